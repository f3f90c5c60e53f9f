package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search result; type is movie, series or show.
 */
public class SearchModel extends OurMovie {
    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }
}
