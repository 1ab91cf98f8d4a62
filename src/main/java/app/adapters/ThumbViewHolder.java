/*
 * Holds one SearchChatAdapter row: its MessageBindingBase, whose root becomes itemView, and a
 * reference to the creating adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageBindingBase;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final SearchChatAdapter adapter;
    public final MessageBindingBase binding;

    public ThumbViewHolder(SearchChatAdapter adapter, MessageBindingBase messageBindingBase) {
        super(messageBindingBase.root);
        this.adapter = adapter;
        this.binding = messageBindingBase;
    }

}
