/*
 * Holds the ad-platform settings carried inside an ADData response. MainActivity uses adPlatformId
 * as the ad SDK app id, platFormIsOpen as the master switch, and queryAdInfoTypes as the per-type
 * entries. The remaining fields are plain stored values with matching getters and setters.
 */
package com.cylalix.cdfsscx.module.main;

import java.util.List;

public class Data {

    /**
     * Passed as the appId to TTAdConfig when MainActivity starts the ad SDK.
     */
    private String adPlatformId;
    private String comUrl;
    /**
     * A primitive, so it reads false until it is set; when it is false, MainActivity returns
     * before starting the SDK and the ad switches keep their off values.
     */
    private boolean platFormIsOpen;
    /**
     * May be null; MainActivity treats a null list the same as a closed platform and returns
     * early.
     */
    private List<QueryAdInfoTypes> queryAdInfoTypes;
    private String platFormName;

    public void setComUrl(String comUrl) {
        this.comUrl = comUrl;
    }

    public String getComUrl() {
        return comUrl;
    }


    public void setAdPlatformId(String adPlatformId) {
        this.adPlatformId = adPlatformId;
    }

    public String getAdPlatformId() {
        return adPlatformId;
    }


    public void setPlatFormName(String platFormName) {
        this.platFormName = platFormName;
    }

    public String getPlatFormName() {
        return platFormName;
    }


    public void setPlatFormIsOpen(boolean platFormIsOpen) {
        this.platFormIsOpen = platFormIsOpen;
    }

    public boolean getPlatFormIsOpen() {
        return platFormIsOpen;
    }


    public void setQueryAdInfoTypes(List<QueryAdInfoTypes> queryAdInfoTypes) {
        this.queryAdInfoTypes = queryAdInfoTypes;
    }

    public List<QueryAdInfoTypes> getQueryAdInfoTypes() {
        return queryAdInfoTypes;
    }

}
