package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBindingBase;

/**
 * Row holder for a DeleteDocumentWorker adapter. It keeps the video binding and the owning
 * adapter. DEFAULT_POSITION is always 0.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final VideoItemBindingBase binding;
    public final DeleteDocumentWorker owner;

    public VideoViewHolder(DeleteDocumentWorker owner, VideoItemBindingBase videoItemBinding) {
        super(videoItemBinding.root);
        this.owner = owner;
        this.binding = videoItemBinding;
    }

    static {
        DEFAULT_POSITION = 0;
    }

}
