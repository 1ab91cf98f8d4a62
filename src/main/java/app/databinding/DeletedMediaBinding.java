/*
 * Keeps the views of the recovered-media tab, most passed in by the caller and one found by id,
 * with two extra names for the ad containers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

/**
 * Views of fragment_recover_media (the recovered-media tab).
 */
public final class DeletedMediaBinding {
    public final ConstraintLayout root;
    /** Holds the tab's native ad. */
    public final FrameLayout adContainer;
    /**
     * howBtn and howToLayout are passed through unchanged; the binding attaches no listeners.
     */
    public final View howBtn;
    public final ConstraintLayout howToLayout;
    public final ConstraintLayout loadingLayout;
    public final FrameLayout nativeAdContainerMain;
    public final RecyclerView recyclerView;
    /** Shown when no recovered media is left. */
    public final View emptyText;
    public final FrameLayout mediaContainer;
    public final FrameLayout nativeAdSlot;

    public DeletedMediaBinding(ConstraintLayout root, FrameLayout adContainer, View howBtn, ConstraintLayout howToLayout, ConstraintLayout loadingLayout, FrameLayout nativeAdContainerMain, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.howBtn = howBtn;
        this.howToLayout = howToLayout;
        this.loadingLayout = loadingLayout;
        this.nativeAdContainerMain = nativeAdContainerMain;
        this.recyclerView = recyclerView;
        // Found in root by the id no_status_available rather than passed in; if the layout lacks
        // that id, the field is null.
        this.emptyText = root.findViewById(R.id.no_status_available);
        // mediaContainer and nativeAdSlot are the same objects as adContainer and
        // nativeAdContainerMain.
        this.mediaContainer = adContainer;
        this.nativeAdSlot = nativeAdContainerMain;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
