/*
 * Shows one recovered deleted image, given as a MediaEntity parcelable under the "path" extra. It
 * loads the image from the entity's path, or from its public path when the path is null, and logs
 * a view event. updateMediaViews titles the screen with the entity's name and picks the download
 * or delete icon by checking whether a file with that name exists in a fixed DeletedMedia folder.
 * onCreate then shows a banner when an ad is loaded and wires the four buttons. onResume runs
 * updateMediaViews again, so the icon matches files saved or removed meanwhile.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import compat.ColorUtils;

import drawables.DrawableLoader;

import app.ads.AdConfigManager;
import app.ads.AdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.play.core.appupdate.AppUtils;

import app.util.Checks;

import prineria.NativeAdActivity;
import prineria.ServiceProviderLambda;

import app.databinding.AbstractPictureViewerBinding;

import java.io.File;


import coroutines.CoroutineLauncher;

import analytics.AnalyticsLogger;

import app.actions2.MediaShareAction;
import app.actions2.ImageViewerClickListener;


import com.bumptech.glide.request.RequestOptions;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import androidx.databinding.DataBindingUtil;

public final class ImageViewerActivity extends NativeAdActivity {
    public AbstractPictureViewerBinding binding;
    public MediaEntity mediaEntity;
    /**
     * onCreate sets this with String.valueOf, so a missing "statusType" extra becomes the text
     * "null".
     */
    public String statusType = "";

    /**
     * Created on first access under synchronized mode.
     */
    public final kotlin.Lazy lazyHolder = CoroutineLauncher.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 7));
    public static final int DEFAULT_VALUE = 0;

    public final void updateMediaViews() {
        // Does nothing when the entity or its name is null; the icon and title then keep whatever
        // the layout set.
        MediaEntity entity = mediaEntity;
        if (entity != null) {
            String name = entity.getName();
            if (name != null) {
                // The entity name is used directly as the file name. For example, the name
                // "photo.jpg" is checked as "DeletedMedia/photo.jpg".
                File mediaFile = new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", name);

                // If the recovered copy exists, the button shows the delete icon; otherwise it
                // shows the download icon.
                if (mediaFile.exists()) {
                    AbstractPictureViewerBinding binding = this.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Object lock = ColorUtils.lock;
                    Drawable drawable = DrawableLoader.getDrawable(this, R.drawable.ic_delete_status_or_chat_icon);
                    binding.btnDownload.setImageDrawable(drawable);
                } else {
                    AbstractPictureViewerBinding binding = this.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Object lock = ColorUtils.lock;
                    Drawable drawable = DrawableLoader.getDrawable(this, R.drawable.ic_downlaod_selected_item_icon);
                    binding.btnDownload.setImageDrawable(drawable);
                }

                AbstractPictureViewerBinding binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                // The title shows the same name that was used for the file check.
                binding.textTitleStatus.setText(name);
            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultValue = AbstractPictureViewerBinding.DEFAULT_VALUE;
        AbstractPictureViewerBinding binding =
                (AbstractPictureViewerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_picture_viewer, null, false);
        Checks.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(binding.root);
        AppUtils.setupEdgeToEdge(this);
        AppUtils.applySystemBarInsets(this);
        // Null when the intent has no "path" extra; then no image request is made, but the view
        // event is still logged.
        mediaEntity = getIntent().getParcelableExtra("path");
        statusType = String.valueOf(getIntent().getStringExtra("statusType"));
        if (mediaEntity != null) {
            RequestManager requestManager = Glide.with(this);
            MediaEntity mediaData = mediaEntity;
            // Prefers the entity's path and falls back to its public path only when the path is
            // null.
            String path = mediaData.getPath();
            if (path == null) {
                path = mediaData.getPublicPath();
            }
            // Glide decodes the image to fit 520 by 1020 pixels rather than loading it at full
            // size.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(path).apply(new RequestOptions().override(520, 1020));
            AbstractPictureViewerBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            requestBuilder.into(imageBinding.pagerImageView);
        }
        // Logged on every creation, whether or not an entity arrived.
        AnalyticsLogger.logEvent(this, "deleted_media_image_view");

        updateMediaViews();

        // The banner is requested only when AppDelegate.isAdLoaded is true and the layout has a
        // container.
        if (AppDelegate.isAdLoaded) {
            AbstractPictureViewerBinding adBinding = this.binding;
            if (adBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            FrameLayout topBackBannerContainer = adBinding.bannerAdContainer;
            if (topBackBannerContainer != null) {
                AdManager.showBanner(AdManager.INSTANCE, this, AdConfigManager.BANNER_DELETED_MEDIA_VIEWER_X, topBackBannerContainer);
            }
        }

        AbstractPictureViewerBinding downloadBinding = this.binding;
        if (downloadBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // Listener variant 0 handles download or delete, and variant 1 handles back.
        downloadBinding.btnDownload.setOnClickListener(new ImageViewerClickListener(this, 0));
        AbstractPictureViewerBinding backBinding = this.binding;
        if (backBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        backBinding.btnBack.setOnClickListener(new ImageViewerClickListener(this, 1));
        AbstractPictureViewerBinding repostBinding = this.binding;
        if (repostBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ImageView ivImgRePost = repostBinding.btnRepost;
        Checks.checkNotNullExpressionValue(ivImgRePost, "ivImgRePost");
        // Repost and share use MediaShareAction variants 0 and 1 through
        // AppUtils.setSafeClickListener.
        AppUtils.setSafeClickListener(ivImgRePost, new MediaShareAction(this, 0));
        AbstractPictureViewerBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ImageView ivImgBtnShare = shareBinding.btnShare;
        Checks.checkNotNullExpressionValue(ivImgBtnShare, "ivImgBtnShare");
        AppUtils.setSafeClickListener(ivImgBtnShare, new MediaShareAction(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks the DeletedMedia folder again after returning, because the file may have been
        // saved or deleted meanwhile.
        updateMediaViews();
    }
}
