package com.cylalix.cdfsscx.module.main;

/**
 * Answer of the ad settings request: a status code (200 when it worked) and the platform
 * settings.
 */
public class ADData {
    /**
     * Gson fills these fields from the JSON answer, which is why they have no setters.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
