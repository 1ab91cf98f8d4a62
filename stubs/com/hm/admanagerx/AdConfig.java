package com.hm.admanagerx;

import com.google.android.gms.ads.AdSize;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteConfig;

/**
 * Stand-in for the AdManagerX library's per-placement ad configuration: the values the app sets on
 * it, and the remote override read from Remote Config under the placement's name (a JSON object;
 * none is set, so the app's own values stand).
 */
public final class AdConfig {
    private String adType;
    private String adId;
    private String adIdYandex;
    private AdSize bannerAdSize;
    private int bannerAdLoadingLayout;
    private int nativeAdLayout;
    private int fullScreenAdLoadingLayout;
    private long fullScreenAdCount;
    private long fullScreenAdLoadOnCount;
    private boolean adShow = true;
    private boolean adLoadAgain;
    private boolean showLoadingBeforeAd = true;

    public AdConfig(String adType, String adId, String adIdYandex) {
        this.adType = adType;
        this.adId = adId;
        this.adIdYandex = adIdYandex;
    }

    private AdConfig copy() {
        AdConfig c = new AdConfig(adType, adId, adIdYandex);
        c.bannerAdSize = bannerAdSize;
        c.bannerAdLoadingLayout = bannerAdLoadingLayout;
        c.nativeAdLayout = nativeAdLayout;
        c.fullScreenAdLoadingLayout = fullScreenAdLoadingLayout;
        c.fullScreenAdCount = fullScreenAdCount;
        c.fullScreenAdLoadOnCount = fullScreenAdLoadOnCount;
        c.adShow = adShow;
        c.adLoadAgain = adLoadAgain;
        c.showLoadingBeforeAd = showLoadingBeforeAd;
        return c;
    }

    /** This config with the remote JSON under [name] laid over it; this config itself when there is none. */
    public AdConfig fetchAdConfigFromRemote(String name) {
        String json = RemoteConfig.getInstance().getString(name);
        if (json.isEmpty()) return this;
        AdConfig c = copy();
        try {
            JSONObject o = new JSONObject(json);
            c.adType = o.optString("ad_type", adType);
            c.adId = o.optString("ad_id", adId);
            c.adIdYandex = o.optString("ad_id_yandex", adIdYandex);
            c.adShow = o.optBoolean("is_ad_show", adShow);
            c.adLoadAgain = o.optBoolean("is_ad_load_again", adLoadAgain);
            c.showLoadingBeforeAd = o.optBoolean("is_show_loading_before_ad", showLoadingBeforeAd);
            c.fullScreenAdCount = o.optLong("full_screen_ad_count", fullScreenAdCount);
            c.fullScreenAdLoadOnCount = o.optLong("full_screen_ad_load_on_count", fullScreenAdLoadOnCount);
        } catch (JSONException e) {
            return this;
        }
        return c;
    }

    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public String getAdId() { return adId; }
    public String getAdIdYandex() { return adIdYandex; }
    public AdSize getBannerAdSize() { return bannerAdSize; }
    public void setBannerAdSize(AdSize size) { this.bannerAdSize = size; }
    public int getBannerAdLoadingLayout() { return bannerAdLoadingLayout; }
    public void setBannerAdLoadingLayout(int layout) { this.bannerAdLoadingLayout = layout; }
    public int getNativeAdLayout() { return nativeAdLayout; }
    public void setNativeAdLayout(int layout) { this.nativeAdLayout = layout; }
    public int getFullScreenAdLoadingLayout() { return fullScreenAdLoadingLayout; }
    public void setFullScreenAdLoadingLayout(int layout) { this.fullScreenAdLoadingLayout = layout; }
    public long getFullScreenAdCount() { return fullScreenAdCount; }
    public void setFullScreenAdCount(long count) { this.fullScreenAdCount = count; }
    public long getFullScreenAdLoadOnCount() { return fullScreenAdLoadOnCount; }
    public void setFullScreenAdLoadOnCount(long count) { this.fullScreenAdLoadOnCount = count; }
    public boolean isAdShow() { return adShow; }
    public boolean isAdLoadAgain() { return adLoadAgain; }
    public boolean isShowLoadingBeforeAd() { return showLoadingBeforeAd; }
}
