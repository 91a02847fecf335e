/*
 * Pairs a Presenter that loads exercise lists and resource lists and changes collect state by id
 * with a View. The View has matching callbacks and an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.bean.GetResBean;
import com.jalvivan.hr.response.GetExerciseResponse;
import com.jalvivan.hr.response.ResourceResponse;

public interface NailFragFragmentContract {
    interface Presenter {
        //获取题目列表
        void getExerciseList(GetExerciseListBean bean);
        //获取资源列表
        void getResList(GetResBean bean);
        //取消收藏
        void changeCollect(String state, String id);
    }

    interface View extends BaseMvpCallback {
        //获取题目列表
        void httpGetExerciseListCallback(GetExerciseResponse getExerciseResponse);
        //获取资源列表
        void httpCallback(ResourceResponse resourceResponse);
        //取消收藏
        void httpCallback_Collect(BaseResponse baseResponse);

        /**
         * Shares the BaseResponse parameter type with httpCallback_Collect but not its name. A
         * collect result and this plain result reach different methods only by the name called.
         */
        void httpCallback(BaseResponse baseResponse);
        void httpError(String msg);
    }
}
