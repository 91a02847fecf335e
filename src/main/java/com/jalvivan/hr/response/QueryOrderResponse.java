/*
 * Order query response; the nested order type is also reused by the creation response.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 订单查询返回
 */
public class QueryOrderResponse extends BaseResponse {
    /**
     * Gson leaves this null when the body has no result field.
     */
    private OrderBean result;

    public OrderBean getResult() {
        return result;
    }

    /**
     * status 0 未支付，1 已支付
     */
    public static class OrderBean {
        private String id;
        private int status;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
