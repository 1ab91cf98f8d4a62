/*
 * Row holder wrapping a ProgressBinding whose root must be a ConstraintLayout. clickDelay starts
 * at 500, and ResetLongClickListener sets it to 0 on a long press.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ProgressBinding;

public final class ThrottledViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ProgressBinding binding;
    public long clickDelay;

    public ThrottledViewHolder(ProgressBinding progressBinding) {
        super((ConstraintLayout) progressBinding.root);
        binding = progressBinding;
        clickDelay = 500L;
    }
}
