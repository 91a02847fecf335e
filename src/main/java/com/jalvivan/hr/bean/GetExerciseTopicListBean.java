/*
 * Paged query for exam papers, filtered by the paper type in its param.
 */
package com.jalvivan.hr.bean;

/**
 * 试卷列表，type 1 真题 2 模拟题
 */
public class GetExerciseTopicListBean extends PageBean<GetExerciseTopicListBean.ParamBean> {

    public static class ParamBean {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
