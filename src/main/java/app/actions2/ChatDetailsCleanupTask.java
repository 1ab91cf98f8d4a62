/*
 * Coroutine body that takes ChatDetailsActivity out of selection mode. It hides the selection bar,
 * empties selectedEntities, clears the adapter's marks, resets isSelectionMode and then runs a
 * static callback if one is set. create copies the activity into a fresh instance for each launch.
 * invoke runs the body once with Unit, and nothing in it suspends. The activity's binding must be
 * set before the launch.
 */
package app.actions2;

import app.adapters.SearchChatAdapter;
import app.databinding.ChatDetailsBinding;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity;

public final class ChatDetailsCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatDetailsActivity activity;

    public ChatDetailsCleanupTask(ChatDetailsActivity chatDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatDetailsCleanupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never returns COROUTINE_SUSPENDED, so its result, Unit or null, is handed
        // straight back to the caller.
        return ((ChatDetailsCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here before any UI is touched.
        Checks.throwOnFailure(obj);
        ChatDetailsActivity chatDetailsActivity = this.activity;
        ChatDetailsBinding chatDetailsBinding = chatDetailsActivity.binding;
        Unit unit = null;
        // A null binding means the views aren't set yet. Control then skips all view work and
        // reaches the uninitialized-property check below.
        if (chatDetailsBinding != null) {
            // 8 is View.GONE, so the bar is removed from the layout and takes no space.
            chatDetailsBinding.selectionBar.setVisibility(8);
            chatDetailsActivity.selectedEntities.clear();
            SearchChatAdapter searchChatAdapter = chatDetailsActivity.adapter;
            // The adapter may still be null. The selected set has already been emptied, so only
            // the adapter's own marks are skipped.
            if (searchChatAdapter != null) {
                searchChatAdapter.clearSelection();
            }
            chatDetailsActivity.isSelectionMode = false;
            Function0 voidCallback = com.bumptech.glide.e_2.v;
            if (voidCallback != null) {
                voidCallback.invoke();
                unit = Unit.INSTANCE;
            }
            // Returns Unit when the static callback ran and null when it was unset.
            return unit;
        }
        Checks.throwUninitializedProperty("binding");
        throw null;
    }
}
