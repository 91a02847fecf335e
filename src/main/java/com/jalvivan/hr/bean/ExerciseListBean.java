/*
 * Paged query for unpractised exercises. DailyPracticeActivity sends it with page size 5 and no
 * param.
 */
package com.jalvivan.hr.bean;

/**
 * 某套试卷中未做过的练习
 */
public class ExerciseListBean extends PageBean<ExerciseListBean.ParamBean> {

    public static class ParamBean {
        private String topicId;

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }
}
