package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat helpers.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds permission. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat's lock object (read by callers before loading drawables). */
    public static final Object lock = new Object();
}
