/*
 * Gson model of a set of image URLs in poster, circular and thumbnail variants, each read from the
 * JSON key of the same name. A key missing from the response leaves its field null, and the
 * accessors return the stored strings unchanged.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OurImages  implements Serializable {
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("circular")
    @Expose
    private String circular;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCircular() {
        return circular;
    }

    public void setCircular(String circular) {
        this.circular = circular;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
