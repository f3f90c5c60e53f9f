package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An item of a block, drawn by its format: thumbnail, circular or poster.
 */
public class Item_ extends Item {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
