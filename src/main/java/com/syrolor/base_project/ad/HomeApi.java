package com.syrolor.base_project.ad;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ad config server (RetrofitClient).
 */
public interface HomeApi {

    // channel: the channel key (1 huawei, 2 xiaomi, …, see ADActivity3.loadAdMessage).
    @GET("getAdInfoDetails")
    Call<ADData> getAdInfoDetails(@Query("channel") String channel,
                                  @Query("packageName") String packageName,
                                  @Query("versionName") String versionName);
}
