/*
 * Request body naming one exercise to remove from the wrong-answer book.
 */
package com.jalvivan.hr.bean;

/**
 * 从错题本删除一道练习
 */
public class UserExerciseDeleteBean {
    private String exercisesId;

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }
}
