/*
 * Pairs a Presenter that requests an exercise result by GetExerciseInfoBean with a View. The View
 * receives the GetExerciseInfoResponse through its own named callback, or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.bean.GetExerciseInfoBean;
import com.jalvivan.hr.response.GetExerciseInfoResponse;

public interface DailyPracticeResultContract {
    interface Presenter {
        //获取结果习题列表
        void getExercisesInfo(GetExerciseInfoBean bean);
    }

    interface View extends BaseMvpCallback {
        //获取结果信息
        void httpCallback_getDailyPracticeResult(GetExerciseInfoResponse getExerciseInfoResponse);

        void httpError(String msg);
    }
}
