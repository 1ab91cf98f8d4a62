/*
 * Coroutine body that deletes one file if it exists. create copies the file reference into a new
 * instance for each launch, and invoke runs the body at once.
 */
package app.actions2;

import app.util.Checks;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public DeleteFileTask(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileTask(this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DeleteFileTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke ignores the body's result and always returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        File file = this.file;
        // The exists check makes a missing file a no-op. The boolean from delete isn't used, so
        // callers get Unit either way.
        if (file.exists()) {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
