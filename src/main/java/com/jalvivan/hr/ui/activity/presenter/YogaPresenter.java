/*
 * Loads a list through ApiService.getPraiseDetailList and toggles collect state, sending id before
 * state to the service. DiscoverFragment uses it with param type 5.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetBSListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.YogaContract;

import javax.inject.Inject;

public class YogaPresenter extends BasePresenter<YogaContract.View> implements YogaContract.Presenter {

    @Inject
    public YogaPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getList(GetBSListBean bean) {
        request(mApiService.getPraiseDetailList(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void changeCollect(String state, String id) {
        request(mApiService.changeCollectState(id, state), mView::httpCallback_Collect, mView::httpError);
    }
}
