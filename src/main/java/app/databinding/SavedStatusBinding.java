/*
 * Holds the views of the saved-statuses screen as final fields, each set once by the protected
 * constructor from views a subclass passes in. Several fields are aliases: one RadioGroup, one
 * empty-state layout and one SwipeRefreshLayout each sit under two or three names, so a change
 * made through any alias shows under all of them. Only loadingView is found by id inside root
 * rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

/**
 * Views of activity_saved_status (the saved-statuses screen), under the names the screen uses.
 */
public abstract class SavedStatusBinding extends DataBindingBase {
    /**
     * filterGroup and statusTypeGroup both get chipGroup, so a check-change listener set through
     * either replaces the one set through the other.
     */
    public final RadioGroup filterGroup;
    public final RadioGroup statusTypeGroup;
    public final ConstraintLayout mainToolbar;
    public final ConstraintLayout selectionToolbar;
    /** Selection toolbar's back: leaves selection mode. */
    public final ImageView backButton;
    /** Main toolbar's back: leaves the screen. */
    public final ImageView menuButton;
    public final ImageView selectAllButton;
    /** Selection toolbar's delete button. */
    public final ImageView saveButton;
    /** Selection toolbar's repost button. */
    public final ImageView deleteButton;
    public final ImageView shareButton;
    /**
     * Four separate ad containers, named after the four radios below.
     */
    public final FrameLayout allStatusAdContainer;
    public final FrameLayout audioAdContainer;
    public final FrameLayout imageAdContainer;
    public final FrameLayout videoAdContainer;
    /**
     * emptyLayout, emptyView and emptyText are all the one noStatusAvailable layout, so hiding or
     * showing it through any of these names affects the others.
     */
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout emptyView;
    public final ConstraintLayout emptyText;
    public final MaterialRadioButton allRadio;
    public final MaterialRadioButton audioRadio;
    public final MaterialRadioButton imagesRadio;
    public final MaterialRadioButton videosRadio;
    public final RecyclerView statusRecyclerView;
    /**
     * swipeRefreshLayout and swipeRefresh are both srStatuses, so setting refreshing through one
     * shows on the other.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final View viewSnack;
    public final View rootView;
    public final View loadingView;

    protected SavedStatusBinding(View root, RadioGroup chipGroup, ConstraintLayout clMainToolbar,
            ConstraintLayout clToolbarSelectionLayout, ImageView ivBackImg, ImageView ivBackPress,
            ImageView ivToolbarSelectAllImg, ImageView ivToolbarSelectDownloadImg,
            ImageView ivToolbarSelectRepostImg, ImageView ivToolbarSelectShareImg,
            FrameLayout nativeAdContainerAll, FrameLayout nativeAdContainerAudios,
            FrameLayout nativeAdContainerImages, FrameLayout nativeAdContainerVideos,
            ConstraintLayout noStatusAvailable, MaterialRadioButton rbAllStatuses,
            MaterialRadioButton rbAudioStatuses, MaterialRadioButton rbImagesStatuses,
            MaterialRadioButton rbVideosStatuses, RecyclerView rvLiveStatuses, SwipeRefreshLayout srStatuses,
            TextView tvToolbarSelectionTitleTxt, View viewSnack) {
        // Passes zero local observable fields and no binding component. DataBindingBase keeps root
        // and its executeBindings does nothing, so these views change only when callers change
        // them.
        super(root, 0, null);
        this.filterGroup = chipGroup;
        this.statusTypeGroup = chipGroup;
        this.mainToolbar = clMainToolbar;
        this.selectionToolbar = clToolbarSelectionLayout;
        this.backButton = ivBackImg;
        this.menuButton = ivBackPress;
        this.selectAllButton = ivToolbarSelectAllImg;
        this.saveButton = ivToolbarSelectDownloadImg;
        this.deleteButton = ivToolbarSelectRepostImg;
        this.shareButton = ivToolbarSelectShareImg;
        this.allStatusAdContainer = nativeAdContainerAll;
        this.audioAdContainer = nativeAdContainerAudios;
        this.imageAdContainer = nativeAdContainerImages;
        this.videoAdContainer = nativeAdContainerVideos;
        this.emptyLayout = noStatusAvailable;
        this.emptyView = noStatusAvailable;
        this.emptyText = noStatusAvailable;
        this.allRadio = rbAllStatuses;
        this.audioRadio = rbAudioStatuses;
        this.imagesRadio = rbImagesStatuses;
        this.videosRadio = rbVideosStatuses;
        this.statusRecyclerView = rvLiveStatuses;
        this.swipeRefreshLayout = srStatuses;
        this.swipeRefresh = srStatuses;
        this.titleText = tvToolbarSelectionTitleTxt;
        this.viewSnack = viewSnack;
        this.rootView = root;
        // This view is not a constructor argument: it is found under root by the id
        // cl_loading_layout. findViewById gives null when root holds no such view, so callers must
        // check it.
        this.loadingView = root.findViewById(R.id.cl_loading_layout);
    }
}
