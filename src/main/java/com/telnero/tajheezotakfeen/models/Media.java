/*
 * Mutable holder filled through setters one field at a time. A new Media holds 0 for both ids and
 * null for every text field, and the class does no parsing or checking of what is stored.
 */
package com.telnero.tajheezotakfeen.models;

/**
 * One video of the Muzakra list (content_muzakra) or one animation (content_media).
 */
public class Media {
    private int id;
    private int content_id;
    private String locale;
    private String video_name;
    private String content_video;
    private String content_thumbnail;
    private String contentType;
    private String contentData;
    private String headingText;

    public void setId(int id) {
        this.id = id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    /**
     * Returns exactly what setContent_video stored, or null if that setter was never called.
     */
    public String getContent_video() {
        return content_video;
    }

    public void setContent_video(String content_video) {
        this.content_video = content_video;
    }

    public String getContent_thumbnail() {
        return content_thumbnail;
    }

    public void setContent_thumbnail(String content_thumbnail) {
        this.content_thumbnail = content_thumbnail;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentData() {
        return contentData;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public String getHeadingText() {
        return headingText;
    }

    /**
     * headingText is independent of video_name; setting one leaves the other untouched.
     */
    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }
}
