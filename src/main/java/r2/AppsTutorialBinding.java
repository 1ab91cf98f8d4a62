/*
 * Holds ready references to the tutorial's views so callers reach them without a lookup; the
 * constructor only stores what it is given and checks nothing, and getRoot returns the stored
 * root.
 */
package r2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of the manage-apps tutorial that activity_apps includes (apps_tutorial). */
public final class AppsTutorialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvGotIt;
    public final CheckBox cbAppSelected;
    public final ConstraintLayout clSelectAppsTutorial;
    public final ConstraintLayout clTutorialBtnHint;
    /** The include's root, which darkens the screen behind the tutorial. */
    public final ConstraintLayout clSelectAppsOverlay;
    public final ShapeableImageView ivAppIcon;
    public final ImageView ivImageHand;
    public final TextView tvAppName;
    public final TextView tvDesc;

    /**
     * Arguments are taken by position and several share a type (four ConstraintLayouts, three
     * TextViews), so swapping two still compiles but wires the wrong views.
     */
    public AppsTutorialBinding(ConstraintLayout root, TextView tvGotIt, CheckBox cbAppSelected,
            ConstraintLayout clSelectAppsTutorial, ConstraintLayout clTutorialBtnHint, ConstraintLayout clSelectAppsOverlay,
            ShapeableImageView ivAppIcon, ImageView ivImageHand, TextView tvAppName, TextView tvDesc) {
        this.root = root;
        this.tvGotIt = tvGotIt;
        this.cbAppSelected = cbAppSelected;
        this.clSelectAppsTutorial = clSelectAppsTutorial;
        this.clTutorialBtnHint = clTutorialBtnHint;
        this.clSelectAppsOverlay = clSelectAppsOverlay;
        this.ivAppIcon = ivAppIcon;
        this.ivImageHand = ivImageHand;
        this.tvAppName = tvAppName;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        // Callers that hold only the ViewBinding interface get this view; every other view is
        // reached through the fields.
        return root;
    }
}
