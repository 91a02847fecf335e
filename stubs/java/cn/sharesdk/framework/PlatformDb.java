// Stand-in for ShareSDK (cn.sharesdk): signed-in user data of a platform.
package cn.sharesdk.framework;

import java.util.UUID;

public class PlatformDb {
    private final String mPlatformName;
    private String mUserId;
    private String mUserName;

    PlatformDb(String platformName) {
        mPlatformName = platformName;
    }

    // Makes the local user once per process.
    synchronized void signIn() {
        if (mUserId == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            mUserId = mPlatformName + "_" + id;
            mUserName = mPlatformName + " user " + id.substring(0, 6);
        }
    }

    public synchronized String getUserId() {
        return mUserId;
    }

    public synchronized String getUserName() {
        return mUserName;
    }
}
