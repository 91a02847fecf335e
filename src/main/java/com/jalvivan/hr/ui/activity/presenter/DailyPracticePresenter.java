/*
 * Loads exercise lists and saves answers for the daily practice screen. Each method passes one
 * ApiService call to the inherited request, with a success callback specific to that call and a
 * shared error handler. The two-argument save also carries a flag that reaches the view only when
 * the save fails.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.ExerciseListBean;
import com.jalvivan.hr.bean.ExerciseSaveBean;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.DailyPracticeContract;

import javax.inject.Inject;

public class DailyPracticePresenter extends BasePresenter<DailyPracticeContract.View> implements DailyPracticeContract.Presenter {

    @Inject
    public DailyPracticePresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getExerciseList(GetExerciseListBean bean) {
        request(mApiService.getExercisesList(bean), mView::httpGetExerciseListCallback, mView::httpError);
    }

    @Override
    public void getNoPracticeExerciseList(ExerciseListBean bean) {
        request(mApiService.getNoPracticeExerciseList(bean), mView::httpGetNoPracticeExerciseListCallback, mView::httpError);
    }

    @Override
    public void exerciseSave(ExerciseSaveBean bean) {
        // Delegates with a null flag, which the failure path treats as false.
        exerciseSave(bean, null);
    }

    /**
     * 保存失败时带上 nextStep，视图据此决定是否继续下一题
     */
    @Override
    public void exerciseSave(ExerciseSaveBean bean, final Boolean nextStep) {
        // Boolean.TRUE.equals turns null or FALSE into false, so only an explicit TRUE reaches
        // httpError as true; the lambda captures nextStep and reads it only on failure.
        request(mApiService.exerciseSaveList(bean), mView::httpExerciseSaveCallback,
                msg -> mView.httpError(msg, Boolean.TRUE.equals(nextStep)));
    }
}
