/*
 * Runs the version check for the start screen: selectSplash sends the bean to
 * ApiService.versionUpdata and routes the reply to httpCallback and failures to httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.SplashContract;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void selectSplash(VersionUpdataBean bean) {
        request(mApiService.versionUpdata(bean), mView::httpCallback, mView::httpError);
    }
}
