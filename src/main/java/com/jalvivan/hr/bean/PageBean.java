/*
 * Generic paging envelope holding a page number, a page size and a per-endpoint param object. By
 * default it asks for the first page of 10 items.
 */
package com.jalvivan.hr.bean;

/**
 * 分页请求：页码从 1 开始，param 为各接口自己的查询条件
 */
public class PageBean<P> {
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays null unless setParam is called, as happens for the unpractised list in
     * DailyPracticeActivity.
     */
    private P param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(P param) {
        this.param = param;
    }
}
