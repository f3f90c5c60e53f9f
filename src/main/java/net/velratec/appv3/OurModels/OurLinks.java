/*
 * Gson model of the link strings self, collection and genre, each mapped to the JSON key of the
 * same name. Absent keys stay null, and the accessors read and write the fields directly.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OurLinks implements Serializable {
    @SerializedName("self")
    @Expose
    private String self;
    @SerializedName("collection")
    @Expose
    private String collection;
    @SerializedName("genre")
    @Expose
    private String genre;

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
