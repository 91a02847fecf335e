/*
 * Loads exercise and resource lists and toggles collect state for its view, passing each
 * ApiService call to the inherited request with a call-specific success callback.
 */
package com.jalvivan.hr.ui.activity.presenter;

import com.jalvivan.hr.base.BasePresenter;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.activity.contract.NailFragFragmentContract;

import javax.inject.Inject;

public class NailFragFragmentPresenter extends BasePresenter<NailFragFragmentContract.View> implements NailFragFragmentContract.Presenter {

    @Inject
    public NailFragFragmentPresenter(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void getExerciseList(GetExerciseListBean bean) {
        request(mApiService.getExercisesList(bean), mView::httpGetExerciseListCallback, mView::httpError);
    }

    @Override
    public void getResList(GetResBean bean) {
        request(mApiService.getResList(bean), mView::httpCallback, mView::httpError);
    }

    @Override
    public void changeCollect(String state, String id) {
        // The service expects id before state, so the parameters are swapped on the way; the reply
        // goes to httpCallback_Collect without any extra type value.
        request(mApiService.changeCollectState(id, state), mView::httpCallback_Collect, mView::httpError);
    }
}
