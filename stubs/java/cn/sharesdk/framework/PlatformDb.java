// Stand-in for ShareSDK (cn.sharesdk): signed-in user data of a platform.
package cn.sharesdk.framework;

import java.util.UUID;

public class PlatformDb {
    private final String mPlatformName;
    private String mUserId;

    PlatformDb(String platformName) {
        mPlatformName = platformName;
    }

    // Makes the local user once per process.
    synchronized void signIn() {
        if (mUserId == null) {
            // A random local id, not the platform's as in ShareSDK.
            mUserId = mPlatformName + "_" + UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized String getUserId() {
        return mUserId;
    }
}
