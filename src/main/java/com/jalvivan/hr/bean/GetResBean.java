/*
 * Paged query for resources, filtered by a resource type string.
 */
package com.jalvivan.hr.bean;

/**
 * 资源列表
 */
public class GetResBean extends PageBean<GetResBean.ParamBean> {

    public static class ParamBean {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
