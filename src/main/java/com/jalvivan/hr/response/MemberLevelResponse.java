/*
 * Membership level list. Each item gives the id to put in AddPayOrderBean, a name and a price.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 会员等级
 */
public class MemberLevelResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * The price is kept as a string, so no numeric parsing happens here.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
