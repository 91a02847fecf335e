/*
 * Request body that submits one answer: the exercise id and the chosen option letter, such as B
 * for the second option.
 */
package com.jalvivan.hr.bean;

/**
 * 保存一道练习的答案（选项序号 A、B、C...）
 */
public class ExerciseSaveBean {
    private String exercisesId;
    private String answer;

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
