/*
 * Gson model for a category holding an id, a name and a CategoryLinks object read from the
 * "_links" key; it is Serializable so it can travel in a Bundle.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel implements Serializable {

    @SerializedName("_links")
    @Expose
    private CategoryLinks _links;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

}
