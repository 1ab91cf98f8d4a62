/*
 * Writes a fixed count into the owner fragment's emptyText view. The coroutine body runs to
 * completion as soon as invoke is called, on the thread that calls invoke.
 */
package statusui;

import app.util.Checks;

import app.databinding.MainBindingBase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

public final class ShowCountCoroutine extends ArityContinuationLambda implements BiAction {
    public final LiveStatusFragment owner;
    public final int count;

    public ShowCountCoroutine(LiveStatusFragment owner, int count, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCountCoroutine(owner, count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ShowCountCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainBindingBase mainBindingBase = owner.mainStatusBinding;
        // Example: a count of 7 shows the text "7", and a negative count is shown as written, such
        // as "-1".
        if (mainBindingBase != null) {
            mainBindingBase.emptyText.setText(String.valueOf(count));
            return Unit.INSTANCE;
        }
        // mainStatusBinding must be set before this runs. When it is null, throwUninitialized is
        // called, and the throw null after it ends the run with an exception in any case.
        Checks.throwUninitialized("mainStatusBinding");
        throw null;
    }
}
