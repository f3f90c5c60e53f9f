/*
 * Gson model of one slider entry, holding a series id string from "series_id" and an image URL
 * from "series_image".
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliderSeries implements Serializable {
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    @SerializedName("series_image")
    @Expose
    private String seriesImage;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }
}
