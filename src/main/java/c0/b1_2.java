package c0;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/** Data (URI) reply results (platform RemoteInput, API 26+): a = add, c = read. */
public final class b1_2 {

    private b1_2() {
    }

    public static void a(e1_2 input, Intent intent, Map<String, Uri> results) {
        android.app.RemoteInput.addDataResultToIntent(e1_2.b(new e1_2[]{input})[0], intent, results);
    }

    public static Map<String, Uri> c(Intent intent, String resultKey) {
        return android.app.RemoteInput.getDataResultsFromIntent(intent, resultKey);
    }
}
