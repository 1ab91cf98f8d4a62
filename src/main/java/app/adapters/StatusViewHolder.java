/*
 * Holds one SearchChatAdapter row: its IncomingMessageBinding, whose root becomes itemView, and a
 * reference to the adapter that created it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncomingMessageBinding;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final SearchChatAdapter adapter;
    public final IncomingMessageBinding binding;

    public StatusViewHolder(SearchChatAdapter adapter, IncomingMessageBinding incomingMessageBinding) {
        super(incomingMessageBinding.root);
        this.adapter = adapter;
        binding = incomingMessageBinding;
    }
}
