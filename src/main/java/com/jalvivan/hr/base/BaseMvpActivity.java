/*
 * MVP activity template. onCreate sets the layout, binds views, asks the subclass to inject
 * mPresenter, attaches this activity as the presenter's view, and then runs subclass
 * initialisation. onDestroy detaches the view.
 */
package com.jalvivan.hr.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalvivan.hr.MyApplication;
import com.jalvivan.hr.dragger.ActivityComponent;
import com.jalvivan.hr.dragger.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * MVP Activity 基类：设置布局、绑定控件、注入并挂上 Presenter，再交给子类初始化
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {

    @Inject
    protected T mPresenter;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    /**
     * Builds a new component on each call, reusing the single AppComponent created in
     * MyApplication.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        // initInject must fill mPresenter before the next line runs, or attachView throws a
        // NullPointerException.
        initInject();
        // Because the cast is unchecked, a subclass that does not implement BaseMvpCallback fails
        // here with a ClassCastException.
        mPresenter.attachView((BaseMvpCallback) this);
        initViewAndData();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
