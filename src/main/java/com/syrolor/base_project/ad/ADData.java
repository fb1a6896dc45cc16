package com.syrolor.base_project.ad;

/**
 * Answer of HomeApi.getAdInfoDetails: {"code": …, "data": {…}}. data stays untyped, so Gson
 * hands it over as its LinkedTreeMap.
 */
public class ADData {
    /**
     * Gson fills both fields by reflection, which is why there are no setters.
     */
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    /**
     * Null when the answer carries no data field.
     */
    public Object getData() {
        return data;
    }
}
