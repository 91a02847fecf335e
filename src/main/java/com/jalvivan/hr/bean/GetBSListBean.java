/*
 * Paged query for the daily reading list, filtered by a type string in its param.
 */
package com.jalvivan.hr.bean;

/**
 * 每日一读列表
 */
public class GetBSListBean extends PageBean<GetBSListBean.ParamBean> {

    public static class ParamBean {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
