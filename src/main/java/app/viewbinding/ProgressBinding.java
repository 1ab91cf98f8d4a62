package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

/**
 * View binding of status_item, one tile of the status grids.
 */
public final class ProgressBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView ivThumbnail;
    /** Save button (its icon tells whether the status is saved already). */
    public final ImageView ivDownload;
    /** Video badge. */
    public final ImageView ivVideo;
    /** Audio badge. */
    public final ImageView ivAudio;
    /** Overlay of a selected tile. */
    public final ImageView ivSelected;
    /** Check box shown in selection mode (selected state = checked). */
    public final ImageView ivCheck;

    private ProgressBinding(ConstraintLayout root) {
        this.root = root;
        this.ivThumbnail = root.findViewById(R.id.ivThumbnail);
        this.ivDownload = root.findViewById(R.id.ivDownload);
        this.ivVideo = root.findViewById(R.id.ivVideo);
        this.ivAudio = root.findViewById(R.id.ivAudio);
        this.ivSelected = root.findViewById(R.id.ivSelected);
        this.ivCheck = root.findViewById(R.id.ivCheck);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.status_item, parent, false);
        return new ProgressBinding((ConstraintLayout) view);
    }
}
