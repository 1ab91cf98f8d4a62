package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.y1_2;

import app.binding.SelectedAppItemBinding;

public final class SelectedAppViewHolder extends y1_2 {
    public final SelectedAppsAdapter adapter;
    public final SelectedAppItemBinding binding;

    public SelectedAppViewHolder(SelectedAppsAdapter adapter, SelectedAppItemBinding binding) {
        // The binding root must be a ConstraintLayout or this cast throws; the adapter reference
        // gives binding code its context.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
