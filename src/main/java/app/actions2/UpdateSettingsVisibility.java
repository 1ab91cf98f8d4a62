/*
 * Coroutine body that shows the notification and auto-save rows of SettingActivity only when
 * enabled is true and AppDelegate.isInForeground is set, and hides them otherwise. It runs in one
 * pass, touching only those two views. It throws an uninitialized-property exception if either
 * view field is still null.
 */
package app.actions2;

import android.view.View;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;

import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiAction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateSettingsVisibility extends SuspendLambda implements BiAction {
    public final boolean enabled;
    public final SettingActivity activity;

    public UpdateSettingsVisibility(boolean enabled, SettingActivity activity, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateSettingsVisibility(enabled, activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((UpdateSettingsVisibility) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        // For example, enabled true in the foreground shows both rows (0, VISIBLE). Enabled true
        // in the background, or enabled false, hides both (8, GONE).
        if (!enabled || !AppDelegate.isInForeground) {
            View clNotification = activity.clNotification;
            if (clNotification == null) {
                Checks.throwUninitializedPropertyAccessException("clNotification");
                throw null;
            }
            // clNotification is hidden before clAutoSave is checked, so a null clAutoSave throws
            // with the first row already changed and the second untouched. The show path below has
            // the same order.
            clNotification.setVisibility(8);
            View clAutoSave = activity.clAutoSave;
            if (clAutoSave == null) {
                Checks.throwUninitializedPropertyAccessException("clAutoSave");
                throw null;
            }
            clAutoSave.setVisibility(8);
            return Unit.INSTANCE;
        }
        View clNotification = activity.clNotification;
        if (clNotification == null) {
            Checks.throwUninitializedPropertyAccessException("clNotification");
            throw null;
        }
        clNotification.setVisibility(0);
        View clAutoSave = activity.clAutoSave;
        if (clAutoSave == null) {
            Checks.throwUninitializedPropertyAccessException("clAutoSave");
            throw null;
        }
        clAutoSave.setVisibility(0);
        return Unit.INSTANCE;
    }
}
