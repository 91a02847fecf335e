/*
 * Serves the collection screen: it loads the collected list and changes collect states as a batch,
 * each by passing one ApiService call to the inherited request with the view's handlers.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetStarCookBookListBean;
import com.jalvivan.hr.response.ChangeCollectStateListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.CenterContract;

import javax.inject.Inject;

public class CenterPresenter extends BasePresenter<CenterContract.View> implements CenterContract.Presenter {

    @Inject
    public CenterPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getCollectList(GetStarCookBookListBean bean) {
        request(mApiService.getCollectList(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void changeCollectStateList(ChangeCollectStateListBean bean) {
        // Uses the same httpCallback and httpError targets as getCollectList, so both replies come
        // back through one method name on the view.
        request(mApiService.changeCollectStateList(bean), mView::httpCallback, mView::httpError);
    }
}
