/*
 * Response listing exercises the user has answered, with each stored answer next to the correct
 * one so a screen can show both.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 用户做过的练习：answer 为用户的答案，rightAnswer 为正确答案，isRight 1 答对 2 答错
 */
public class GetUserExerciseListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String exercisesId;
        private String title;
        /**
         * Holds option letters of the same form as those sent in ExerciseSaveBean.
         */
        private String answer;
        private String rightAnswer;

        public String getExercisesId() {
            return exercisesId;
        }

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }

        public String getRightAnswer() {
            return rightAnswer;
        }
    }
}
