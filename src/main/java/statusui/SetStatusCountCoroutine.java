/*
 * Writes a number into the emptyText view of LiveStatusFragment's mainStatusBinding, as a
 * coroutine body that invoke runs at once on a copy from create. The count is fixed at
 * construction, so each new value needs a new instance.
 */
package statusui;

import app.databinding.MainBindingBase;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;

public final class SetStatusCountCoroutine extends ArityContinuationLambda implements BiAction {
    public final LiveStatusFragment fragment;
    public final int count;

    /**
     * The value i is stored as count, and create carries it unchanged into each copy.
     */
    public SetStatusCountCoroutine(LiveStatusFragment fragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.count = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStatusCountCoroutine(fragment, count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStatusCountCoroutine coroutine = (SetStatusCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainBindingBase mainBindingBase = fragment.mainStatusBinding;
        // An unset mainStatusBinding raises an uninitialized-property exception instead of
        // skipping the update.
        if (mainBindingBase == null) {
            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
            throw null;
        }
        // The count is shown as its decimal string, so 12 displays as 12 and a negative count
        // keeps its minus sign; setText must run on the main thread.
        mainBindingBase.emptyText.setText(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
