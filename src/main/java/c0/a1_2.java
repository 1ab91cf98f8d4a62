package c0;

import android.content.Intent;
import android.os.Bundle;

/** Reply results on an intent (platform RemoteInput): a = addResultsToIntent, b = getResultsFromIntent. */
public final class a1_2 {

    private a1_2() {
    }

    public static void a(android.app.RemoteInput[] inputs, Intent intent, Bundle results) {
        android.app.RemoteInput.addResultsToIntent(inputs, intent, results);
    }

    public static Bundle b(Intent intent) {
        return android.app.RemoteInput.getResultsFromIntent(intent);
    }
}
