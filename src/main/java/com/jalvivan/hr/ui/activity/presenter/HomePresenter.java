/*
 * Backs the home page with login, account lookup, resource list loading and collect toggling. Each
 * method passes one ApiService call to the inherited request. Only changeCollect wraps its success
 * handler so it can hand extra data back to the view.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.dragger.bean.User;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.HomeContract;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter(ApiService apiService) {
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
    public void getResList(GetResBean bean) {
        request(mApiService.getResList(bean), mView::httpCallback, mView::httpError);
    }

    /**
     * state 为 starType（1 收藏 2 取消），type 原样交回视图，用来区分是哪个列表
     */
    @Override
    public void changeCollect(String state, String id, final String type) {
        // The service takes id first and then state, so the two are swapped relative to this
        // method's parameters; type is never sent to the server and is only handed back with the
        // reply.
        request(mApiService.changeCollectState(id, state), r -> mView.httpCallback_Collect(r, type), mView::httpError);
    }
}
