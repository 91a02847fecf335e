/*
 * Favourites list response; its items extend the resource item with a selection flag used only on
 * the device.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 收藏列表
 */
public class StarListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * choose 只在本地管理模式下使用
     */
    public static class ListBean extends ResourceResponse.ListBean {
        /**
         * Starts as false after parsing, so a freshly loaded list has nothing selected.
         */
        private boolean choose;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
