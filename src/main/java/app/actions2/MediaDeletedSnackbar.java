/*
 * Coroutine body that runs after a media file is deleted in the image viewer. It fires an optional
 * static callback, shows a short message anchored on the viewer's snack view, dismisses the bottom
 * sheet, then posts a DispatchRunnable to the main thread with a 500 ms delay. invoke builds a
 * fresh instance through create and calls invokeSuspend once; the body has no suspension point, so
 * the whole sequence finishes within that call and returns Unit.
 */
package app.actions2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.DispatchRunnable;
import app.databinding.AbstractPictureViewerBinding;
import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;
import callbacks.VoidCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;

public final class MediaDeletedSnackbar extends ArityContinuationLambda implements BiAction {
    public final ImageViewerActivity activity;
    public final BottomSheetDialog dialog;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives and passes on to create.
     */
    public MediaDeletedSnackbar(ImageViewerActivity imageViewerActivity, BottomSheetDialog chatBottomSheetDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = imageViewerActivity;
        this.dialog = chatBottomSheetDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run carries the same activity and dialog with the caller's
        // continuation, so one instance's state is never reused across runs.
        return new MediaDeletedSnackbar(this.activity, this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaDeletedSnackbar mediaDeletedSnackbar = (MediaDeletedSnackbar) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaDeletedSnackbar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Static hook that may be unset; when present it runs before the message and the
        // dismissal.
        VoidCallback voidCallback = com.bumptech.glide.e_2.u;
        if (voidCallback != null) {
            voidCallback.invoke();
        }
        ImageViewerActivity imageViewerActivity = this.activity;
        AbstractPictureViewerBinding abstractPictureViewerBinding = imageViewerActivity.binding;
        // The activity must have set binding before this runs; a null binding ends the body with
        // an exception before the message, the dismissal or the delayed post happen.
        if (abstractPictureViewerBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = abstractPictureViewerBinding.viewSnack;
        Checks.checkNotNullExpressionValue(view, "viewSnack");
        String string = imageViewerActivity.getString(R.string.media_file_deleted);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        // The message text comes from a string resource, so it follows the app's current locale.
        com.google.android.play.core.appupdate.b_2.Y(view, string, 0, false, 6);
        this.dialog.dismiss();
        // The runnable goes to a Handler on the main looper, so it runs on the UI thread about 500
        // ms after the sheet is dismissed, whatever thread this body ran on.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(imageViewerActivity, 20);
        new Handler(Looper.getMainLooper()).postDelayed(dispatchRunnable, 500L);
        return Unit.INSTANCE;
    }
}
