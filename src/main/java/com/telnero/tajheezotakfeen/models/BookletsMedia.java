/*
 * Gson-mapped response object: each field is read from and written to the JSON key named in its
 * @SerializedName, and @Expose marks it for Gson instances built to honour exposure. A status
 * code, text response and message sit beside optional image, video and audio sub-objects, and any
 * of them stays null when its key is absent from the JSON.
 */
package com.telnero.tajheezotakfeen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookletsMedia {

    /**
     * Boxed Integer rather than int, so a missing status key leaves null instead of 0 and callers
     * must check for null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imageResponse")
    @Expose
    private ImageResponse imageResponse;

    @SerializedName("videoResponse")
    @Expose
    private VideoResponse videoResponse;

    @SerializedName("audioResponse")
    @Expose
    private AudioResponse audioResponse;

    /**
     * No-argument constructor that Gson can use to create the object before filling its fields
     * reflectively.
     */
    public BookletsMedia() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ImageResponse getImageResponse() {
        return imageResponse;
    }

    public void setImageResponse(ImageResponse imageResponse) {
        this.imageResponse = imageResponse;
    }

    public VideoResponse getVideoResponse() {
        return videoResponse;
    }

    public void setVideoResponse(VideoResponse videoResponse) {
        this.videoResponse = videoResponse;
    }

    public AudioResponse getAudioResponse() {
        return audioResponse;
    }

    public void setAudioResponse(AudioResponse audioResponse) {
        this.audioResponse = audioResponse;
    }

}
