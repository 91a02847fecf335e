/*
 * Declares the login screen's two-way contract. The Presenter requests a login for a User and the
 * account's information. The View receives a LoginResponse, an AccountInformationResponse or an
 * error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;

public interface BaseLoginContract {
    interface Presenter {
        //登录
        void login(User user);
        //获取个人信息
        void getAccountInformation();
    }

    interface View extends BaseMvpCallback {
        //登录返回
        void httpCallback(LoginResponse loginResponse);
        //用户返回
        void httpCallback(AccountInformationResponse accountInformationResponse);
        void httpError(String msg);
    }
}
