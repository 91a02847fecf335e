/*
 * Drives the login screen with login, account lookup and a collect-state call, sending every reply
 * to the view's httpCallback and every failure to httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(ApiService apiService) {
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

    @Override
    public void changeCollect(String state, String type) {
        // Both strings go to changeCollectState in the order received, and the reply shares
        // httpCallback with the login and account replies.
        request(mApiService.changeCollectState(state, type), mView::httpCallback, mView::httpError);
    }
}
