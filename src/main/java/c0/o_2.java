/*
 * Copies a platform notification action into a holder: each remote input is converted by
 * e1_2.from, and the title and intent are kept as given.
 */
package c0;

import android.app.Notification;
import android.app.PendingIntent;

/** A notification action (androidx.core NotificationCompat.Action): c = reply inputs, i = title, j = intent. */
public final class o_2 {
    public final e1_2[] c;
    public final CharSequence i;
    public final PendingIntent j;

    public o_2(Notification.Action action) {
        android.app.RemoteInput[] inputs = action.getRemoteInputs();
        // An action without inputs leaves c null rather than an empty array.
        if (inputs == null) {
            this.c = null;
        } else {
            this.c = new e1_2[inputs.length];
            for (int k = 0; k < inputs.length; k++) {
                this.c[k] = e1_2.from(inputs[k]);
            }
        }
        this.i = action.title;
        this.j = action.actionIntent;
    }
}
