/*
 * Pairs a selected-app row's view binding with its SelectedAppsAdapter. The binding's
 * ConstraintLayout root is the row view, and the adapter reference lets the bind code reach its
 * context.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectedAppItemBinding;

public final class SelectedAppViewHolder extends RecyclerView.ViewHolder {
    public final SelectedAppsAdapter adapter;
    public final SelectedAppItemBinding binding;

    public SelectedAppViewHolder(SelectedAppsAdapter adapter, SelectedAppItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
