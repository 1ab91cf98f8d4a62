package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DocumentItemBaseBinding;

/**
 * Row holder for a MediaRecoveryAdapter adapter. It keeps the binding and the owning adapter.
 * DEFAULT_POSITION is always 0.
 */
public final class AudioViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final DocumentItemBaseBinding binding;
    public final MediaRecoveryAdapter owner;

    public AudioViewHolder(MediaRecoveryAdapter owner, DocumentItemBaseBinding documentItemBinding) {
        super(documentItemBinding.root);
        this.owner = owner;
        this.binding = documentItemBinding;
    }

    static {
        DEFAULT_POSITION = 0;
    }

}
