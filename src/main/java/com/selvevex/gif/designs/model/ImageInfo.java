package com.selvevex.gif.designs.model;

/**
 * One category cell: its name, which is also its assets folder, and its drawable.
 */
public class ImageInfo {
    private final String category;
    private final int imageRes;

    public ImageInfo(String category, int imageRes) {
        this.category = category;
        this.imageRes = imageRes;
    }

    public String getCategory() {
        return category;
    }

    public int getImageRes() {
        return imageRes;
    }
}
