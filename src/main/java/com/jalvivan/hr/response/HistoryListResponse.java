/*
 * Browsing history response. Its items subclass the resource item without adding fields, so they
 * can be shown like resources.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 浏览记录列表，最近看过的在前
 */
public class HistoryListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends ResourceResponse.ListBean {
    }
}
