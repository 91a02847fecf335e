/*
 * Pairs a Presenter that submits a FeedBackBean with a View that receives the plain BaseResponse
 * result or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.FeedBackBean;

public interface HelpFeedbackContract {
    interface Presenter {
        //留言
        void feedBack(FeedBackBean feedBackBean);
    }

    interface View extends BaseMvpCallback {
        //留言返回
        void httpCallback(BaseResponse baseResponse);

        void httpError(String msg);
    }
}
