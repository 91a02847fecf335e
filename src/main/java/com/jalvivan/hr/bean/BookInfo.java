/*
 * Detail response for one resource, reusing the resource list item type as its result payload.
 */
package com.jalvivan.hr.bean;

import com.jalvivan.hr.base.BaseResponse;
import com.jalvivan.hr.response.ResourceResponse;

/**
 * 资源详情（查看时记入浏览记录）
 */
public class BookInfo extends BaseResponse {
    private ResourceResponse.ListBean result;

    public ResourceResponse.ListBean getResult() {
        return result;
    }
}
