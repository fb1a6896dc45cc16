/*
 * Builds the shared Retrofit client once, on first use, and returns the same instance on every
 * later call.
 */
package com.cylalix.cdfsscx.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of Constants.BASE_URL: JSON bodies, RxJava 2 calls.
 */
public class RetrofitFactory {

    private static Retrofit retrofit;

    /**
     * Synchronized, so threads making the first call at the same moment still end up sharing one
     * client.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
