package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.SelectedAppItemBinding;

/** The app tile views (SelectedAppItemBinding) under the name the main screen's strip uses. */
public final class SeeMoreItemBinding extends SelectedAppItemBinding {

    public SeeMoreItemBinding(ConstraintLayout root, ShapeableImageView avatar, ImageView enabledIcon, TextView appName) {
        super(root, avatar, enabledIcon, appName);
    }
}
