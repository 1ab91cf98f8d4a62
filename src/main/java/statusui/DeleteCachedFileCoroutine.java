/*
 * Deletes one cached copy of a media item as a two-argument coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once. invokeSuspend removes the file
 * named after the media entity, under the parent returned by b_2.n(context), and logs only when
 * the delete succeeds.
 */
package statusui;

import android.content.Context;
import android.util.Log;

import java.io.File;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

public final class DeleteCachedFileCoroutine extends ArityContinuationLambda implements BiAction {
    public final Context context;
    public final MediaEntity media;


    /**
     * The arity passed to the superclass is 2, matching the scope and continuation that invoke
     * receives.
     */
    public DeleteCachedFileCoroutine(Context context, MediaEntity mediaEntity, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.media = mediaEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        return new DeleteCachedFileCoroutine(context, media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteCachedFileCoroutine coroutine = (DeleteCachedFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // File.delete returns false when the file is missing or cannot be removed, so a failed
        // delete stays silent.
        if (new File(com.google.android.play.core.appupdate.b_2.n(context), media.getName()).delete()) {
            Log.i("TAG", "showDeleteDialog: Also deleted from cache");
        }
        return Unit.INSTANCE;
    }
}
