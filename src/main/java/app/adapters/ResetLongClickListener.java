/*
 * Long-press handler shared by two holder types, chosen by kind: 0 treats the holder as a
 * ThrottledViewHolder, and any other value as a StatusViewHolder2. In both cases it sets the
 * holder's clickDelay to 0 and, if a callback is present, passes the position to
 * ItemActionListener.onLongPress.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemCallback;
import app.util.Checks;

import listeners.ItemActionListener;

public final class ResetLongClickListener implements View.OnLongClickListener {
    public final ItemCallback callback;
    /**
     * It must match the holder's real type; a mismatch throws ClassCastException at the cast in
     * onLongClick.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ResetLongClickListener(RecyclerView.ViewHolder viewHolder, ItemCallback callback, int i, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.callback = callback;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemCallback itemCallback;
        int i = this.position;
        ItemCallback itemCallback2 = this.callback;
        RecyclerView.ViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                ThrottledViewHolder throttledHolder = (ThrottledViewHolder) holder;
                Checks.checkNotNullParameter(throttledHolder, "this$0");
                // ThrottledViewHolder starts with a clickDelay of 500; a long press drops it to 0
                // for that holder.
                throttledHolder.clickDelay = 0L;
                itemCallback = itemCallback2;
                if (itemCallback == null) {
                    break;
                }
                ((ItemActionListener) itemCallback).onLongPress(i);
                break;
            default:
                StatusViewHolder2 statusHolder = (StatusViewHolder2) holder;
                int i2 = StatusViewHolder2.DEFAULT_POSITION;
                Checks.checkNotNullParameter(statusHolder, "this$0");
                statusHolder.clickDelay = 0L;
                itemCallback = itemCallback2;
                if (itemCallback == null) {
                    break;
                }
                ((ItemActionListener) itemCallback).onLongPress(i);
                break;
        }
        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
