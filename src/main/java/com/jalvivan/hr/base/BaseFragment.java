/*
 * Template for fragments: subclasses supply a layout id and an init hook. The base inflates the
 * layout, binds ButterKnife views onto it, calls initViewAndData once the view exists, and unbinds
 * when the view is destroyed.
 */
package com.jalvivan.hr.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类：加载布局到 mRootView、绑定控件，视图建好后交给子类初始化
 */
public abstract class BaseFragment extends SupportFragment {

    protected View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayout();

    protected abstract void initViewAndData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewAndData();
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound view fields, because the fragment object can outlive its
        // view, for example on the back stack.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public FragmentActivity getBindingActivity() {
        return getActivity();
    }

    /**
     * This goes through getActivity, so it only works while the fragment is attached.
     */
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }
}
