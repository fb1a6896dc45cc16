package com.cylalix.cdfsscx.entity;

/**
 * One tile of the function grid: its name and its image resource.
 */
public class FunctionItem {
    /**
     * name stays null and imageId stays 0 until their setters run.
     */
    private String name;
    private int imageId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
