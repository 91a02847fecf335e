/*
 * Builds the app-wide dependency graph once at process start and exposes it statically, so
 * activity and fragment components can depend on it; it also holds the ad slot configuration as a
 * static list.
 */
package com.jalvivan.hr;

import android.app.Application;

import com.jalvivan.hr.dragger.AppComponent;
import com.jalvivan.hr.dragger.AppModule;
import com.jalvivan.hr.dragger.DaggerAppComponent;

import java.util.List;

public class MyApplication extends Application {

    /**
     * 广告位配置，没有配置时为 null（不显示广告）
     */
    public static List<AdConfig> adConfigList;

    private static AppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity's onCreate, so getAppComponent is non-null by the time
        // BaseMvpActivity builds its component.
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    public static class AdConfig {
        public String location;
        public int isShow;
    }
}
