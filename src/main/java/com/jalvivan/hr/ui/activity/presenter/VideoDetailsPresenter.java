/*
 * Toggles the collect state of one video for the details view, passing the id first and the state
 * second to the service, and reports to httpCallback_Collect.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.VideoDetailsContract;

import javax.inject.Inject;

public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter {

    @Inject
    public VideoDetailsPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void changeCollect(String state, String id) {
        request(mApiService.changeCollectState(id, state), mView::httpCallback_Collect, mView::httpError);
    }
}
