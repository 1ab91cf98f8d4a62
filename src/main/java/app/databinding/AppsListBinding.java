/*
 * Binds the app-selection list screen. A static table gives each layout view ID a slot number, and
 * the public constructor hands the root view, a slot count and that table to g_2.z. The private
 * constructor casts the returned slots into the views kept by AppsListBindingBase, and
 * bindTutorial binds the included tutorial layout, throwing if any of its children is missing. The
 * constructor then tags the root with this binding, sets the lock-guarded dirty flag that p() and
 * u() clear and test, and calls A().
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import r2.AppsTutorialBinding;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.g_2;
import androidx.viewbinding.ViewBindings;

public final class AppsListBinding extends AppsListBindingBase {
    /**
     * Maps view IDs to slot numbers 1 to 22 of the array read by the private constructor. Slot 0
     * has no entry here and is read as the item ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.appsTutorialIncludes, 1);
        views.put(R.id.cl_toolbar_layout, 2);
        views.put(R.id.clMainToolbar, 3);
        views.put(R.id.ivBackPress, 4);
        views.put(R.id.tvManageApps, 5);
        views.put(R.id.ivSearchApp, 6);
        views.put(R.id.ivSelectAllApps, 7);
        views.put(R.id.clSearchApp, 8);
        views.put(R.id.ivSearchAppBack, 9);
        views.put(R.id.etSearchApp, 10);
        views.put(R.id.iv_search_remove_text_cross, 11);
        views.put(R.id.clNativeAd, 12);
        views.put(R.id.nativeAdContainerMain, 13);
        views.put(R.id.tv_choose_apps, 14);
        views.put(R.id.swipeRefresh, 15);
        views.put(R.id.rv_apps, 16);
        views.put(R.id.clLoadingApps, 17);
        views.put(R.id.tv_loading_apps, 18);
        views.put(R.id.pb_apps_loading, 19);
        views.put(R.id.tv_no_search_apps, 20);
        views.put(R.id.tvNoAppAvailable, 21);
        views.put(R.id.btnNext, 22);
        viewsWithIds = views;
    }
    /**
     * Starts at -1 (every bit set); the constructor sets it to 1 and p() sets it to 0, so u()
     * reports false only after p() has run.
     */
    public long mDirtyFlags = -1L;

    /**
     * The count 23 is one above 22, the highest slot the private constructor reads; a new slot
     * past 22 needs this count raised to match.
     */
    public AppsListBinding(View root) {
        this(root, g_2.z(root, 23, viewsWithIds));
    }

    /**
     * Arguments are positional and several share a type, so their order must follow
     * AppsListBindingBase's parameters. For example, slot 17 (clLoadingApps) goes to
     * progressLayout ahead of slot 3 (clMainToolbar) for toolbarLayout, and slot 20
     * (tv_no_search_apps) becomes noAppText. A missing tutorial child throws from bindTutorial
     * before the base constructor runs.
     */
    private AppsListBinding(View root, Object[] bindings) {
        super(root,
                bindTutorial((View) bindings[1]),
                (AppCompatButton) bindings[22],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[8],
                (EditText) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[7],
                (FrameLayout) bindings[13],
                (RecyclerView) bindings[16],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[20]);

        ConstraintLayout cl_item = (ConstraintLayout) bindings[0];
        cl_item.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
        // view can get the binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Writes take the same lock as p() and u(), so a u() call on another thread sees the
        // latest value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set: for example, 1 right after construction gives true, and 0 after
     * p() gives false.
     */
    @Override
    public final boolean u() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    // Binds the included tutorial layout; every child view is required.
    private static AppsTutorialBinding bindTutorial (View view) {
        // A null view is not an error: all lookups are skipped and null is returned, so
        // tutorialBinding is null too. A non-null view must contain all eight children.
        if (view != null) {
            // missingId always holds the ID about to be looked up, so a failed lookup leaves it
            // naming that child. For example, if btnGotIt and cbAppSelected are found but
            // clSelectAppsTutorial is not, the message names clSelectAppsTutorial.
            int missingId = R.id.btnGotIt;
            TextView gotItButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnGotIt);
            if (gotItButton != null) {
                missingId = R.id.cbAppSelected;
                CheckBox appSelectedBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cbAppSelected);
                if (appSelectedBox != null) {
                    missingId = R.id.clSelectAppsTutorial;
                    ConstraintLayout tutorialLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clSelectAppsTutorial);
                    if (tutorialLayout != null) {
                        missingId = R.id.cl_tutorial_btn_hint;
                        ConstraintLayout buttonHintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_tutorial_btn_hint);
                        if (buttonHintLayout != null) {
                            // The included view itself is cast as the root only after four
                            // children are found; a view of another type fails with
                            // ClassCastException instead of the missing-view message.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.ivAppIcon;
                            ShapeableImageView appIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAppIcon);
                            if (appIcon != null) {
                                missingId = R.id.iv_image_hand;
                                ImageView handImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image_hand);
                                if (handImage != null) {
                                    missingId = R.id.tvAppName;
                                    TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                                    if (appName != null) {
                                        missingId = R.id.tv_desc;
                                        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                        if (description != null) {
                                            // rootLayout fills two argument positions of
                                            // AppsTutorialBinding.
                                            return new AppsTutorialBinding(rootLayout, gotItButton, appSelectedBox,
                                                    tutorialLayout, buttonHintLayout, rootLayout, appIcon, handImage,
                                                    appName, description);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; getResourceName gives the full
            // package:type/entry name of that ID.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only a null view reaches this return.
        return null;
    }
}
