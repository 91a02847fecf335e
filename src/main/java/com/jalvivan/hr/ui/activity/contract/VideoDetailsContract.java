/*
 * Pairs a Presenter that only changes collect state by id with a View. The View can receive
 * collect results, resource responses, plain BaseResponse results or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.ResourceResponse;

public interface VideoDetailsContract {
    interface Presenter {
        //取消收藏
        void changeCollect(String state, String id);
    }

    interface View extends BaseMvpCallback {
        //取消收藏
        void httpCallback_Collect(BaseResponse baseResponse);

        void httpCallback(ResourceResponse resourceResponse);

        void httpCallback(BaseResponse baseResponse);

        void httpError(String msg);
    }
}
