package c0;

import android.content.Intent;

/** Source of reply results (platform RemoteInput, API 28+): a = get, b = set. */
public final class c1_2 {

    private c1_2() {
    }

    public static int a(Intent intent) {
        return android.app.RemoteInput.getResultsSource(intent);
    }

    public static void b(Intent intent, int source) {
        android.app.RemoteInput.setResultsSource(intent, source);
    }
}
