/*
 * Routes MainActivity after a notification tap, as a two-argument coroutine body that invoke runs
 * once through a fresh create copy. A type of default moves the view pager to page 2 and, when a
 * path is present, sends a file-type tag to the b_2.B listener. An action of fromDeletedMedia
 * moves the pager to page 1. Both checks run in turn, and each logs its own analytics event.
 */
package app.actions2;

import android.content.Intent;

import analytics.AnalyticsLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.BiAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import text.StringUtils;
import app.util.Checks;

public final class NotificationClickHandler extends ArityContinuationLambda implements BiAction {
    public final MainActivity activity;
    public final String action;
    public final String extraKey;
    public final String path;
    public final Intent intent;
    public final String type;

    /**
     * The argument order differs from the field order. create passes the fields back in this same
     * order, so the two must change together.
     */
    public NotificationClickHandler(Intent intent, String type, String str, String str2, String str3, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.type = type;
        this.action = str;
        this.activity = mainActivity;
        this.extraKey = str2;
        this.path = str3;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String type = this.type;
        String action = this.action;
        MainActivity mainActivity = this.activity;
        String extraKey = this.extraKey;
        String path = this.path;
        return new NotificationClickHandler(this.intent, type, action, extraKey, path, continuation, mainActivity);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationClickHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String type = this.type;
        if (type != null && Checks.areEqual(type, "default")) {
            AnalyticsLogger.logEvent(mainActivity, "status_notification_click");
            // setCurrentItem with false jumps to the page without a scroll animation.
            mainActivity.getBinding().getViewPager().setCurrentItem(2, false);
            String path = this.path;
            if (path != null) {
                // The fileType extra is compared ignoring case, so JPG and jpg both send jpg. Any
                // value other than jpg or mp4 sends opus.
                if (StringUtils.equalsIgnoreCase(this.intent.getStringExtra("fileType"), "jpg", true)) {
                    // The listener is a shared static that may be unset; when it is null, the tag
                    // is dropped without error.
                    Function1 appSelectionListener = com.google.android.play.core.appupdate.b_2.B;
                    if (appSelectionListener != null) {
                        appSelectionListener.invoke("jpg");
                    }
                } else if (StringUtils.equalsIgnoreCase(this.intent.getStringExtra("fileType"), "mp4", true)) {
                    Function1 appSelectionListener2 = com.google.android.play.core.appupdate.b_2.B;
                    if (appSelectionListener2 != null) {
                        appSelectionListener2.invoke("mp4");
                    }
                } else {
                    Function1 appSelectionListener3 = com.google.android.play.core.appupdate.b_2.B;
                    if (appSelectionListener3 != null) {
                        appSelectionListener3.invoke("opus");
                    }
                }
            }
        }
        // This check is independent of the type check. With type default and action
        // fromDeletedMedia, the pager first moves to 2 and then ends on 1.
        if (Checks.areEqual(this.action, "fromDeletedMedia")) {
            mainActivity.getBinding().getViewPager().setCurrentItem(1, false);
            AnalyticsLogger.logEvent(mainActivity, "deleted_media_notification_click");
        }
        return Unit.INSTANCE;
    }
}
