package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The home screen's answer: the slider above the same blocks the tabs get.
 */
public class HomeResponse extends HomeSortRespose {
    @SerializedName("slider")
    @Expose
    private Slider slider;

    public Slider getSlider() {
        return slider;
    }

    /**
     * The slider shows only while status is true.
     */
    public static class Slider implements Serializable {
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("items")
        @Expose
        private List<Item> items;

        public Boolean getStatus() {
            return status;
        }

        public List<Item> getItems() {
            return items;
        }
    }
}
