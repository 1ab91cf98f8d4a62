/*
 * A click listener built for each bound tile that passes the tile's status model to the adapter's
 * action listener.
 */
package app.clicks;

import android.view.View;

import app.adapters.StatusSelectionAdapter;
import app.adapters.ThrottledViewHolder;
import kotlin.jvm.functions.Function1;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

/**
 * Save button of a live status tile: hands the tile's status to the grid's save callback
 * (outside selection mode).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final WhatsappStatusModel model;
    public final StatusSelectionAdapter adapter;
    public final ThrottledViewHolder holder;
    public final View itemView;

    public ItemClickListener(WhatsappStatusModel model, StatusSelectionAdapter adapter, ThrottledViewHolder holder, View itemView) {
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, not at bind time, so a listener set after binding is used; with no
        // listener, or while the adapter is in selection mode, the click does nothing.
        Function1 listener = adapter.actionListener;
        if (listener != null && !adapter.isSelectionEnabled()) {
            listener.invoke(model);
        }
    }
}
