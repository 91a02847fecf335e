/*
 * Third-party login through WeChat or QQ via ShareSDK. A button tap asks the platform for the
 * user; onComplete stores the platform name and user id in the "Shared" preferences and sends a
 * login request with type 3 for WeChat and 4 otherwise. A successful reply stores the token and
 * requests account information. That second reply stores id, level and due time, then closes the
 * screen. Calls must run in this order: the account request relies on the token saved in the step
 * before.
 */
package com.jalvivan.hr.ui.activity;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.hr.R;
import com.jalvivan.hr.base.BaseMvpActivity;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.dragger.bean.UserInfo;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.ui.activity.contract.LoginContract;
import com.jalvivan.hr.ui.activity.presenter.LoginPresenter;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.jalvivan.hr.utils.TitleBarUtils;
import com.jalvivan.hr.utils.ToastUtils;

import java.util.HashMap;

/**
 * 第三方登录：微信或 QQ 授权拿到用户 id，保存登录方式后用 type 3/4 登录，取回账户信息后关闭
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, PlatformActionListener {

    private MySharedPreferences mMySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Created here and used by the later callbacks, so they rely on initViewAndData having run
        // first.
        mMySharedPreferences = new MySharedPreferences(this, "Shared");
        TitleBarUtils.setBackTitle(this, "登录");
        findViewById(R.id.tv_wechat_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize(Wechat.NAME);
            }
        });
        findViewById(R.id.tv_qq_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize(QQ.NAME);
            }
        });
    }

    /**
     * This activity is registered as the listener, so the platform's outcome arrives in
     * onComplete, onError or onCancel.
     */
    private void authorize(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // The platform name and user id are saved before the server login is confirmed.
        String userId = platform.getDb().getUserId();
        mMySharedPreferences.putValue("loginType", platform.getName());
        mMySharedPreferences.putValue("userId", userId);
        UserInfo param = new UserInfo();
        // Any platform other than WeChat is sent as type 4.
        param.setType(Wechat.NAME.equals(platform.getName()) ? 3 : 4);
        param.setUnionInfo(userId);
        param.setAppId("YOUR_WECHAT_APP_ID");
        User user = new User();
        user.setParam(param);
        mPresenter.login(user);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        ToastUtils.shortShowStr(this, getString(R.string.login_failure));
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        String token = loginResponse.getResult();
        // Both success and a non-empty token are needed; a success reply with an empty result
        // counts as a failure.
        if (loginResponse.isSuccess() && !TextUtils.isEmpty(token)) {
            mMySharedPreferences.putValue("token", token);
            // The token is stored before account info is requested.
            mPresenter.getAccountInformation();
        } else {
            // On failure only loginType is reset; userId stays as saved in onComplete.
            mMySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(this, getString(R.string.login_failure));
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        AccountInformationResponse.AccountInformationInfo userInfo = accountInformationResponse.getResult();
        // The account fields are saved only when the reply succeeds and has a result.
        if (accountInformationResponse.isSuccess() && userInfo != null) {
            mMySharedPreferences.putValue("MemberUser", userInfo.getId());
            mMySharedPreferences.putValue("level", userInfo.getLevel());
            mMySharedPreferences.putValue("dueTime", userInfo.getDueTime());
        }
        // The success toast and finish run whatever the account reply was.
        ToastUtils.shortShowStr(this, "登录成功");
        finish();
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
    }

    @Override
    public void httpError(String msg) {
        // Any request error from either call shows the same login failure text.
        ToastUtils.shortShowStr(this, getString(R.string.login_failure));
    }
}
