/*
 * Pairs a Presenter for login, account information and a collect-state change with a View. The
 * View receives login, account and plain BaseResponse results, or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;

public interface LoginContract {
    interface Presenter {
        //登录
        void login(User user);

        //获取个人信息
        void getAccountInformation();

        /**
         * Unlike the HomeContract version, this changeCollect takes no id, only a state and a
         * type.
         */
        void changeCollect(String state, String type);
    }

    interface View extends BaseMvpCallback {
        //登录返回
        void httpCallback(LoginResponse loginResponse);

        //用户返回
        void httpCallback(AccountInformationResponse accountInformationResponse);

        void httpCallback(BaseResponse baseResponse);

        void httpError(String msg);
    }
}
