/*
 * Re-runs the chat query for RecoverChatFragment's current searchQuery and rebinds its observer,
 * as a coroutine body that invoke runs at once through a fresh copy from create. It reads and
 * writes the fragment's liveData field, so each run replaces the previous query source. The run
 * must happen on the main thread, because LiveData.observe and removeObserver require it.
 */
package statusui;

import androidx.lifecycle.LiveData;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import kotlin.jvm.functions.Function2;

public final class ObserveLiveDataCoroutine extends ArityContinuationLambda implements Function2<Object, Object, Object> {


    public final RecoverChatFragment fragment;


    public ObserveLiveDataCoroutine(RecoverChatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveLiveDataCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveLiveDataCoroutine coroutine = (ObserveLiveDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        RecoverChatFragment fragment = this.fragment;
        LiveData liveData = fragment.liveData;
        StatusObserver chatSelectListener = fragment.chatSelectListener;
        // The old liveData, if any, drops chatSelectListener before being replaced. The same
        // listener object is then attached to the new query.
        if (liveData != null) {
            liveData.removeObserver(chatSelectListener);
        }
        // queryChats takes whatever searchQuery holds at this moment, so a later change to the
        // field needs another run to take effect.
        fragment.liveData = fragment.getChatsProvider().queryChats(fragment.searchQuery);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
        // Observing with it ends the subscription when the view is destroyed, even if
        // removeObserver is never reached.
        fragment.liveData.observe(fragment.getViewLifecycleOwner(), chatSelectListener);
        return Unit.INSTANCE;
    }
}
