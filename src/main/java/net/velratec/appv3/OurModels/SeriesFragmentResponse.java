/*
 * Gson model of a series screen response: a list of slider entries, one LatestSeries block and a
 * list of featured genres. The featured genres are SeriesGenri items, the type SeriesGenriAdapter
 * displays as rows. Each field is null until Gson fills it. Because adapters call size() on their
 * list, callers check for null before handing a list over.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SeriesFragmentResponse implements Serializable {
    @SerializedName("slider_series")
    @Expose
    private List<SliderSeries> sliderSeries = null;
    @SerializedName("latest_series")
    @Expose
    private LatestSeries latestSeries;
    @SerializedName("featured_genres")
    @Expose
    private List<SeriesGenri> featuredGenres = null;


    public List<SliderSeries> getSliderSeries() {
        return sliderSeries;
    }

    public void setSliderSeries(List<SliderSeries> sliderSeries) {
        this.sliderSeries = sliderSeries;
    }

    public LatestSeries getLatestSeries() {
        return latestSeries;
    }

    public void setLatestSeries(LatestSeries latestSeries) {
        this.latestSeries = latestSeries;
    }

    public List<SeriesGenri> getFeaturedGenres() {
        return featuredGenres;
    }

    public void setFeaturedGenres(List<SeriesGenri> featuredGenres) {
        this.featuredGenres = featuredGenres;
    }
}
