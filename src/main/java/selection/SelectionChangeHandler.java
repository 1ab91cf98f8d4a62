package selection;

import android.view.View;

import app.adapters.StatusSelectionAdapter;
import listeners.ItemActionListener;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;

/**
 * Selection listener of the saved-statuses grid: switches between the screen's toolbar and its
 * selection toolbar and shows the number of selected statuses.
 */
public final class SelectionChangeHandler extends ItemActionListener {
    public final SavedStatusActivity activity;

    public SelectionChangeHandler(SavedStatusActivity activity, int kind) {
        super(kind);
        this.activity = activity;
    }

    @Override
    public void onSelectionModeChanged(boolean enabled) {
        activity.bindingSavedStatus.selectionToolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        activity.bindingSavedStatus.mainToolbar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        activity.getViewModel().getSelectionMode().setValue(enabled);
        if (!enabled) {
            activity.isRefreshing = false;
            activity.setSelectAllIcon(true);
        }
        showCount();
    }

    @Override
    public void switchingPattern(int position) {
        StatusSelectionAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.toggleSelection(position);
        }
        showCount();
    }

    /** The long press only starts selection mode; the tap that follows it selects the row. */
    @Override
    public void onLongPress(int position) {
        StatusSelectionAdapter adapter = activity.adapter;
        if (adapter != null && !adapter.isSelectionEnabled()) {
            adapter.setSelectionEnabled(true);
        }
    }

    private void showCount() {
        StatusSelectionAdapter adapter = activity.adapter;
        activity.setStatusTitle(String.valueOf(adapter != null ? adapter.filterSelected().size() : 0));
    }
}
