/*
 * Order-creation response whose result reuses the order type from the order query response.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 创建订单返回
 */
public class AddPayOrderResponse extends BaseResponse {
    private QueryOrderResponse.OrderBean result;

    public QueryOrderResponse.OrderBean getResult() {
        return result;
    }
}
