/*
 * Hands a content Uri and the context to e_2.O, with a UriResultCallback built from the captured
 * scope, context, view model and app type. create makes a copy bound to the new continuation and
 * keeps the scope argument in the scope field. invokeSuspend casts that field back to
 * CoroutineScope before use. invoke chains create and invokeSuspend.
 */
package app.statuses;

import android.content.Context;
import android.net.Uri;

import app.util.Checks;
import com.bumptech.glide.e_2;
import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.BiAction;
import kotlin.Unit;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

public final class RecoverImagesCoroutine extends ArityContinuationLambda implements BiAction {
    public final StatuesAppType appType;
    public final Context context;
    /**
     * Filled only by create; a constructor-built instance keeps null here, but invoke always runs
     * the copy that create returns.
     */
    public Object scope;
    public final StatusViewModel repository;
    public final Uri uri;

    public RecoverImagesCoroutine(Context context, Uri uri, StatusViewModel statusViewModel, StatuesAppType statuesAppType, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.repository = statusViewModel;
        this.appType = statuesAppType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecoverImagesCoroutine recoverImagesCoroutine = new RecoverImagesCoroutine(this.context, this.uri, this.repository, this.appType, continuation);
        recoverImagesCoroutine.scope = obj;
        return recoverImagesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecoverImagesCoroutine recoverImagesCoroutine = (RecoverImagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored and Unit is returned instead.
        recoverImagesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Runs in one step without suspending; the callback's later behaviour is decided by e_2.O.
        e_2.O(this.context, this.uri, new UriResultCallback(coroutineScope, this.context, this.repository, this.appType, 0));
        return Unit.INSTANCE;
    }
}
