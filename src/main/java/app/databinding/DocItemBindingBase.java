/*
 * Abstract holder for the views of a PDF row, passed in by the caller and kept in public final
 * fields for the code that fills a row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import binding.BaseBinding;

/**
 * Views of a PDF row (media_recovery_pdf_files_item): name, size, time, selection overlay,
 * rendered first page and file icon.
 */
public abstract class DocItemBindingBase extends BaseBinding {
    public final View vSelected;
    public final ImageView ivFileIcon;
    public final TextView tvSize;
    public final TextView tvTime;
    public final TextView tvName;
    public final ShapeableImageView ivThumbnail;

    public DocItemBindingBase(View root, View vSelected, ImageView ivFileIcon, TextView tvSize, TextView tvTime, TextView tvName, ShapeableImageView ivThumbnail) {
        // Passes the row root to BaseBinding with 0 and null; the view fields are set only after
        // this call returns.
        super(root, 0, null);
        this.vSelected = vSelected;
        this.ivFileIcon = ivFileIcon;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvName = tvName;
        this.ivThumbnail = ivThumbnail;
    }
}
