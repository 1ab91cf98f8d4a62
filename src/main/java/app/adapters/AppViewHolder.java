/*
 * Holds one AppListAdapter row: its AppItemBinding, whose root layout becomes itemView, and the
 * owning adapter, which bind code uses for context and listeners.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final AppListAdapter adapter;

    public final AppItemBinding binding;

    public AppViewHolder(AppListAdapter adapter, AppItemBinding appItemBinding) {
        super(appItemBinding.rootLayout);
        this.adapter = adapter;
        binding = appItemBinding;
    }
}
