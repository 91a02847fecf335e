/*
 * Login parameters: the login type code, the identity string that goes with it, and an app id.
 */
package com.jalvivan.hr.dragger.bean;

/**
 * 登录参数：type 2 游客（unionInfo 为设备 uuid），3 微信，4 QQ（unionInfo 为第三方用户 id）
 */
public class UserInfo {
    private int type;
    private String unionInfo;
    private String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
