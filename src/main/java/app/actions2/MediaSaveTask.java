/*
 * Coroutine body started when the user taps save on a deleted media file. If a file named fileName
 * already sits in Download/RecoveredMedia/DeletedMedia, it launches DeleteDialogSetup on the main
 * dispatcher. Otherwise it hands the source file, the target directory and an ActionCallback to a
 * static copy routine. VideoViewerClickListener launches it on the IO dispatcher.
 */
package app.actions2;

import coroutines.CoroutineLauncher;
import app.util.Checks;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import kotlinx.coroutines.Dispatchers;

public final class MediaSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Folder the copy is written into; the caller passes the DeletedMedia folder.
     */
    public final File directory;
    /**
     * Source file, built by the caller from the media entity's path.
     */
    public final File file;
    public final String fileName;
    public final VideoViewerActivity activity;

    public MediaSaveTask(String str, VideoViewerActivity videoViewerActivity, File file, File file2, Continuation continuation) {
        super(2, continuation);
        this.fileName = str;
        this.activity = videoViewerActivity;
        this.file = file;
        this.directory = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaSaveTask(this.fileName, this.activity, this.file, this.directory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MediaSaveTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Same folder and name as the save target, so an existing file means this media was
        // already saved.
        File file3 = new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", this.fileName);
        VideoViewerActivity videoViewerActivity = this.activity;
        if (file3.exists()) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // DeleteDialogSetup is launched on the main dispatcher, not on the IO thread that runs
            // this body.
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(coroutines.MainDispatcherLoader.dispatcher), null, 0, new DeleteDialogSetup(videoViewerActivity, null), 3);
        } else {
            // ActionCallback is built with index 1, the activity and the file name, and is passed
            // to the copy routine with the source and directory.
            ActionCallback callback = new ActionCallback(1, videoViewerActivity, this.fileName);
            com.bumptech.glide.e_2.t(videoViewerActivity, this.file, this.directory, callback);
        }
        return Unit.INSTANCE;
    }
}
