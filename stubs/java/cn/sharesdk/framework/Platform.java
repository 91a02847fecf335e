// Stand-in for ShareSDK (cn.sharesdk): a sign-in platform with a local, offline user.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String mName;
    private final PlatformDb mDb;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
        mDb = new PlatformDb(name);
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        mListener = l;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    // Signs in and reports the user info on the main thread.
    public void showUser(String account) {
        // Unlike ShareSDK, which fetches the profile from the platform, this ignores account and
        // always reports an empty map.
        mDb.signIn();
        final PlatformActionListener listener = mListener;
        if (listener == null) return;
        final HashMap<String, Object> res = new HashMap<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }
}
