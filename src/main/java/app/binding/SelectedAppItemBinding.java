/*
 * Holds the views of one app tile, handed in already found, and exposes the tile's outer
 * ConstraintLayout as its ViewBinding root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of an app tile (see_more_selected_apps_item_list, selected_apps_list_items). */
public class SelectedAppItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** ivAppIcon */
    public final ShapeableImageView avatar;
    /** ivEnabledApp: the badge of the current app. */
    public final ImageView enabledIcon;
    /** tvAppName */
    public final TextView appName;

    /**
     * Stores the given views as they are; nothing is looked up or checked, so a null argument
     * stays null in its field.
     */
    public SelectedAppItemBinding(ConstraintLayout root, ShapeableImageView avatar, ImageView enabledIcon, TextView appName) {
        this.root = root;
        this.avatar = avatar;
        this.enabledIcon = enabledIcon;
        this.appName = appName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
