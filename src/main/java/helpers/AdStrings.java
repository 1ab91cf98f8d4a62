package helpers;

import android.util.Log;

import com.hm.admanagerx.AdConfig;

import yandexads.NativeAdHolder;

/** Builds the log and event names of the Yandex native ad events: "y_<placement>_<ad type><suffix>". */
public final class AdStrings {
    private AdStrings() {
    }

    public static void appendPrefix(NativeAdHolder holder, StringBuilder builder, char separator) {
        builder.append("y_").append(holder.mAdConfigManager.name()).append(separator);
    }

    public static String finishWithAdType(AdConfig config, StringBuilder builder, String suffix) {
        return builder.append(config.getAdType()).append(suffix).toString();
    }

    /** Logs message under tag and starts the next name. */
    public static StringBuilder startBuilder(String message, String tag) {
        Log.d(tag, message);
        return new StringBuilder();
    }

    public static String buildName(NativeAdHolder holder, StringBuilder builder, char separator, AdConfig config, String suffix) {
        appendPrefix(holder, builder, separator);
        return finishWithAdType(config, builder, suffix);
    }
}
