/*
 * Reports a deleted video. It runs the optional e_2.u callback, shows the media_file_deleted text
 * on the viewer's overlay view, dismisses the bottom sheet and returns a DelayedTask wrapping
 * VideoViewerRunnable for the activity. As a two-argument coroutine body, invoke creates a fresh
 * copy for the given continuation and runs invokeSuspend once, with no suspension point.
 */
package app.actions2;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.databinding.VideoViewerBindingBase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import functions.BiAction;
import callbacks.VoidCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import s4.DelayedTask;
import app.util.Checks;

public final class VideoDeletedNotice extends ArityContinuationLambda implements BiAction {
    public final BottomSheetDialog dialog;
    public final VideoViewerActivity activity;

    public VideoDeletedNotice(VideoViewerActivity videoViewerActivity, BottomSheetDialog chatBottomSheetDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = videoViewerActivity;
        this.dialog = chatBottomSheetDialog;
    }

    @Override // coroutine.lambda.ArityContinuationLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoDeletedNotice(this.activity, this.dialog, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((VideoDeletedNotice) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.lambda.ArityContinuationLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        VoidCallback voidCallback = com.bumptech.glide.e_2.u;
        // The callback is a shared static that can be unset. It runs before the binding check, so
        // it has already fired even if binding then throws.
        if (voidCallback != null) {
            voidCallback.invoke();
        }
        VideoViewerActivity videoViewerActivity = this.activity;
        VideoViewerBindingBase videoViewerBindingBase = videoViewerActivity.binding;
        if (videoViewerBindingBase != null) {
            View view = videoViewerBindingBase.overlayView;
            // The null-check message names viewSnack although the field is overlayView, so a
            // failure reports viewSnack.
            Checks.checkNotNullExpressionValue(view, "viewSnack");
            String string = videoViewerActivity.getString(R.string.media_file_deleted);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            com.google.android.play.core.appupdate.b_2.Y(view, string, 0, false, 6);
            this.dialog.dismiss();
            // The result is the DelayedTask rather than Unit, and the dialog is dismissed just
            // before the task is built.
            return new DelayedTask(new VideoViewerRunnable(videoViewerActivity, 4), 500L);
        }
        // A binding that was never assigned is reported under the name binding; throw null only
        // ends the method.
        Checks.throwUninitialized("binding");
        throw null;
    }
}
