package net.velratec.appv3.OurAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.OurModels.Season;

/**
 * A series or show: a titled item with images, and its seasons when the details are asked.
 */
public class OurSeries extends OurMovie {
    @SerializedName("seasons")
    @Expose
    private ArrayList<Season> seasons;

    public ArrayList<Season> getSeasons() {
        return seasons;
    }
}
