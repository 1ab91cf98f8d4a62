/*
 * Row holder that keeps the text binding; the binding's root view becomes the row's item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBindingBase;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    public final TextBindingBase binding;

    public MediaViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.root);
        this.binding = textBindingBase;
    }
}
