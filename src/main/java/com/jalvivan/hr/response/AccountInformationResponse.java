/*
 * Account information response. Its result holds the user's id, nickname, avatar URL, membership
 * level and membership due date.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

/**
 * 账户信息
 */
public class AccountInformationResponse extends BaseResponse {
    /**
     * Gson leaves this null when the body has no result field.
     */
    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    /**
     * level 0 为普通用户；dueTime 为会员到期日，非会员为空
     */
    public static class AccountInformationInfo {
        private String id;
        private String nickName;
        private String headImgUrl;
        private int level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        /**
         * Compare this with 0 to tell a regular user from a member.
         */
        public int getLevel() {
            return level;
        }

        /**
         * Check this before display, because non-members get no date.
         */
        public String getDueTime() {
            return dueTime;
        }
    }
}
