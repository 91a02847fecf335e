/*
 * Request body for changing the favourite state of several resources at once. Its param carries
 * the action code and the resource ids.
 */
package com.jalvivan.hr.response;

import java.util.List;

/**
 * 批量收藏/取消收藏：starType 1 收藏，2 取消
 */
public class ChangeCollectStateListBean {
    private BookListParam param;

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        private int starType;
        /**
         * Every id in this list gets the same starType action.
         */
        private List<String> resIdList;

        public void setStarType(int starType) {
            this.starType = starType;
        }

        public void setResIdList(List<String> resIdList) {
            this.resIdList = resIdList;
        }
    }
}
