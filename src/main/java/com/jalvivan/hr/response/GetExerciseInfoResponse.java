/*
 * Score of one practice session, fetched with the exercise ids answered in it.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 一次练习的结果：共做、答对、答错的题数
 */
public class GetExerciseInfoResponse extends BaseResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Counts only questions that were answered, because DailyPracticeActivity adds an id only
         * when an option is tapped.
         */
        private int total;
        private int right;
        private int wrong;

        public int getTotal() {
            return total;
        }

        public int getRight() {
            return right;
        }

        public int getWrong() {
            return wrong;
        }
    }
}
