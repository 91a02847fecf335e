/*
 * Paged query for browsing history; its param type has no fields, so only paging applies.
 */
package com.jalvivan.hr.bean;

/**
 * 浏览记录列表（当前用户的，无查询条件）
 */
public class GetHistoryListBean extends PageBean<GetHistoryListBean.ParamBean> {

    public static class ParamBean {
    }
}
