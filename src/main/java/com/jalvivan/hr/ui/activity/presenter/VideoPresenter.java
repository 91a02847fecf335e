/*
 * Loads resource lists, toggles collect state and records viewing history for the video screen,
 * with every reply sent to the same httpCallback name.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.VideoContract;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {

    @Inject
    public VideoPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getResList(GetResBean bean) {
        request(mApiService.getResList(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void changeCollect(String state, String id) {
        // The service takes id before state, so the parameters are swapped on the way in.
        request(mApiService.changeCollectState(id, state), mView::httpCallback, mView::httpError);
    }

    @Override
    public void setHistoryState(String resourceId) {
        // Sends only the resource id; the reply shares httpCallback with the list and collect
        // replies.
        request(mApiService.setHistoryState(resourceId), mView::httpCallback, mView::httpError);
    }
}
