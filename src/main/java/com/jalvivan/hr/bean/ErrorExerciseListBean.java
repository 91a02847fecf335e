/*
 * Paged query for wrong-answer exercises, filtered by an optional topic id in its param.
 */
package com.jalvivan.hr.bean;

/**
 * 错题，topicId 为空时不限试卷
 */
public class ErrorExerciseListBean extends PageBean<ErrorExerciseListBean.ParamBean> {

    public static class ParamBean {
        private String topicId;

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }
}
