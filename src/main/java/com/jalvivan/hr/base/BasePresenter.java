/*
 * Shared presenter logic. It holds the attached view and the API service, runs requests on an IO
 * thread and delivers results on the main thread. All subscriptions go into one
 * CompositeDisposable that detachView clears, so leaving the screen stops outstanding requests.
 */
package com.jalvivan.hr.base;

import com.jalvivan.hr.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 基类：持有视图和接口，请求在 io 线程发出、结果回到主线程
 */
public class BasePresenter<V extends BaseMvpCallback> {
    /**
     * Null between detachView and the next attachView, which is why the callbacks check it before
     * use.
     */
    protected V mView;
    protected final ApiService mApiService;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public BasePresenter(ApiService apiService) {
        mApiService = apiService;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // Unlike dispose, clear leaves the container usable, so a later attachView followed by a
        // request still works.
        mDisposable.clear();
    }

    /**
     * 结果只在视图还在时回调；出错时把错误信息交给 onError
     */
    protected <R> void request(Observable<R> observable, final Consumer<R> onNext, final Consumer<String> onError) {
        mDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Drops a result that reaches the main thread just after the view was
                    // detached.
                    if (mView != null) onNext.accept(r);
                }, e -> {
                    // String.valueOf turns a null error message into the text null instead of
                    // passing null to onError.
                    if (mView != null) onError.accept(String.valueOf(e.getMessage()));
                }));
    }
}
