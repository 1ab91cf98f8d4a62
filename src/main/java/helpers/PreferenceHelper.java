package helpers;

import android.content.Context;

import lf.PreferenceStore;

/** Saves single values in the app's preferences (lf.PreferenceStore). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void saveString(Context context, String key, String value) {
        PreferenceStore.getInstance(context).saveString(key, value);
    }
}
