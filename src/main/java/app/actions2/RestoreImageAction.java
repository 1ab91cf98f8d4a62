/*
 * Coroutine body that decides, for the image shown in ImageViewerActivity, whether to offer
 * deletion or start a download. It reads the media name and checks the fixed DeletedMedia folder
 * for a file of that name. If one exists it launches DeleteDialogShowContinuation on the main
 * dispatcher; otherwise it logs an analytics event and passes sourceFile, targetFile and an
 * ActionCallback to e_2.t.
 */
package app.actions2;

import java.io.File;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;

import analytics.AnalyticsLogger;
import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutine.lambda.ArityContinuationLambda;
import coroutines.MainDispatcherLoader;
import functions.BiAction;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RestoreImageAction extends ArityContinuationLambda implements BiAction {
    public final ImageViewerActivity activity;
    public final File sourceFile;
    public final File targetFile;

    public RestoreImageAction(ImageViewerActivity activity, File sourceFile, File targetFile, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreImageAction(activity, sourceFile, targetFile, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((RestoreImageAction) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        MediaEntity mediaEntity = activity.mediaEntity;
        // A null mediaEntity or a null name ends the body with no effect.
        if (mediaEntity != null) {
            String name = mediaEntity.getName();
            if (name != null) {
                // For example, name "p.jpg" tests
                // /storage/emulated/0/Download/RecoveredMedia/DeletedMedia/p.jpg. Only the name
                // matters here; targetFile plays no part in this check.
                if (new java.io.File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", name).exists()) {
                    // The dialog coroutine runs in a scope created just for this launch, not in
                    // the activity's lifecycle scope.
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.dispatcher), null, 0,
                            new DeleteDialogShowContinuation(activity, null), 3);
                } else {
                    AnalyticsLogger.logEvent(activity, "deleted_media_image_download");
                    ActionCallback actionCallback = new ActionCallback(0, activity, name);
                    com.bumptech.glide.e_2.t(activity, sourceFile, targetFile, actionCallback);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
