/*
 * Update check response. Its result gives the latest version, a download URL, release notes and an
 * update flag.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 版本检查：update 为 1 时服务器上的版本比请求的新
 */
public class VersionUpdataResponse extends BaseResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String version;
        private String url;
        private String content;
        /**
         * A missing field parses as 0, which reads as no newer version.
         */
        private int update;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public int getUpdate() {
            return update;
        }
    }
}
