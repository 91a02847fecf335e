/*
 * Launch screen. It sends the app's version name to the presenter, then goes to MainActivity when
 * either the reply or an error arrives, so startup never waits on the result. The reply's contents
 * are not used.
 */
package com.jalvivan.hr.ui.activity;

import android.content.Intent;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.response.VersionUpdataResponse;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.contract.SplashContract;
import com.jalvivan.hr.ui.activity.presenter.SplashPresenter;
import com.jalvivan.hr.utils.CommUtils;

/**
 * 启动页：请求启动页信息，有回应或出错都进入主页
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        VersionUpdataBean bean = new VersionUpdataBean();
        // The request carries the version name from CommUtils.getVersionName.
        bean.setVersion(CommUtils.getVersionName(this));
        mPresenter.selectSplash(bean);
    }

    @Override
    public void httpCallback(VersionUpdataResponse bannerResponseData) {
        goMain();
    }

    @Override
    public void httpError(String msg) {
        goMain();
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
