/*
 * Loads the practice topic list through ApiService.getExercisesTopList and reports it to
 * httpGetExerciseTopListCallback, or reports failure to httpError, through the inherited request.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.PracticeContract;

import javax.inject.Inject;

public class PracticePresenter extends BasePresenter<PracticeContract.View> implements PracticeContract.Presenter {

    @Inject
    public PracticePresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getExerciseTopList(GetExerciseTopicListBean bean) {
        request(mApiService.getExercisesTopList(bean), mView::httpGetExerciseTopListCallback, mView::httpError);
    }
}
