/*
 * Declares the calls the app makes to its server, each returned as an RxJava Observable.
 */
package com.cylalix.cdfsscx.http.api;

import com.cylalix.cdfsscx.module.main.ADData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Endpoints of the Constants.BASE_URL server.
 */
public interface Api {

    /**
     * fieldMap is sent as form-encoded body fields and map as URL query parameters; the JSON
     * answer is parsed into ADData.
     */
    @FormUrlEncoded
    @POST("app/adSetting")
    Observable<ADData> getAdSetting(@FieldMap Map<String, Object> fieldMap, @QueryMap Map<String, String> map);
}
