package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A titled row of items. genre and filter are null when the block has no genre page or no
 * type filter; type is movie, series, show or genre.
 */
public class Block implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("filter")
    @Expose
    private String filter;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("items")
    @Expose
    private List<Item_> items;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public String getFilter() {
        return filter;
    }

    public String getType() {
        return type;
    }

    public List<Item_> getItems() {
        return items;
    }
}
