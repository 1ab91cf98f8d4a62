/*
 * Pairs an app row's view binding with the adapter that created it. The binding's ConstraintLayout
 * root becomes the row view that AppsAndChatsAdapter fills in app mode.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.SeeMoreItemBinding;

public final class SeeMoreViewHolder extends RecyclerView.ViewHolder {
    public final AppsAndChatsAdapter adapter;
    public final SeeMoreItemBinding binding;

    public SeeMoreViewHolder(AppsAndChatsAdapter adapter, SeeMoreItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
