/*
 * Gson reads one episode's number, title, duration and images by key.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One episode of a season; duration is in seconds.
 */
public class OurEpisodes implements Serializable {
    @SerializedName("episode")
    @Expose
    private Integer episode;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * duration is a primitive long, so it is 0 when the key is absent, while the Integer episode
     * stays null.
     */
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("images")
    @Expose
    private OurImages images;

    public Integer getEpisode() {
        return episode;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public OurImages getImages() {
        return images;
    }
}
