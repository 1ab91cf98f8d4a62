/*
 * Deletes one file, if it exists, inside a two-argument coroutine body that runs to completion
 * without suspending when invoke is called.
 */
package statusui;

import java.io.File;

import app.util.Checks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

public final class DeleteFileCoroutine extends ArityContinuationLambda implements BiAction {
    public final File file;

    public DeleteFileCoroutine(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileCoroutine(file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((DeleteFileCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // The result of delete is not checked, so a file that exists but is not removed gives no
        // error to the caller. A missing file is skipped.
        if (file.exists()) {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
