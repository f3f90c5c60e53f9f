/*
 * Gson fills these fields by their serialized names, and the getters return them unchanged.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A slider entry. type picks where a tap goes, format picks which image shows.
 */
public class Item implements Serializable {
    /**
     * id is kept as a string, and each field is null when its key is missing from the JSON.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("images")
    @Expose
    private OurImages images;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public OurImages getImages() {
        return images;
    }
}
