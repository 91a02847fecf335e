/*
 * Settings screen with a logout button. A tap asks the presenter to log out. When a reply arrives,
 * the token, loginType and userId entries in the "Shared" preferences are set to empty and the
 * screen closes. A request error only shows a toast.
 */
package com.jalvivan.hr.ui.activity;

import android.view.View;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.ui.activity.contract.SettingContract;
import com.jalvivan.hr.ui.activity.presenter.SettingPresenter;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

/**
 * 设置：退出登录
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils.setBackTitle(this, "设置");
        findViewById(R.id.tv_log_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.logOut();
            }
        });
    }

    /**
     * 清除登录信息后关闭；回到"我的"时以游客身份重新登录
     */
    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // The same "Shared" preferences file LoginActivity writes; values are cleared to "" rather
        // than removed.
        MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
        preferences.putValue("token", "");
        preferences.putValue("loginType", "");
        preferences.putValue("userId", "");
        // These values are cleared whether or not baseResponse reports success.
        finish();
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.shortShowStr(this, msg);
    }
}
