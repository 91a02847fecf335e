/*
 * Daily reading list response; its items share the resource list item type.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 每日一读列表
 */
public class DailyReadingListResponse extends BaseResponse {
    private List<ResourceResponse.ListBean> list;

    public List<ResourceResponse.ListBean> getList() {
        return list;
    }
}
