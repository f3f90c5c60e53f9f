package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A movie, or any titled item with images, as the lists and search return it.
 */
public class OurMovie implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("images")
    @Expose
    private OurImages images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public OurImages getImages() {
        return images;
    }
}
