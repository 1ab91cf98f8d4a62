/*
 * Coroutine body that routes MainActivity after a notification tap. A statusTag of "default" moves
 * the view pager to page 2, logs a status-click event and, if mediaExtra is set, passes a
 * file-type string to a static handler. A source of "fromDeletedMedia" moves the pager to page 1
 * and logs a deleted-media event. The two checks are independent, so if both match, the later one
 * wins and the pager ends on page 1.
 */
package app.actions2;

import android.content.Intent;

import analytics.AnalyticsLogger;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

public final class NotificationClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the exact, case-sensitive value "default" counts; null or anything else skips the
     * status branch.
     */
    public final String statusTag;
    public final String source;
    public final MainActivity activity;
    public final String extra;
    /**
     * Only tested for null here. The file type itself is read from the intent's fileType extra.
     */
    public final String mediaExtra;
    public final Intent intent;

    public NotificationClickTask(Intent intent, String str, String str2, String str3, String str4, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.statusTag = str;
        this.source = str2;
        this.activity = mainActivity;
        this.extra = str3;
        this.mediaExtra = str4;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationClickTask(this.intent, this.statusTag, this.source, this.extra, this.mediaExtra, continuation, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NotificationClickTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // setCurrentItem with false jumps to the page without the scroll animation.
        if (this.statusTag != null && Checks.areEqual(this.statusTag, "default")) {
            mainActivity.getBinding().getViewPager().setCurrentItem(2, false);
            AnalyticsLogger.logEventWithDescription(mainActivity, "status_notification_click", "Status notification clicked");
            if (this.mediaExtra != null) {
                Intent intent = this.intent;
                // The match ignores case, so "JPG" or "jpg" both send "jpg", and "MP4" sends
                // "mp4".
                if (StringsKt.equals(intent.getStringExtra("fileType"), "jpg", true)) {
                    Function1 lVar = com.google.android.play.core.appupdate.b_2.B;
                    if (lVar != null) {
                        lVar.invoke("jpg");
                    }
                } else if (StringsKt.equals(intent.getStringExtra("fileType"), "mp4", true)) {
                    Function1 lVar2 = com.google.android.play.core.appupdate.b_2.B;
                    if (lVar2 != null) {
                        lVar2.invoke("mp4");
                    }
                } else {
                    Function1 lVar3 = com.google.android.play.core.appupdate.b_2.B;
                    if (lVar3 != null) {
                        lVar3.invoke("opus");
                    }
                }
            }
        }
        // areEqual copes with a null source, so no separate null check is needed here.
        if (Checks.areEqual(this.source, "fromDeletedMedia")) {
            mainActivity.getBinding().getViewPager().setCurrentItem(1, false);
            AnalyticsLogger.logEventWithDescription(mainActivity, "deleted_media_notification_click", "Deleted media notification clicked");
        }
        return Unit.INSTANCE;
    }
}
