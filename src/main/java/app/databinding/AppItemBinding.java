/*
 * Plain holder for one list row's views: a root constraint layout, a check box, a shaped icon
 * image and a title text. The constructor stores each view unchanged in a final public field.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AppItemBinding {
    public final ConstraintLayout rootLayout;

    public final CheckBox checkBox;
    public final ShapeableImageView iconImage;
    public final TextView titleText;

    /**
     * Does no lookup of its own; the caller must already have found and cast each view.
     */
    public AppItemBinding(
            ConstraintLayout rootLayout,
            CheckBox checkBox,
            ShapeableImageView iconImage,
            TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
