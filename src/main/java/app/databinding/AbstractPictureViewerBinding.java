/*
 * Holds the picture viewer's views as final fields that subclasses fill through one constructor,
 * which passes the root view to the base binding with 0 and null. The share and repost buttons are
 * each stored under two field names, and both names refer to the same ImageView object, so a
 * caller may use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class AbstractPictureViewerBinding extends v0.g_2 {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout bannerAdContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView btnBack;
    public final ImageView btnDownload;
    public final ImageView btnShare;
    public final ImageView btnRepost;
    public final GestureImageView pagerImageView;
    public final TextView textTitleStatus;
    public final View viewSnack;
    /** The names the chat image viewer uses for the repost and share buttons. */
    public final ImageView ivImgRePost;
    public final ImageView ivImgBtnShare;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPictureViewerBinding(View view, FrameLayout bannerAdContainer, ConstraintLayout rootLayout,
            ImageView btnBack, ImageView btnDownload, ImageView btnShare, ImageView btnRepost,
            GestureImageView pagerImageView, TextView textTitleStatus, View viewSnack) {
        super(view, 0, null);
        this.bannerAdContainer = bannerAdContainer;
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.btnRepost = btnRepost;
        this.pagerImageView = pagerImageView;
        this.textTitleStatus = textTitleStatus;
        this.viewSnack = viewSnack;
        this.ivImgRePost = btnRepost;
        this.ivImgBtnShare = btnShare;
    }
}
