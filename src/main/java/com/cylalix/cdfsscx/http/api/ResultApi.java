/*
 * Builds the ad-setting request: the four app details go into one string map, an empty object map
 * goes alongside it, and an Api proxy made from RetrofitFactory's Retrofit returns an Observable
 * of ADData.
 */
package com.cylalix.cdfsscx.http.api;

import com.cylalix.cdfsscx.http.RetrofitFactory;
import com.cylalix.cdfsscx.module.main.ADData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class ResultApi {

    public Observable<ADData> getAdSetting(String channel, String packageName, String versionName, String versionCode) {

        // Passed to the call with no entries.
        Map<String, Object> fieldMap = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("channel", channel);
        map.put("packageName", packageName);
        map.put("versionName", versionName);
        map.put("versionCode", versionCode);

        Retrofit retrofit = RetrofitFactory.getInstance();
        Api api = retrofit.create(Api.class);
        return api.getAdSetting(fieldMap, map);
    }

}
