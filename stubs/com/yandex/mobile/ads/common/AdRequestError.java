package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Yandex Mobile Ads SDK's request error. */
public class AdRequestError {
    public static final int CODE_NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The error the stand-in reports for every request: there is no ad to serve. */
    public static AdRequestError noFill() {
        return new AdRequestError(CODE_NO_FILL, "Ad request completed successfully, but there are no ads available.");
    }

    /** Posts a stand-in answer to the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(" + code + ", " + description + ")";
    }
}
