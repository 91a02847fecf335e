/*
 * Backs a login view with two server calls, login and account lookup, each handing its ApiService
 * call to the inherited request so results reach the view's httpCallback and failures reach
 * httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.BaseLoginContract;

import javax.inject.Inject;

public class BaseLoginPresenter extends BasePresenter<BaseLoginContract.View> implements BaseLoginContract.Presenter {

    /**
     * ApiService comes in by constructor injection and is kept by BasePresenter, where these
     * methods read it as mApiService.
     */
    @Inject
    public BaseLoginPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void login(User user) {
        request(mApiService.login(user), mView::httpCallback, mView::httpError);
    }

    @Override
    public void getAccountInformation() {
        request(mApiService.accountInformation(), mView::httpCallback, mView::httpError);
    }
}
