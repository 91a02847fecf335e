/*
 * Request body carrying the installed version string for an update check.
 */
package com.jalvivan.hr.bean;

/**
 * 版本检查：当前版本号
 */
public class VersionUpdataBean {
    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
