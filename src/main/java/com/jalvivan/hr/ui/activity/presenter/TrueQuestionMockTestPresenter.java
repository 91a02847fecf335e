/*
 * Loads the topic list for the mock-test screen with the same getExercisesTopList call the
 * practice screen uses, reporting to httpGetExerciseTopListCallback or httpError.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.TrueQuestionMockTestContract;

import javax.inject.Inject;

public class TrueQuestionMockTestPresenter extends BasePresenter<TrueQuestionMockTestContract.View> implements TrueQuestionMockTestContract.Presenter {

    @Inject
    public TrueQuestionMockTestPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getExerciseTopList(GetExerciseTopicListBean bean) {
        request(mApiService.getExercisesTopList(bean), mView::httpGetExerciseTopListCallback, mView::httpError);
    }
}
