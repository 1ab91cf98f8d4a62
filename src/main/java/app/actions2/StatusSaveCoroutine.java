/*
 * Coroutine body that looks up one status in statusList by statusIndex. It passes that status's
 * file name to b_2.o0, together with the activity, the dialog, the position and the value true.
 * All inputs are captured at construction and copied into each new instance by create, so a
 * relaunch uses the same list and index.
 */
package app.actions2;

import android.app.Dialog;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import com.google.android.play.core.appupdate.b_2;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import functions.BiAction;
import app.util.Checks;

public final class StatusSaveCoroutine extends ArityContinuationLambda implements BiAction {
    public final SavedStatusActivity activity;
    public final Dialog dialog;
    /**
     * position and statusIndex are separate values: position is only forwarded, while statusIndex
     * is the one that indexes statusList.
     */
    public final int position;
    public final ArrayList statusList;
    public final int statusIndex;

    public StatusSaveCoroutine(SavedStatusActivity savedStatusActivity, Dialog dialog, int i, ArrayList arrayList, int i2, Continuation continuation) {
        super(2, continuation);
        this.activity = savedStatusActivity;
        this.dialog = dialog;
        this.position = i;
        this.statusList = arrayList;
        this.statusIndex = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusSaveCoroutine(this.activity, this.dialog, this.position, this.statusList, this.statusIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusSaveCoroutine startUpCoroutine = (StatusSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startUpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // statusIndex must be inside statusList's bounds, or ArrayList.get throws before the
        // dialog is touched. The list is read when the coroutine runs rather than when it is
        // built, so changes made to it in between are seen.
        String fileName = ((WhatsappStatusModel) this.statusList.get(this.statusIndex)).getFileName();
        SavedStatusActivity activity = this.activity;
        Dialog dialog = this.dialog;
        b_2.o0(activity, true, dialog, this.position, fileName);
        return Unit.INSTANCE;
    }
}
