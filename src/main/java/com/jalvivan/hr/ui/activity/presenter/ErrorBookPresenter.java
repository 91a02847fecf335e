/*
 * Loads the user's error-book list and deletes entries from it, each through one ApiService call
 * passed to the inherited request.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetUserExerciseListBean;
import com.jalvivan.hr.bean.UserExerciseDeleteBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.ErrorBookContract;

import javax.inject.Inject;

public class ErrorBookPresenter extends BasePresenter<ErrorBookContract.View> implements ErrorBookContract.Presenter {

    @Inject
    public ErrorBookPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getUserExerciseList(GetUserExerciseListBean bean) {
        request(mApiService.getUserExerciseList(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void deleteExerciseBook(UserExerciseDeleteBean bean) {
        // Deletion reports to httpDeleteCallback rather than httpCallback, so the view can handle
        // a delete reply apart from a list reply.
        request(mApiService.userExerciseDelete(bean), mView::httpDeleteCallback, mView::httpError);
    }
}
