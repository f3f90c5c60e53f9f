/*
 * Serializable Gson model carrying an ip and a country string under JSON keys of the same names.
 */
package net.velratec.appv3.OurModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendDeviceId implements Serializable {
    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("country")
    @Expose
    private String country;

}
