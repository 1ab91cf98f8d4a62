/*
 * Coroutine body that subscribes SavedStatusActivity to its view model's saved statuses. It takes
 * the MutableLiveData held by savedStatuses and observes it with the activity as lifecycle owner.
 * Each value goes to StatusListHandler (index 1), wrapped in Java8Lambdas (index 4).
 */
package app.actions2;

import app.lambdas.Java8Lambdas;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;

public final class SavedStatusObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SavedStatusActivity activity;

    public SavedStatusObserver(SavedStatusActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedStatusObserver(this.activity, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SavedStatusObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        int i = SavedStatusActivity.DEFAULT_VALUE;
        SavedStatusActivity savedStatusActivity = this.activity;
        // savedStatuses.getValue() is cast to MutableLiveData; if it were null, the observe call
        // below would throw NullPointerException.
        androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) savedStatusActivity.getViewModel().savedStatuses.getValue();
        Java8Lambdas j8l = new Java8Lambdas(4, new StatusListHandler(savedStatusActivity, 1));
        // Binding the observer to the activity's lifecycle stops updates once it is destroyed, so
        // no manual removal is needed. Each launch adds another observer.
        value.observe(savedStatusActivity, j8l);
        return Unit.INSTANCE;
    }
}
