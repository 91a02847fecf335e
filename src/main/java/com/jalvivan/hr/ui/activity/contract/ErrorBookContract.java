/*
 * Pairs a Presenter that lists a user's exercises and deletes from the exercise book with a View.
 * The View gets the list response, a delete result or an error message.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.GetUserExerciseListBean;
import com.jalvivan.hr.bean.UserExerciseDeleteBean;
import com.jalvivan.hr.response.GetUserExerciseListResponse;

public interface ErrorBookContract {
    interface Presenter {
        //获取错题列表
        void getUserExerciseList(GetUserExerciseListBean bean);
        //删除错题本
        void deleteExerciseBook(UserExerciseDeleteBean bean);
    }

    /**
     * Deletion reports through httpDeleteCallback rather than an httpCallback overload, so list
     * and delete results never share a method name.
     */
    interface View extends BaseMvpCallback {
        //获取错题列表
        void httpCallback(GetUserExerciseListResponse getUserExerciseListResponse);
        //删除错题本
        void httpDeleteCallback(BaseResponse baseResponse);

        void httpError(String msg);
    }
}
