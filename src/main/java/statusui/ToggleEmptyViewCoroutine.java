/*
 * Decides from a count whether to call RecoverMediaFragment.showDeletedMediaAd or to clear and
 * hide the media container. invoke makes a fresh copy and runs the non-suspending body at once.
 */
package statusui;

import app.util.Checks;

import app.databinding.DeletedMediaBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

public final class ToggleEmptyViewCoroutine extends ArityContinuationLambda implements BiAction {
    public final int count;
    public final RecoverMediaFragment owner;

    public ToggleEmptyViewCoroutine(int count, RecoverMediaFragment owner, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleEmptyViewCoroutine(count, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ToggleEmptyViewCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Example: count 3 calls showDeletedMediaAd. Count 0 without ad-free empties and hides the
        // container, and count 0 with ad-free still calls showDeletedMediaAd. A negative count is
        // handled like zero.
        if (count > 0 || Checks.isAdFree()) {
            RecoverMediaFragment.showDeletedMediaAd(owner);
        } else {
            // The binding is required and is read twice. If it is null at either read,
            // throwUninitialized is called and throw null ends the run with an exception.
            DeletedMediaBinding deletedMediaBinding = owner.binding;
            if (deletedMediaBinding != null) {
                deletedMediaBinding.mediaContainer.removeAllViews();
                DeletedMediaBinding deletedMediaBinding2 = owner.binding;
                if (deletedMediaBinding2 != null) {
                    deletedMediaBinding2.mediaContainer.setVisibility(8);
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
