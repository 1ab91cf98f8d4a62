/*
 * Row holder for StatusSelectionAdapter tiles when the adapter's viewType is not 0. It keeps the
 * progress binding and a per-holder click delay.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ProgressBinding;

public final class StatusViewHolder2 extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final ProgressBinding binding;
    public long clickDelay;

    static {
        DEFAULT_POSITION = 0;
    }

    public StatusViewHolder2(ProgressBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // onBindViewHolder passes this value into each StatusClickListener it builds.
        this.clickDelay = 500L;
    }

}
