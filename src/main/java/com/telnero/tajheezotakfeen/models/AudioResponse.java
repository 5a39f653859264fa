package com.telnero.tajheezotakfeen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the audio entry of BookletsMedia. SQLServerHelper.bookletAudioResala stores it
 * into audio_resala (id, nativeName, romanName, audio_link, audio_thumbnail, audio_duration,
 * audio_size, is_enable), and Book_Page names the audio file getId() + ".mp3".
 * Duration and size are the service's display text, such as "00:24:10" and "11 MB".
 */
public class AudioResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("nameInNative")
    @Expose
    private String nameInNative;

    @SerializedName("nameInRoman")
    @Expose
    private String nameInRoman;

    @SerializedName("audioUrl")
    @Expose
    private String audioUrl;

    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("fileSize")
    @Expose
    private String fileSize;

    /**
     * 1 when enabled, as audio_resala.is_enable holds it.
     */
    @SerializedName("enabled")
    @Expose
    private Integer enabled;

    public Integer getId() {
        return id;
    }

    public String getNameInNative() {
        return nameInNative;
    }

    public String getNameInRoman() {
        return nameInRoman;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Integer getEnabled() {
        return enabled;
    }
}
