/*
 * Small device and app lookups: a per-device ID, the login check and the version name.
 */
package com.jalvivan.hr.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class CommUtils {

    /**
     * 设备唯一标识：由 ANDROID_ID 生成，同一台设备每次相同
     */
    public static String getUniqueID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // Without an ANDROID_ID a fresh random UUID is returned, so in this case every call
            // gives a different value.
            return UUID.randomUUID().toString();
        }
        // A name-based UUID built from the ID's bytes in the platform charset, so the same
        // ANDROID_ID always gives the same string.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /**
     * 保存了 token 即为已登录
     */
    public static boolean isLogin(Context context) {
        String token = (String) new MySharedPreferences(context, "Shared").getValue("token", "");
        return !TextUtils.isEmpty(token);
    }

    /**
     * 当前应用版本号，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
