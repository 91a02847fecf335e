/*
 * Pairs a Presenter for login, account information, resource lists and collect changes with a
 * View. The View has result callbacks and two forms of error callback.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.response.AccountInformationResponse;
import com.jalvivan.hr.response.LoginResponse;
import com.jalvivan.hr.response.ResourceResponse;

public interface HomeContract {
    interface Presenter {
        //登录
        void login(User user);
        //获取个人信息
        void getAccountInformation();
        //获取资源列表
        void getResList(GetResBean bean);
        //取消收藏
        void changeCollect(String state, String id, String type);
    }

    /**
     * httpCallback_Collect has its own name and also receives the state string. A collect result
     * therefore never lands in the plain BaseResponse httpCallback overload.
     */
    interface View extends BaseMvpCallback {
        //登录返回
        void httpCallback(LoginResponse loginResponse);
        //用户返回
        void httpCallback(AccountInformationResponse accountInformationResponse);
        //获取资源列表
        void httpCallback(ResourceResponse resourceResponse);
        //取消收藏
        void httpCallback_Collect(BaseResponse baseResponse, String state);

        void httpError(String msg);

        /**
         * Two-argument form of httpError, carrying a post string alongside the message.
         */
        void httpError(String msg, String post);

        void httpCallback(BaseResponse baseResponse);
    }
}
