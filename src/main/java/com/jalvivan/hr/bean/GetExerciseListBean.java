/*
 * Paged query for recommended exercises. DailyPracticeActivity fills topicId when it was started
 * with one.
 */
package com.jalvivan.hr.bean;

/**
 * 推荐练习，topicId 为空时不限试卷
 */
public class GetExerciseListBean extends PageBean<GetExerciseListBean.ParamBean> {

    public static class ParamBean {
        private String topicId;

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }
}
