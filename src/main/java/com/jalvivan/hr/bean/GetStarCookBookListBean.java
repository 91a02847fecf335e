/*
 * Paged query for the user's favourites; the param has no fields, so only paging applies.
 */
package com.jalvivan.hr.bean;

/**
 * 收藏列表（当前用户的，无查询条件）
 */
public class GetStarCookBookListBean extends PageBean<GetStarCookBookListBean.ParamBean> {

    public static class ParamBean {
    }
}
