package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocItemBindingBase;

/**
 * Row holder for a MediaRecoveryAdapter adapter, and the target of PdfThumbnailLoader.
 * DEFAULT_POSITION is always 0.
 */
public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION;
    public final MediaRecoveryAdapter owner;
    public final DocItemBindingBase binding;

    public PdfViewHolder(MediaRecoveryAdapter owner, DocItemBindingBase binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    static {
        DEFAULT_POSITION = 0;
    }

}
