/*
 * Each placement constant passes its ad format to the constructor, which builds that placement's
 * own AdConfig from the format and the AdMob and Yandex unit IDs looked up for it. Placements that
 * share a format thus get equal unit IDs but separate AdConfig objects. The constant's name() is
 * what the holders use in event names and map keys.
 */
package app.ads;

import com.hm.admanagerx.AdConfig;

/**
 * The app's ad placements. Each carries its AdConfig, which the code reads under several names
 * (adConfig, config, configProvider, settings): they are one object.
 */
public enum AdConfigManager {
    /**
     * The splash and bottom-tab placements both pass "inter", so they resolve to the same
     * interstitial unit IDs.
     */
    SPLASH_INTER_AD_X("inter"),
    APP_OPEN_AD_X("app_open"),
    BOTTOM_TAB_INTER_AD_X("inter"),
    BANNER_AD_CHOOSE_APPS_X("native"),
    BANNER_CHAT_MEDIA_VIEWER_X("banner"),
    BANNER_DELETED_MEDIA_VIEWER_X("banner"),
    NATIVE_AD_DELETED_MEDIA_X("native"),
    NATIVE_AD_LIVE_STATUS_ALL_X("native"),
    NATIVE_AD_LIVE_STATUS_AUDIOS_X("native"),
    NATIVE_AD_LIVE_STATUS_IMAGES_X("native"),
    NATIVE_AD_LIVE_STATUS_VIDEOS_X("native"),
    NATIVE_AD_SAVED_STATUS_ALL_X("native"),
    NATIVE_AD_SAVED_STATUS_AUDIOS_X("native"),
    NATIVE_AD_SAVED_STATUS_IMAGES_X("native"),
    NATIVE_AD_SAVED_STATUS_VIDEOS_X("native"),
    NATIVE_STATUS_VIEWER_X("native"),
    NATIVE_AD_EXIT_X("native"),
    NATIVE_AD_NOTIFICATIONS_X("native"),
    NATIVE_CHAT_VIEWER_X("native");

    public final AdConfig adConfig;
    public final AdConfig config;
    public final AdConfig configProvider;
    public final AdConfig settings;

    AdConfigManager(String adType) {
        adConfig = new AdConfig(adType, adMobUnit(adType), yandexUnit(adType));
        config = adConfig;
        configProvider = adConfig;
        settings = adConfig;
    }

    // The networks' published test units for each format.
    private static String adMobUnit(String adType) {
        // A switch on a String compares with equals; every "native" placement, and any format not
        // listed, takes the default unit.
        switch (adType) {
            case "banner": return "ca-app-pub-3940256099942544/6300978111";
            case "inter": return "ca-app-pub-3940256099942544/1033173712";
            case "rewarded": return "ca-app-pub-3940256099942544/5224354917";
            case "app_open": return "ca-app-pub-3940256099942544/9257395921";
            default: return "ca-app-pub-3940256099942544/2247696110";
        }
    }

    /**
     * Mirrors adMobUnit case for case, giving the Yandex unit for the format.
     */
    private static String yandexUnit(String adType) {
        switch (adType) {
            case "banner": return "demo-banner-yandex";
            case "inter": return "demo-interstitial-yandex";
            case "rewarded": return "demo-rewarded-yandex";
            case "app_open": return "demo-appopenad-yandex";
            default: return "demo-native-app-yandex";
        }
    }
}
