/*
 * Callback contract MainActivity implements to receive the ad-settings response.
 */
package com.cylalix.cdfsscx.module.main;

import com.cylalix.cdfsscx.base.BaseView;

public interface MainView extends BaseView {

    void getAdSettingData(ADData data);
}
