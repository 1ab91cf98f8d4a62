package n9;

import android.content.Context;

import analytics.AnalyticsLogger;

/**
 * The app's analytics logger under the name some callers use: Z = logEvent.
 */
public final class t1_2 {
    private t1_2() {
    }

    public static void Z(Context context, String event) {
        AnalyticsLogger.logEvent(context, event);
    }

    public static void Z(Context context, String event, String description) {
        AnalyticsLogger.logEventWithDescription(context, event, description);
    }
}
