package com.syrolor.base_project.ad;

import com.syrolor.base_project.tools.AppUtils;

/**
 * The ad config that ADActivity3.loadAdMessage stored: a status "0" means the slot is open,
 * anything else closed (never loaded counts as closed, "1"); ids default to "".
 */
public class ADRes {

    /**
     * A missing key reads as "1", so every slot stays closed until a config has been stored.
     */
    public static String splashStatus() {
        return AppUtils.getAppString("kaipingStatus", "1");
    }

    public static String splashId() {
        return AppUtils.getAppString("kaipingId");
    }

    public static String flowStatus() {
        return AppUtils.getAppString("flowStatus", "1");
    }

    public static String flowId() {
        return AppUtils.getAppString("flowId");
    }

    /**
     * The stored keys are spelled "babberStatus" and "babberId"; renaming them here must match the
     * keys ADActivity3.loadAdMessage writes.
     */
    public static String bannerStatus() {
        return AppUtils.getAppString("babberStatus", "1");
    }

    public static String bannerId() {
        return AppUtils.getAppString("babberId");
    }

    public static String chapingStatus() {
        return AppUtils.getAppString("chapingStatus", "1");
    }

    public static String chapingId() {
        return AppUtils.getAppString("chapingId");
    }

    public static String fullscreenStatus() {
        return AppUtils.getAppString("fullscreenStatus", "1");
    }

    public static String fullscreenId() {
        return AppUtils.getAppString("fullscreenId");
    }
}
