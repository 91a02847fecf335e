/*
 * Pairs a Presenter that requests an exercise topic list by GetExerciseTopicListBean with a View
 * that receives the GetExerciseTopListResponse or an error message. Its members match
 * TrueQuestionMockTestContract one for one.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.bean.GetExerciseTopicListBean;
import com.jalvivan.hr.response.GetExerciseTopListResponse;

public interface PracticeContract {
    interface Presenter {
        //题目列表
        void getExerciseTopList(GetExerciseTopicListBean bean);

    }

    interface View extends BaseMvpCallback {
        //获取题目列表
        void httpGetExerciseTopListCallback(GetExerciseTopListResponse getExerciseTopListResponse);

        //报错直接关闭弹框 继续操作
        void httpError(String msg);
    }
}
