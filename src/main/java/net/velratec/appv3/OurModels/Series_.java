package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A series record as the series lists give it, with its images.
 */
public class Series_ extends Series {
    @SerializedName("images")
    @Expose
    private Images images;

    public Images getImages() {
        return images;
    }

    public static class Images implements Serializable {
        @SerializedName("thumb")
        @Expose
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
