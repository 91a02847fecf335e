/*
 * MVP fragment template. On attach it injects mPresenter if needed and attaches this fragment as
 * the view. On detach it detaches the view, which also clears pending requests.
 */
package com.jalvivan.hr.base;

import android.content.Context;

import com.jalvivan.hr.MyApplication;
import com.jalvivan.hr.dragger.DaggerFragmentComponent;
import com.jalvivan.hr.dragger.FragmentComponent;

import javax.inject.Inject;

/**
 * MVP Fragment 基类：挂到 Activity 时注入 Presenter 并挂上视图
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {

    @Inject
    protected T mPresenter;

    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only once, so a fragment attached again after detach keeps its
        // existing presenter instead of getting a new one.
        if (mPresenter == null) {
            initInject();
        }
        mPresenter.attachView((BaseMvpCallback) this);
    }

    @Override
    public void onDetach() {
        mPresenter.detachView();
        super.onDetach();
    }
}
