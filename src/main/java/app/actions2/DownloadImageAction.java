/*
 * Coroutine body that, when shouldSave is true, asks the activity's StatusViewModel2 to recover a
 * file from a fixed download folder and then updates the viewer. The update swaps the download
 * button icon, shows the media_saved message on viewSnack and runs a shared callback if one is
 * registered. create builds a fresh copy bound to a new continuation, and invoke runs that copy's
 * invokeSuspend straight away. Each launch therefore gets its own instance carrying the same three
 * fields.
 */
package app.actions2;

import android.view.View;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;

import app.databinding.AbstractPictureViewerBinding;
import app.statuses.StatusViewModel2;
import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutine.lambda.ArityContinuationLambda;
import functions.BiAction;
import callbacks.VoidCallback;
import kotlin.Unit;
import drawables.DrawableLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DownloadImageAction extends ArityContinuationLambda implements BiAction {
    public final boolean shouldSave;
    public final ImageViewerActivity activity;
    public final String fileName;

    public DownloadImageAction(boolean shouldSave, ImageViewerActivity activity, String fileName, Continuation completion) {
        super(2, completion);
        this.shouldSave = shouldSave;
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadImageAction(shouldSave, activity, fileName, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((DownloadImageAction) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        // With shouldSave false the body does nothing and completes with Unit. The path is the
        // fixed folder plus fileName: fileName "a.jpg" gives
        // /storage/emulated/0/Download/RecoveredMedia/DeletedMedia/a.jpg.
        if (shouldSave) {
            ((StatusViewModel2) activity.lazyHolder.getValue())
                    .startRecover("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia/" + fileName, fileName, activity.statusType);
            // startRecover is called before binding is checked, so a null binding throws only
            // after the recovery request has been made.
            AbstractPictureViewerBinding binding = activity.binding;
            if (binding != null) {
                binding.btnDownload.setImageDrawable(DrawableLoader.getDrawable(activity, R.drawable.ic_delete_status_or_chat_icon));
                AbstractPictureViewerBinding binding2 = activity.binding;
                if (binding2 != null) {
                    View viewSnack = binding2.viewSnack;
                    Checks.checkNotNullExpressionValue(viewSnack, "viewSnack");
                    String string = activity.getString(R.string.media_saved);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    com.google.android.play.core.appupdate.b_2.Y(viewSnack, string, 0, false, 6);
                    VoidCallback voidCallback = com.bumptech.glide.e_2.u;
                    if (voidCallback != null) {
                        voidCallback.invoke();
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
