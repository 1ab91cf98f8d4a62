package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat under the name the code calls: b = getColor.
 */
public final class g_2 {
    private g_2() {
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat's lock object (read before resource lookups). */
    public static final Object a = new Object();
}
