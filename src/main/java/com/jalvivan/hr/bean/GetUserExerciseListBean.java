/*
 * Paged query for exercises the user has done, filtered by isRight. The int field stays 0 if
 * setIsRight is never called.
 */
package com.jalvivan.hr.bean;

/**
 * 用户做过的练习，isRight 1 答对 2 答错（错题本）
 */
public class GetUserExerciseListBean extends PageBean<GetUserExerciseListBean.ParamBean> {

    public static class ParamBean {
        private int isRight;

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }
    }
}
