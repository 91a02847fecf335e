/*
 * Pairs a Presenter that loads exercise lists, loads not-yet-practised exercises and saves answers
 * with a View. The View gets a separately named callback for each list and for the save.
 */
package com.jalvivan.hr.ui.activity.contract;

import com.jalvivan.hr.base.BaseMvpCallback;
import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.bean.ExerciseListBean;
import com.jalvivan.hr.bean.ExerciseSaveBean;
import com.jalvivan.hr.bean.GetExerciseListBean;
import com.jalvivan.hr.response.GetExerciseResponse;

public interface DailyPracticeContract {
    /**
     * exerciseSave is overloaded. The second form adds a boxed Boolean nextStep, which, unlike a
     * primitive boolean, can also be passed as null.
     */
    interface Presenter {
        //获取习题列表
        void getExerciseList(GetExerciseListBean bean);
        //获取未做习题列表
        void getNoPracticeExerciseList(ExerciseListBean bean);
        //保存答案
        void exerciseSave(ExerciseSaveBean bean);
        //保存答案
        void exerciseSave(ExerciseSaveBean bean,Boolean nextStep);
    }

    interface View extends BaseMvpCallback {
        //获取习题列表
        void httpGetExerciseListCallback(GetExerciseResponse getExerciseResponse);
        //获取未做习题列表
        void httpGetNoPracticeExerciseListCallback(GetExerciseResponse getExerciseResponse);
        //答案保存
        void httpExerciseSaveCallback(BaseResponse baseResponse);
        /**
         * Receives a whole GetExerciseResponse rather than a message string, unlike both httpError
         * forms.
         */
        void httpErrorExerciseListCallback(GetExerciseResponse getExerciseResponse);

        //报错直接关闭弹框 继续操作
        void httpError(String msg);

        /**
         * Overload of httpError with an extra flag. A call with only a String argument selects the
         * one-argument version instead.
         */
        void httpError(String msg,boolean isError);
    }
}
