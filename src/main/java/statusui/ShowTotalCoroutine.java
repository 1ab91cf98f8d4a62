/*
 * Shows a fixed total in the owner fragment's emptyText view. invoke makes a copy bound to the
 * given continuation and runs the body at once, and the body never suspends.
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

public final class ShowTotalCoroutine extends ArityContinuationLambda implements BiAction {
    public final LiveStatusFragment owner;
    public final int total;

    public ShowTotalCoroutine(LiveStatusFragment owner, int total, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.total = total;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTotalCoroutine(owner, total, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ShowTotalCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainBindingBase mainBindingBase = owner.mainStatusBinding;
        if (mainBindingBase != null) {
            // String.valueOf turns the total into its decimal text, so 12 shows as "12". The text
            // replaces whatever emptyText held.
            mainBindingBase.emptyText.setText(String.valueOf(total));
            return Unit.INSTANCE;
        }
        // Reached only when mainStatusBinding is null. The view is left untouched and the run ends
        // with an exception, from throwUninitialized or else from throw null.
        Checks.throwUninitialized("mainStatusBinding");
        throw null;
    }
}
