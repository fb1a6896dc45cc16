/*
 * One ad-type entry from the ad-settings list. MainActivity matches entries by dictValue, with "4"
 * for the opening ad and "2" for the banner. From a matched entry it reads adIsOpen to set that
 * ad's switch and adId as the code id when loading. The other fields are plain values with
 * matching getters and setters.
 */
package com.cylalix.cdfsscx.module.main;

public class QueryAdInfoTypes {
    private String adInfoId;
    /**
     * dictCode is an int, while dictValue, the field that entries are matched on, is a String
     * compared with equals.
     */
    private int dictCode;
    private String dictLabel;
    private String dictValue;
    private String sysDictDataId;
    private String dictType;
    /**
     * A primitive that reads false until set; true becomes status "0" (on) in MainActivity.
     */
    private boolean adIsOpen;
    /**
     * Passed as the AdSlot code id when this type's ad is loaded.
     */
    private String adId;
    private String id;
    /**
     * Held as a String, unlike adIsOpen, which is a boolean.
     */
    private String isClose;

    public void setAdInfoId(String adInfoId) {
        this.adInfoId = adInfoId;
    }

    public String getAdInfoId() {
        return adInfoId;
    }

    public void setDictCode(int dictCode) {
        this.dictCode = dictCode;
    }

    public int getDictCode() {
        return dictCode;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setSysDictDataId(String sysDictDataId) {
        this.sysDictDataId = sysDictDataId;
    }

    public String getSysDictDataId() {
        return sysDictDataId;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictType() {
        return dictType;
    }

    public void setAdIsOpen(boolean adIsOpen) {
        this.adIsOpen = adIsOpen;
    }

    public boolean getAdIsOpen() {
        return adIsOpen;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getIsClose() {
        return isClose;
    }

}
