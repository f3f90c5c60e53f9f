/*
 * Gson model of one series: episode count, genre id, sid, name, description, and full-size and
 * thumbnail image URLs. The @SerializedName annotations map the snake_case JSON keys onto these
 * fields, for example "series_image_thumb" onto seriesImageThumb. Keys missing from the response
 * leave their fields null. Every field has a plain getter and setter with no checks.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Series implements Serializable {
    /**
     * The count is kept as a String, so callers parse it when they need a number.
     */
    @SerializedName("episodes_count")
    @Expose
    private String episodes_count;
    /**
     * Integer rather than int, so a missing or null genre_id stays null instead of becoming 0.
     */
    @SerializedName("genre_id")
    @Expose
    private Integer genre_id;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("series_name")
    @Expose
    private String seriesName;
    @SerializedName("series_description")
    @Expose
    private String seriesDescription;
    @SerializedName("series_image")
    @Expose
    private String seriesImage;
    @SerializedName("series_image_thumb")
    @Expose
    private String seriesImageThumb;

    public String getEpisodes_count() {
        return episodes_count;
    }

    public void setEpisodes_count(String episodes_count) {
        this.episodes_count = episodes_count;
    }

    public Integer getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(Integer genre_id) {
        this.genre_id = genre_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesDescription() {
        return seriesDescription;
    }

    public void setSeriesDescription(String seriesDescription) {
        this.seriesDescription = seriesDescription;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }

    public String getSeriesImageThumb() {
        return seriesImageThumb;
    }

    public void setSeriesImageThumb(String seriesImageThumb) {
        this.seriesImageThumb = seriesImageThumb;
    }
}
