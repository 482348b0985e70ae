/*
 * Holds one entry of the feed as a title, a thumbnail URL and a video URL. All three are set once
 * in the constructor and are only read afterwards; the thumbnail URL can be an empty string.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.model;

public class CartoonItem {

    private String title;
    private String imageUrl;
    private String videoUrl;

    public CartoonItem(String title, String imageUrl, String videoUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
