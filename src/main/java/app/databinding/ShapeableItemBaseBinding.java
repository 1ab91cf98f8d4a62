/*
 * Keeps a list row's thumbnail, three text views and one further view in final fields, filled once
 * by a subclass constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import binding.DataBindingBase;

public abstract class ShapeableItemBaseBinding extends DataBindingBase {

    public final ShapeableImageView ivThumbnail;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTime;
    /**
     * Typed only as View, so the subclass may pass any view type here.
     */
    public final View vSelected;

    public ShapeableItemBaseBinding(View _root_resource, ShapeableImageView ivThumbnail, TextView tvName, TextView tvSize, TextView tvTime, View vSelected) {
        super(_root_resource, 0, null);

        this.ivThumbnail = ivThumbnail;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.vSelected = vSelected;
    }

}
