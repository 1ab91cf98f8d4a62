// Stand-in for the ad-manager library's region setting (com.hm.admanagerx): the remote
// "is_russian" JSON, {"region_info":{"region":"en"}}, read with Gson.
package com.hm.admanagerx;

import com.google.gson.annotations.SerializedName;

public final class RussianRegion {
    public static final class RegionInfo {
        @SerializedName("region")
        public String region = "";
    }

    @SerializedName("region_info")
    public RegionInfo regionInfo = new RegionInfo();
}
