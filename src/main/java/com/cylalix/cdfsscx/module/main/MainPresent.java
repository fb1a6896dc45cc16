/*
 * Fetches the ad settings through ResultApi and hands the response to MainView. BaseExt.ext
 * subscribes the request with a BaseSubscriber bound to mView. onNext forwards the ADData whatever
 * its code, leaving all checks to the view, while completion and errors go to the base
 * subscriber's handling.
 */
package com.cylalix.cdfsscx.module.main;

import com.cylalix.cdfsscx.base.BasePresent;
import com.cylalix.cdfsscx.http.BaseExt;
import com.cylalix.cdfsscx.http.BaseSubscriber;
import com.cylalix.cdfsscx.http.api.ResultApi;

public class MainPresent extends BasePresent<MainView> {

    private ResultApi resultApi = new ResultApi();

    /**
     * 获取ad平台设置
     */
    public void getAdSetting(String channel, String packageName, String versionName, String versionCode) {

        // The arguments are passed in the order ResultApi.getAdSetting takes them: channel,
        // package name, version name, version code.
        BaseExt.ext(resultApi.getAdSetting(channel, packageName, versionName, versionCode), new BaseSubscriber<ADData>(mView) {
            @Override
            public void onNext(ADData data) {
                mView.getAdSettingData(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


    }
}
