/*
 * Request body listing the exercise ids answered in one session, sent to fetch that session's
 * score.
 */
package com.jalvivan.hr.bean;

import java.util.List;

/**
 * 一次练习的结果：本次做过的练习 id
 */
public class GetExerciseInfoBean {
    private List<String> exercisesIds;

    public void setExercisesIds(List<String> exercisesIds) {
        this.exercisesIds = exercisesIds;
    }
}
