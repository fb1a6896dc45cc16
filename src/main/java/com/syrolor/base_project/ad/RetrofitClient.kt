/*
 * Builds three Retrofit clients for the same HomeApi interface, each aimed at a different server.
 * Each client is created on first access, with its own OkHttpClient and a Gson converter. Its base
 * URL comes from a JVM system property, or from a constant when that property is unset.
 */
package com.syrolor.base_project.ad

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "http://203.0.113.10:8089/"
    private const val BASE_BACKUP_URL = "http://203.0.113.10:8800/"
    private const val BASE_ALI_URL = "http://203.0.113.20:8089/"
    val instance: HomeApi by lazy {
        // Only connecting is capped at 3000 ms; reads and writes keep OkHttp's default timeouts.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS) // 设置连接超时
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ad.server.main", BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(HomeApi::class.java)
    }
    /**
     * Same setup as the main client, but with its own property and default URL.
     */
    val instanceBackup: HomeApi by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS) // 设置连接超时
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ad.server.backup", BASE_BACKUP_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(HomeApi::class.java)
    }
    val instanceAli: HomeApi by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS) // 设置连接超时
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ad.server.ali", BASE_ALI_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(HomeApi::class.java)
    }
}
