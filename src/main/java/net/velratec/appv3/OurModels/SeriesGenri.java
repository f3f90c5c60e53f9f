/*
 * Gson reads a genre's name and its series list by key.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A featured genre of the series list, with its series.
 */
public class SeriesGenri implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * When the JSON has no "series" key the list keeps this null, so callers check it before
     * iterating.
     */
    @SerializedName("series")
    @Expose
    private List<Series_> series = null;

    public String getName() {
        return name;
    }

    public List<Series_> getSeries() {
        return series;
    }
}
