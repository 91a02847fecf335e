/*
 * Issues the logout call for the settings screen, reporting the reply to httpCallback and a
 * failure to httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.SettingContract;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void logOut() {
        request(mApiService.logOut(), mView::httpCallback, mView::httpError);
    }
}
