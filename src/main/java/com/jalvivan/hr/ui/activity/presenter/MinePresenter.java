/*
 * Backs the account page with seven server calls: login, account info, logout, version check,
 * membership levels, order creation and order query. Each passes one ApiService call to the
 * inherited request with the view's httpCallback and httpError. The view therefore tells replies
 * apart by its httpCallback overloads for each response type.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.AddPayOrderBean;
import com.jalvivan.hr.bean.VersionUpdataBean;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.MineContract;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter(ApiService apiService) {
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
    public void logOut() {
        request(mApiService.logOut(), mView::httpCallback, mView::httpError);
    }

    @Override
    public void settingVersion(VersionUpdataBean versionUpdataBean) {
        request(mApiService.versionUpdata(versionUpdataBean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void memberLevel() {
        request(mApiService.memberLevel(), mView::httpCallback, mView::httpError);
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean) {
        // Its reply carries the new order id that the page later passes to queryOrder.
        request(mApiService.addPayOrder(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void queryOrder(String id) {
        // Looks up one order by the id taken from the addPayOrder reply; the view reads the order
        // status from this reply.
        request(mApiService.queryOrder(id), mView::httpCallback, mView::httpError);
    }
}
