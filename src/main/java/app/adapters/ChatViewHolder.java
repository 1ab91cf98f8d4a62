/*
 * Holds one chat row's data-binding object and its adapter, with the binding's root as the row
 * view, for AppsAndChatsAdapter to fill on bind.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatItemBindingBase;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final AppsAndChatsAdapter adapter;
    public final ChatItemBindingBase binding;

    public ChatViewHolder(AppsAndChatsAdapter adapter, ChatItemBindingBase binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
