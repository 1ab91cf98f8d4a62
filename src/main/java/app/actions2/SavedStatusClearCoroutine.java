/*
 * Coroutine body that ends selection on SavedStatusActivity. It dismisses the given dialog and
 * clears the adapter's selection. It then runs an optional callback held in a static field, sets
 * the view model's selection-mode value to false and empties the adapter's selectedItems list.
 * create and invoke follow the same fresh-instance pattern as the other coroutines here, and the
 * body never suspends.
 */
package app.actions2;

import android.app.Dialog;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.adapters.StatusSelectionAdapter;
import com.google.android.play.core.appupdate.b_2;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;
import functions.BiAction;
import kotlin.jvm.functions.Function0;
import app.util.Checks;

public final class SavedStatusClearCoroutine extends ArityContinuationLambda implements BiAction {
    public final Dialog dialog;
    public final SavedStatusActivity activity;

    public SavedStatusClearCoroutine(Dialog dialog, SavedStatusActivity savedStatusActivity, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.activity = savedStatusActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedStatusClearCoroutine(this.dialog, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavedStatusClearCoroutine startUpCoroutine = (SavedStatusClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startUpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        Dialog dialog = this.dialog;
        Checks.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        StatusSelectionAdapter adapter = this.activity.adapter;
        // adapter may be null, and then each adapter step is skipped while the view model is still
        // reset below.
        if (adapter != null) {
            adapter.clearSelection();
        }
        // The callback runs only when one has been stored in this static field; a null field is
        // skipped.
        Function0 callback = b_2.D;
        if (callback != null) {
            callback.invoke();
        }
        this.activity.getViewModel().getSelectionMode().setValue(Boolean.FALSE);
        StatusSelectionAdapter adapter2 = this.activity.adapter;
        // selectedItems is cleared directly after clearSelection, and it is guarded separately
        // because it can itself be null.
        if (adapter2 != null && adapter2.selectedItems != null) {
            adapter2.selectedItems.clear();
        }
        return Unit.INSTANCE;
    }
}
