package analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's one event logger (the code reaches it under several package names); events go to analytics. */
public final class AnalyticsLogger {

    public static void logEvent(Context context, String event) {
        if (context == null) return;
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    public static void logEventWithDescription(Context context, String event, String description) {
        if (context == null) return;
        Bundle params = new Bundle();
        params.putString("description", description);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Keeps a named value (such as the current app) in the app's preferences. */
    public static void saveValue(Context context, String key, String value) {
        if (context == null) return;
        lf.PreferenceStore.getInstance(context).saveString(key, value);
    }

    /** Same as logEventWithDescription. */
    public static void logEvent(Context context, String event, String description) {
        logEventWithDescription(context, event, description);
    }
}
