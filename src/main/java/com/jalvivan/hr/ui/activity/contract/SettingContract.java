/*
 * Pairs a Presenter that logs out with a View that receives the logout BaseResponse or an error
 * message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;

public interface SettingContract {
    interface Presenter {
        //退出登录
        void logOut();
    }

    interface View extends BaseMvpCallback {
        //退出登录
        void httpCallback(BaseResponse baseResponse);
        void httpError(String msg);
    }
}
