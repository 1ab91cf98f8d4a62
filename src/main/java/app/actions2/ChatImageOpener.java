/*
 * Checks whether a copy of one chat image is already in the recovered chat media folder. If it is,
 * ShowDeleteDialogJob is launched on a main-dispatcher scope; if not, the source and destination
 * files and a MultiActionLambda bound to the path are handed to e_2.t. The work runs as a
 * two-argument coroutine body: invoke creates a fresh instance through create and runs
 * invokeSuspend once, with no suspension point.
 */
package app.actions2;

import java.io.File;

import app.actions.MultiActionLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import launcher.CoroutineLauncher;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import kotlinx.coroutines.CoroutineDispatcher;
import app.util.Checks;

public final class ChatImageOpener extends ArityContinuationLambda implements Function2<Object, Object, Object> {
    public final ChatImageViewerActivity activity;
    public final String path;
    public final File sourceFile;
    public final File destFile;

    public ChatImageOpener(String str, ChatImageViewerActivity chatImageViewerActivity, File file, File file2, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.activity = chatImageViewerActivity;
        this.sourceFile = file;
        this.destFile = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatImageOpener(this.path, this.activity, this.sourceFile, this.destFile, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatImageOpener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        String str = "/storage/emulated/0/Download/RecoveredMedia/Chat Media";
        // Only the file name of path is used, so sources with the same name collide. For example,
        // /a/IMG_1.jpg and /b/IMG_1.jpg both map to Chat Media/IMG_1.jpg, and both take the exists
        // branch once either one is saved.
        File file = new File(str, new File(this.path).getName());
        ChatImageViewerActivity chatImageViewerActivity = this.activity;
        if (file.exists()) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The dialog job is launched on its own scope and is not awaited, so invokeSuspend
            // returns Unit before the job runs.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(MainDispatcherLoader.MAIN_DISPATCHER), null, 0, new ShowDeleteDialogJob(chatImageViewerActivity, null), 3);
        } else {
            String str2 = this.path;
            MultiActionLambda multiActionLambda = new MultiActionLambda(29, chatImageViewerActivity, str2);
            com.bumptech.glide.e_2.t(chatImageViewerActivity, this.sourceFile, this.destFile, multiActionLambda);
        }
        return Unit.INSTANCE;
    }
}
