/*
 * Reports a deleted chat image. It runs the optional e_2.u callback, shows the media_file_deleted
 * text on the viewer's snack view, dismisses the bottom sheet and returns a DelayedTask wrapping
 * DispatchRunnable for the activity. It runs as a two-argument coroutine body: invoke clones the
 * instance with create for the given continuation and runs invokeSuspend once, with no suspension
 * point.
 */
package app.actions2;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.databinding.AbstractPictureViewerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import app.ads.DispatchRunnable;
import s4.DelayedTask;
import app.util.Checks;

public final class ChatMediaDeletedNotice extends ArityContinuationLambda implements Function2<Object, Object, Object> {
    public final BottomSheetDialog dialog;
    public final ChatImageViewerActivity activity;

    public ChatMediaDeletedNotice(ChatImageViewerActivity chatImageViewerActivity, BottomSheetDialog chatBottomSheetDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = chatImageViewerActivity;
        this.dialog = chatBottomSheetDialog;
    }

    @Override // coroutine.lambda.ArityContinuationLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatMediaDeletedNotice(this.activity, this.dialog, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ChatMediaDeletedNotice) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutine.lambda.ArityContinuationLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        Function0 voidCallback = com.bumptech.glide.e_2.u;
        // The callback is a shared static that may be unset, and a null value is skipped rather
        // than failing.
        if (voidCallback != null) {
            voidCallback.invoke();
        }
        ChatImageViewerActivity chatImageViewerActivity = this.activity;
        AbstractPictureViewerBinding abstractPictureViewerBinding = chatImageViewerActivity.binding;
        // The callback above has already run by this point. If binding was never assigned,
        // throwUninitialized reports the name binding, and the trailing throw null keeps the
        // method from falling through.
        if (abstractPictureViewerBinding != null) {
            View view = abstractPictureViewerBinding.viewSnack;
            Checks.checkNotNullExpressionValue(view, "viewSnack");
            String string = chatImageViewerActivity.getString(R.string.media_file_deleted);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            com.google.android.play.core.appupdate.b_2.Y(view, string, 0, false, 6);
            this.dialog.dismiss();
            // This body returns the DelayedTask object rather than Unit, so that task becomes the
            // coroutine's result. The dialog is dismissed just before the task is built.
            return new DelayedTask(new DispatchRunnable(chatImageViewerActivity, 19), 500L);
        }
        Checks.throwUninitialized("binding");
        throw null;
    }
}
