/*
 * Extends NotificationCompat.Builder with short-named getters and setters that delegate to it. It
 * also keeps a separate draft Notification whose icon and flags a merges into what build gives.
 */
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under its short names: w = the notification's icon and flags (applied
 * by a), g = content intent, j = priority, s/t = collapsed/expanded custom views, f = sound,
 * e = set a flag, a = build.
 */
public class f0_2 extends NotificationCompat.Builder {
    private final Notification draft = new Notification();
    private PendingIntent contentIntent;

    public f0_2(Context context, String channelId) {
        super(context, channelId);
    }

    public Notification getW() {
        return draft;
    }

    public PendingIntent getG() {
        return contentIntent;
    }

    public void setG(PendingIntent intent) {
        contentIntent = intent;
        setContentIntent(intent);
    }

    public int getJ() {
        return getPriority();
    }

    public void setJ(int priority) {
        setPriority(priority);
    }

    public RemoteViews getS() {
        return getContentView();
    }

    public void setS(RemoteViews views) {
        setCustomContentView(views);
    }

    public RemoteViews getT() {
        return getBigContentView();
    }

    public void setT(RemoteViews views) {
        setCustomBigContentView(views);
    }

    public void f(Uri sound) {
        setSound(sound);
    }

    /**
     * Touches only the draft's flags, not the builder's; e(0x2, true) followed by e(0x2, false)
     * leaves draft.flags as it was before.
     */
    public void e(int flag, boolean on) {
        if (on) {
            draft.flags |= flag;
        } else {
            draft.flags &= ~flag;
        }
    }

    public Notification a() {
        // An icon of 0 counts as unset and leaves the builder's own small icon in place.
        if (draft.icon != 0) {
            setSmallIcon(draft.icon);
        }
        Notification notification = build();
        // ORs the draft flags in: draft 0x2 with built 0x10 gives 0x12, so a flag the builder set
        // stays even if e cleared it in the draft.
        notification.flags |= draft.flags;
        return notification;
    }
}
