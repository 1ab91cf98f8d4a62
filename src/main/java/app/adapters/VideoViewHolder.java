package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoItemBindingBase;

/**
 * Row holder for a MediaRecoveryAdapter adapter. It keeps the video binding and the owning
 * adapter. DEFAULT_POSITION is always 0.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final VideoItemBindingBase binding;
    public final MediaRecoveryAdapter owner;

    public VideoViewHolder(MediaRecoveryAdapter owner, VideoItemBindingBase videoItemBinding) {
        super(videoItemBinding.root);
        this.owner = owner;
        this.binding = videoItemBinding;
    }

    static {
        DEFAULT_POSITION = 0;
    }

}
