/*
 * Click handler for status rows. Each accepted click disables clickView and posts reenableRunnable
 * on it after delayMillis, and clicks that arrive while the view is disabled are ignored. Outside
 * selection mode it runs the adapter's clickCallback, calls snapshotItems and opens
 * StatusViewerActivity with the row position. In selection mode it instead passes the position to
 * the ItemActionListener's switchingPattern. The two kind branches differ only in the holder type
 * they cast to: ThrottledViewHolder for 0, StatusViewHolder2 otherwise.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import app.ui.ItemCallback;
import app.util.Checks;

import listeners.ItemActionListener;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class StatusClickListener implements View.OnClickListener {
    /**
     * How long clickView stays disabled, in milliseconds, before reenableRunnable is posted to
     * run.
     */
    public final long delayMillis;
    public final View clickView;
    public final Runnable reenableRunnable;
    public final RecyclerView.ViewHolder holder;
    public final ItemCallback callback;
    /**
     * Fixed when the listener is built at bind time; it is the position sent to the viewer or to
     * switchingPattern.
     */
    public final int position;
    public final View itemView;
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public StatusClickListener(View clickView, Runnable runnable, long delayMillis, RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, WhatsappStatusModel statusModel, ItemCallback callback, int position, View itemView, int kind) {
        this.kind = kind;
        this.clickView = clickView;
        this.reenableRunnable = runnable;
        this.delayMillis = delayMillis;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
        this.position = position;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {

        View clickView = this.clickView;
        Runnable reenableRunnable = this.reenableRunnable;
        long delayMillis = this.delayMillis;
        switch (kind) {
            case 0: {
                // Throttle gate: for example, with a delay of 500, a second tap 200 ms after the
                // first finds the view disabled and does nothing.
                if (clickView.isEnabled()) {
                    clickView.setEnabled(false);
                    // The runnable is queued on clickView itself, so it is tied to that view's
                    // message queue.
                    clickView.postDelayed(reenableRunnable, delayMillis);
                    Checks.checkNotNull(view);
                    ((ThrottledViewHolder) holder).getClass();
                    StatusSelectionAdapter adapter2 = (StatusSelectionAdapter) adapter;
                    if (!adapter2.isSelectionEnabled()) {
                        Function0 clickCallback;
                        // Both cases read the same clickCallback field, so the adapter's viewType
                        // does not change the result.
                        switch (adapter2.viewType) {
                            case 0:
                                clickCallback = adapter2.clickCallback;
                                break;
                            default:
                                clickCallback = adapter2.clickCallback;
                                break;
                        }
                        if (clickCallback != null) {
                            clickCallback.invoke();
                        }
                        Intent intent = new Intent(itemView.getContext(), StatusViewerActivity.class);
                        // The viewer receives the position under the key "itemPosition".
                        intent.putExtra("itemPosition", position);
                        // The order is callback, then snapshot, then activity launch, so the item
                        // snapshot is taken before StatusViewerActivity starts.
                        adapter2.snapshotItems();
                        itemView.getContext().startActivity(intent);
                    } else {
                        ItemCallback callback = this.callback;
                        if (callback != null) {
                            ItemActionListener listener = (ItemActionListener) callback;
                            // Both cases call switchingPattern with the same position, whatever
                            // the listener's kind.
                            switch (listener.kind) {
                                case 0:
                                    listener.switchingPattern(position);
                                    break;
                                default:
                                    listener.switchingPattern(position);
                                    break;
                            }
                        }
                    }
                }

                break;
            }
            default: {
                // Same steps as kind 0, except that the holder must be a StatusViewHolder2.
                if (clickView.isEnabled()) {
                    clickView.setEnabled(false);
                    clickView.postDelayed(reenableRunnable, delayMillis);
                    Checks.checkNotNull(view);
                    ((StatusViewHolder2) holder).getClass();

                    StatusSelectionAdapter adapter4 = (StatusSelectionAdapter) adapter;
                    if (!adapter4.isSelectionEnabled()) {
                        Function0 clickCallback2;
                        switch (adapter4.viewType) {
                            case 0:
                                clickCallback2 = adapter4.clickCallback;
                                break;
                            default:
                                clickCallback2 = adapter4.clickCallback;
                                break;
                        }
                        if (clickCallback2 != null) {
                            clickCallback2.invoke();
                        }

                        Intent intent = new Intent(itemView.getContext(), StatusViewerActivity.class);
                        intent.putExtra("itemPosition", position);
                        adapter4.snapshotItems();
                        itemView.getContext().startActivity(intent);
                    } else {
                        ItemCallback itemCallback = callback;
                        if (itemCallback != null) {
                            ItemActionListener listener2 = (ItemActionListener) itemCallback;
                            switch (listener2.kind) {
                                case 0:
                                    listener2.switchingPattern(position);
                                    break;
                                default:
                                    listener2.switchingPattern(position);
                                    break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
