/*
 * Builds the network stack once per AppModule: an OkHttp client whose interceptor adds a token
 * header to every request, and a Retrofit ApiService using Gson and RxJava 2. The service is
 * created eagerly in the constructor and returned by the provider, so every injection shares the
 * same instance.
 */
package com.jalvivan.hr.dragger;

import android.content.Context;

import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.utils.MySharedPreferences;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络模块：一个应用只建一个 ApiService，每个请求带上保存的 token。
 * 服务器地址是设置项 hr.baseUrl，默认本机。
 */
@Module
public class AppModule {
    private final ApiService mApiService;

    public AppModule(final Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read on every request rather than once, so a token saved after
                    // login is used without rebuilding the client.
                    String token = (String) new MySharedPreferences(context, "Shared").getValue("token", "");
                    Request request = chain.request().newBuilder().header("token", token).build();
                    return chain.proceed(request);
                })
                .build();
        mApiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("hr.baseUrl", "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Provides
    ApiService provideApiService() {
        return mApiService;
    }
}
