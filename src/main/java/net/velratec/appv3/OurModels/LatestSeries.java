/*
 * Gson fills the list from the "series" key, and getSeries returns it as read.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The series list's latest series.
 */
public class LatestSeries implements Serializable {
    @SerializedName("series")
    @Expose
    private List<Series> series;

    public List<Series> getSeries() {
        return series;
    }
}
