/*
 * Passes one item's file name, with the given dialog and mode, to b_2.o0 on the owner fragment's
 * context. invoke creates a fresh copy and runs the body at once, and the body never suspends.
 */
package statusui;

import android.app.Dialog;
import android.content.Context;

import app.util.Checks;

import kotlin.Unit;

import com.google.android.play.core.appupdate.b_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class SaveFileCoroutine extends ArityContinuationLambda implements BiAction {
    public final LiveStatusFragment owner;
    public final Dialog dialog;
    public final int mode;
    public final ArrayList items;
    public final int index;

    public SaveFileCoroutine(LiveStatusFragment owner, Dialog dialog, int mode, ArrayList items, int index, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.dialog = dialog;
        this.mode = mode;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileCoroutine(owner, dialog, mode, items, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((SaveFileCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        final Context context = owner.getContext();
        // When the fragment has no context, as when it is not attached, nothing happens and items
        // is not read.
        if (context != null) {
            // index must lie within items and that entry must be a status model, or get or the
            // cast throws. Example: items of size 3 with index 3 throws IndexOutOfBoundsException.
            b_2.o0(context, false, dialog, mode, ((WhatsappStatusModel) items.get(index)).getFileName());
        }
        return Unit.INSTANCE;
    }
}
