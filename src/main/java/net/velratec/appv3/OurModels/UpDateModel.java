/*
 * Gson reads the notice by key. The getters hand back the version, texts and link as read, and the
 * labels sit in a nested object.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The update notice the splash screen checks: the current version, and the card to show otherwise.
 */
public class UpDateModel implements Serializable {
    /**
     * version is text. Any comparison with the app's version is done by the caller on the string.
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * This is null when the JSON has no "buttons" object, so getButtons() is checked before its
     * labels are read.
     */
    @SerializedName("buttons")
    @Expose
    private Buttons buttons;

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public Buttons getButtons() {
        return buttons;
    }

    /**
     * The card's button labels.
     */
    public static class Buttons implements Serializable {
        @SerializedName("apply")
        @Expose
        private String apply;
        @SerializedName("cancel")
        @Expose
        private String cancel;

        public String getApply() {
            return apply;
        }

        public String getCancel() {
            return cancel;
        }
    }
}
