package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Blocks of one type for the Movies and Series tabs.
 */
public class HomeSortRespose implements Serializable {
    @SerializedName("blocks")
    @Expose
    private List<Block> blocks;

    public List<Block> getBlocks() {
        return blocks;
    }
}
