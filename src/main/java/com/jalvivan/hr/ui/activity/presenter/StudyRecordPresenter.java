/*
 * Fetches the history list described by the bean through ApiService.getHistoryList, handing the
 * reply to the view's httpCallback and a failure to httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetHistoryListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.StudyRecordContract;

import javax.inject.Inject;

public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.View> implements StudyRecordContract.Presenter {

    @Inject
    public StudyRecordPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getHistoryList(GetHistoryListBean bean) {
        request(mApiService.getHistoryList(bean), mView::httpCallback, mView::httpError);
    }
}
