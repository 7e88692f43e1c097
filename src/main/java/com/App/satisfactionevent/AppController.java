/*
 * Application subclass that, on process start, records itself in a static field and builds one
 * Retrofit client for ApiConstants.BASE_URL with a Gson converter; screens reach that IRestApi
 * through getInstance().service.
 */
package com.App.satisfactionevent;

import android.app.Application;

import com.App.satisfactionevent.apipresenter.ApiConstants;
import com.App.satisfactionevent.apipresenter.IRestApi;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class AppController extends Application {
    private static AppController instance;
    public IRestApi service;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        service = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IRestApi.class);
    }

    public static AppController getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }
}
