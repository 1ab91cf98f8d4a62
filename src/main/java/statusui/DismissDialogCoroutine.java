/*
 * Dismisses the given dialog and writes count into the owner's emptyText. It then flags adapter
 * entries whose file names match downloadedItems, clears the adapter's selection, and passes the
 * media_saved string to b_2.Y on the main activity's permissionDialog. Like the other bodies here
 * it never suspends, because invoke makes a fresh copy and runs it at once. The owner's
 * mainStatusBinding must already be set, or the run throws.
 */
package statusui;

import android.app.Dialog;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Checks;

import app.adapters.StatusSelectionAdapter;

import app.databinding.MainBindingBase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.android.play.core.appupdate.b_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

import java.util.ArrayList;
import java.util.Iterator;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class DismissDialogCoroutine extends ArityContinuationLambda implements BiAction {
    public final Dialog dialog;
    public final LiveStatusFragment owner;
    public final int count;
    public final ArrayList downloadedItems;

    public DismissDialogCoroutine(Dialog dialog, LiveStatusFragment owner, int count, ArrayList downloadedItems, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.owner = owner;
        this.count = count;
        this.downloadedItems = downloadedItems;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissDialogCoroutine(dialog, owner, count, downloadedItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((DismissDialogCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        Dialog dialog = this.dialog;
        Checks.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        MainActivity activity = null;
        // The dialog is already dismissed before this check, so a missing binding throws with the
        // dialog closed and nothing else updated.
        MainBindingBase mainBindingBase = owner.mainStatusBinding;
        if (mainBindingBase == null) {
            Checks.throwUninitialized("mainStatusBinding");
            throw null;
        }
        mainBindingBase.emptyText.setText(String.valueOf(count));
        StatusSelectionAdapter adapter = owner.getMediaAdapter();
        if (adapter != null) {
            Iterable downloadedList = downloadedItems;
            Checks.checkNotNullParameter(downloadedList, "downloadedItemsList");
            // Flag every adapter entry whose file name matches a saved item
            int i = 0;
            // Each saved item is compared with every adapter item, so the cost is saved entries
            // times adapter entries. Example: saved [a.jpg] and adapter [b.jpg, a.jpg, a.jpg]
            // flags indexes 1 and 2, so duplicates are all marked.
            for (Object item : downloadedList) {
                int nextIndex = i + 1;
                // The negative-index checks only fire if a counter wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WhatsappStatusModel savedModel = (WhatsappStatusModel) item;
                Iterator iterator = adapter.items.iterator();
                int j = 0;
                while (iterator.hasNext()) {
                    Object adapterItem = iterator.next();
                    int nextJ = j + 1;
                    if (j < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    WhatsappStatusModel adapterModel = (WhatsappStatusModel) adapterItem;
                    // j follows the iterator's position, so get(j) reaches the same entry that was
                    // just compared.
                    if (Checks.areEqual(savedModel.getFileName(), adapterModel.getFileName())) {
                        ((WhatsappStatusModel) adapter.items.get(j)).setDownloaded(true);
                    }
                    j = nextJ;
                }
                i = nextIndex;
            }
            // The list is refreshed once, after all flags are set, not once per match.
            adapter.notifyDataSetChanged();
        }
        // The adapter is fetched and null-checked again for each step. A null adapter skips
        // flagging, clearing and the selection reset.
        StatusSelectionAdapter adapter2 = owner.getMediaAdapter();
        if (adapter2 != null) {
            // The selectedItems list is emptied before clearSelection is called on the adapter.
            final ArrayList selectedItems = adapter2.selectedItems;
            if (selectedItems != null) {
                selectedItems.clear();
            }
        }
        StatusSelectionAdapter adapter3 = owner.getMediaAdapter();
        if (adapter3 != null) {
            adapter3.clearSelection();
        }
        final Context context = owner.getContext();
        // The message is passed on only when the fragment's context is a MainActivity whose
        // binding has a permissionDialog; otherwise the run ends here.
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
        if (activity != null) {
            final ConstraintLayout permissionDialog = activity.getBinding().permissionDialog;
            if (permissionDialog != null) {
                final String string2 = owner.getString(R.string.media_saved);
                Checks.checkNotNullExpressionValue(string2, "getString(...)");
                b_2.Y(permissionDialog, string2, 0, false, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
