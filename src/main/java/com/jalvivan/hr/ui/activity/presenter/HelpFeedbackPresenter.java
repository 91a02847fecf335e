/*
 * Sends the feedback bean to ApiService.feedBack through the inherited request, reporting the
 * reply to the view's httpCallback and a failure to httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.FeedBackBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.HelpFeedbackContract;

import javax.inject.Inject;

public class HelpFeedbackPresenter extends BasePresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    @Inject
    public HelpFeedbackPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void feedBack(FeedBackBean feedBackBean) {
        request(mApiService.feedBack(feedBackBean), mView::httpCallback, mView::httpError);
    }
}
