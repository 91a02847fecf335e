/*
 * Pairs a Presenter that requests splash data with a VersionUpdataBean with a View. The View
 * receives a VersionUpdataResponse or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.response.VersionUpdataResponse;

public interface SplashContract {
    interface Presenter {
        //获取启动页
        void selectSplash(VersionUpdataBean bean);

    }

    interface View extends BaseMvpCallback {
        //启动页返回
        void httpCallback(VersionUpdataResponse bannerResponseData);
        void httpError(String msg);
    }
}
