/*
 * Coroutine body that updates VideoViewerActivity after a save attempt. When saved is true, it
 * hides rootLayout and asks the activity's StatusViewModel2 to start recovery for the file's path
 * in DeletedMedia. It then swaps the next button's icon to the delete icon, shows a media-saved
 * snackbar on viewSnack and runs a static callback if one is set. When saved is false, it does
 * nothing but return Unit. binding is read three times, and each read must find it set or the
 * uninitialized-property check is hit.
 */
package app.actions2;

import android.view.View;

import app.databinding.VideoViewerBindingBase;
import app.statuses.StatusViewModel2;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import androidx.core.content.ContextCompat;

public final class MediaSavedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * False skips all UI work.
     */
    public final boolean saved;
    public final String fileName;
    public final VideoViewerActivity activity;

    public MediaSavedNotifier(boolean z, VideoViewerActivity videoViewerActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.saved = z;
        this.activity = videoViewerActivity;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaSavedNotifier(this.saved, this.activity, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MediaSavedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        if (this.saved) {
            VideoViewerActivity videoViewerActivity = this.activity;
            VideoViewerBindingBase videoViewerBinding = videoViewerActivity.binding;
            if (videoViewerBinding != null) {
                // Hides the layout that VideoViewerClickListener made visible for a first save,
                // before recovery starts.
                videoViewerBinding.rootLayout.setVisibility(8);
                // lazyHelper is resolved on its first getValue and cast to StatusViewModel2.
                StatusViewModel2 statusViewModel = (StatusViewModel2) videoViewerActivity.lazyHelper.getValue();
                String fileName = this.fileName;
                // The path is joined by plain concatenation. For example, a name of clip.mp4 gives
                // /storage/emulated/0/Download/RecoveredMedia/DeletedMedia/clip.mp4, the same
                // place MediaSaveTask checks. statusType is passed through unchanged.
                statusViewModel.startRecover("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia/" + fileName, fileName, videoViewerActivity.statusType);
                VideoViewerBindingBase videoViewerBinding2 = videoViewerActivity.binding;
                if (videoViewerBinding2 != null) {
                    // Once the file is saved, the next button shows the delete icon, and a later
                    // save tap leads MediaSaveTask to DeleteDialogSetup.
                    videoViewerBinding2.nextButton.setImageDrawable(ContextCompat.getDrawable(videoViewerActivity, R.drawable.ic_delete_status_or_chat_icon));
                    VideoViewerBindingBase videoViewerBinding3 = videoViewerActivity.binding;
                    if (videoViewerBinding3 != null) {
                        View view = videoViewerBinding3.viewSnack;
                        Checks.checkNotNullExpressionValue(view, "viewSnack");
                        // The message comes from resources and is checked non-null, along with
                        // viewSnack, before the snackbar helper is called.
                        String string = videoViewerActivity.getString(R.string.media_saved);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        com.google.android.play.core.appupdate.b_2.Y(view, string, 0, false, 6);
                        // The static callback runs only when one has been assigned.
                        Function0 voidCallback = com.bumptech.glide.e_2.u;
                        if (voidCallback != null) {
                            voidCallback.invoke();
                        }
                    } else {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
