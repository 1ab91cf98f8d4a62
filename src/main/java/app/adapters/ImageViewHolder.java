package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShapeableItemBaseBinding;

/**
 * Row holder for a MediaRecoveryAdapter adapter. It keeps the shapeable binding and the owning
 * adapter. DEFAULT_POSITION is always 0.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION;
    public final ShapeableItemBaseBinding binding;
    public final MediaRecoveryAdapter owner;

    public ImageViewHolder(MediaRecoveryAdapter owner, ShapeableItemBaseBinding shapeableItemBinding) {
        super(shapeableItemBinding.root);
        this.owner = owner;
        this.binding = shapeableItemBinding;
    }

    static {
        DEFAULT_POSITION = 0;
    }

}
