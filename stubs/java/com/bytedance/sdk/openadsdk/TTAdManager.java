// Stand-in for Pangle ad SDK (com.bytedance.sdk.openadsdk): ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
