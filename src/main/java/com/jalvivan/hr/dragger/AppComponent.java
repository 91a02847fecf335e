/*
 * Root Dagger component built from AppModule; it exposes the single ApiService to dependent
 * components.
 */
package com.jalvivan.hr.dragger;

import com.jalvivan.hr.service.ApiService;

import dagger.Component;

@Component(modules = AppModule.class)
public interface AppComponent {
    ApiService getApiService();
}
