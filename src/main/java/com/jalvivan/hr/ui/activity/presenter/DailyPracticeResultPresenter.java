/*
 * Fetches one exercise result through ApiService.getExercisesInfo and reports it to the view's
 * httpCallback_getDailyPracticeResult, or reports failure to httpError, through the inherited
 * request.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetExerciseInfoBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.DailyPracticeResultContract;

import javax.inject.Inject;

public class DailyPracticeResultPresenter extends BasePresenter<DailyPracticeResultContract.View> implements DailyPracticeResultContract.Presenter {

    @Inject
    public DailyPracticeResultPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getExercisesInfo(GetExerciseInfoBean bean) {
        request(mApiService.getExercisesInfo(bean), mView::httpCallback_getDailyPracticeResult, mView::httpError);
    }
}
