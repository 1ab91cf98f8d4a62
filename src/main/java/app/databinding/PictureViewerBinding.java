/*
 * Fills the picture viewer's base fields from the Object array g_2.z returns for the root view,
 * read at the slots listed in sViewsWithIds. The constructor hands nine slots to
 * AbstractPictureViewerBinding, reads the rest into locals, tags the root with this binding, sets
 * the dirty flag to 1 and calls A(). p() clears the flag and u() reports whether it is still set,
 * all under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureImageView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class PictureViewerBinding extends AbstractPictureViewerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.view_snack, 1);
        sViewsWithIds.put(R.ViewIds.pager_image_view, 2);
        sViewsWithIds.put(R.ViewIds.v_app_bar, 3);
        sViewsWithIds.put(R.ViewIds.iv_btn_back, 4);
        sViewsWithIds.put(R.ViewIds.tv_text_title_status, 5);
        sViewsWithIds.put(R.ViewIds.iv_btn_download, 6);
        sViewsWithIds.put(R.ViewIds.iv_img_btn_share, 7);
        sViewsWithIds.put(R.ViewIds.iv_img_re_post, 8);
        sViewsWithIds.put(R.ViewIds.cv_ad_status_container, 9);
        sViewsWithIds.put(R.ViewIds.loading_layout, 10);
        sViewsWithIds.put(R.ViewIds.progress_bar, 11);
        sViewsWithIds.put(R.ViewIds.clNativeAd, 12);
        sViewsWithIds.put(R.ViewIds.banner_ad_view_picture_viewer, 13);
    }
    /**
     * Declared after the static block but still an instance field: it becomes -1 only after the
     * super constructor returns and is then overwritten with 1.
     */
    public long mDirtyFlags = -1L;

    public PictureViewerBinding(View root) {
        this(root, v0.g_2.z(root, 14, sViewsWithIds));
    }

    private PictureViewerBinding(View root, Object[] bindings) {
        // Slot 13 (banner_ad_view_picture_viewer) becomes bannerAdContainer, slots 7 and 8 fill
        // both the share and repost names, and slot 0, absent from the map, becomes rootLayout;
        // each cast must match that view's type.
        super(root, (FrameLayout) bindings[13], (ConstraintLayout) bindings[0], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (GestureImageView) bindings[2], (TextView) bindings[5], (View) bindings[1]);
        ConstraintLayout nativeAdLayout = (ConstraintLayout) bindings[12];
        CardView adStatusContainer = (CardView) bindings[9];
        ConstraintLayout loadingLayout = (ConstraintLayout) bindings[10];
        ProgressBar progressBar = (ProgressBar) bindings[11];
        ConstraintLayout appBarLayout = (ConstraintLayout) bindings[3];
        rootLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        A();
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
