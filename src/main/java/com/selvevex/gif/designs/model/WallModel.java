package com.selvevex.gif.designs.model;

/**
 * One GIF of a category, shown from its URL.
 */
public class WallModel {
    private final String imageUrl;

    public WallModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
