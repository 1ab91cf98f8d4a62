/*
 * Shows one chat image, given as a ChatsEntity parcelable under the "path" extra. It loads the
 * image with Glide, sets the title, and picks the download or delete icon by checking whether a
 * copy with the same file name exists in a fixed Chat Media folder. onCreate does the first load
 * and wires the download, back, repost and share buttons, and shows a banner when an ad is loaded.
 * onResume calls updateViewer again, so the icon and title match any file saved or deleted while
 * the screen was paused.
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
import com.google.android.play.core.appupdate.AppUtils;

import app.util.Checks;

import prineria.NativeAdActivity;
import prineria.ServiceProviderLambda;

import app.databinding.AbstractPictureViewerBinding;

import java.io.File;

import core.LazyMode;
import core.ServiceState;

import launcher.CoroutineLauncher;

import app.actions2.ChatImageClickListener;
import app.actions2.ShareImageLambda;

import binding.ViewBindingInflater;

import com.bumptech.glide.request.RequestOptions;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;

public final class ChatImageViewerActivity extends NativeAdActivity {
    public AbstractPictureViewerBinding binding;
    /**
     * onCreate replaces the empty default with String.valueOf(extra), so a missing "statusType"
     * extra becomes the four-letter text "null", not an empty string.
     */
    public String statusType = "";
    public ChatsEntity chatEntity;

    /**
     * Created on first access under synchronized mode.
     */
    public final ServiceState lazyHolder = CoroutineLauncher.lazy(LazyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 6));

    public static final int DEFAULT_VALUE = 0;

    /** OK of the delete sheet (ShowDeleteDialogJob) with the "also delete the copy" choice, and that sheet. */
    public kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> handleCallBack;
    public com.google.android.material.bottomsheet.BottomSheetDialog deleteDialog;

    public final void updateViewer() {
        // Only the last segment of the image path is kept and joined to the fixed folder. For
        // example, "/a/b/IMG_1.jpg" is checked as "Chat Media/IMG_1.jpg". A null entity or path
        // gives the name "null".
        File file = new File("/storage/emulated/0/Download/RecoveredMedia/Chat Media", new File(String.valueOf(chatEntity != null ? chatEntity.getImagePath() : null)).getName());

        // If the copy exists, the download button shows the delete icon; otherwise it shows the
        // download icon.
        if (file.exists()) {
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

        // The title shows the file name of the image path when both the entity and the path exist;
        // otherwise setText receives null and the title is left empty.
        ChatsEntity entity = chatEntity;
        if (entity != null) {
            String path = entity.getImagePath();
            if (path != null) {
                AbstractPictureViewerBinding binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                String name = new File(path).getName();
                binding.textTitleStatus.setText(name);
            } else {
                AbstractPictureViewerBinding binding = this.binding;
                if (binding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.textTitleStatus.setText(chatEntity != null ? chatEntity.getImagePath() : null);
            }
        } else {
            AbstractPictureViewerBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            binding.textTitleStatus.setText(chatEntity != null ? chatEntity.getImagePath() : null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultValue = AbstractPictureViewerBinding.DEFAULT_VALUE;
        // The binding has to be assigned before updateViewer or any listener setup, because each
        // of them reads this.binding.
        AbstractPictureViewerBinding binding =
                (AbstractPictureViewerBinding) ViewBindingInflater.inflate(layoutInflater, R.layout.activity_picture_viewer, null);
        Checks.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(binding.root);
        AppUtils.setupEdgeToEdge(this);
        AppUtils.applySystemBarInsets(this);

        // The entity is null when the intent has no "path" extra; then no image is loaded, and
        // updateViewer checks a file named "null".
        chatEntity = getIntent().getParcelableExtra("path");
        // String.valueOf turns a null extra into the text "null".
        statusType = String.valueOf(getIntent().getStringExtra("statusType"));
        handleCallBack = new app.actions2.ChatImageDeleteCallback(this);

        if (chatEntity != null) {
            String path = chatEntity.getImagePath();
            if (path != null) {
                // Glide decodes the image to fit 520 by 1020 pixels rather than loading it at full
                // size, and nothing is loaded when the path is null.
                RequestBuilder requestBuilder = Glide.with(this)
                        .load(path).apply(new RequestOptions().override(520, 1020));
                AbstractPictureViewerBinding imageBinding = this.binding;
                if (imageBinding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                requestBuilder.into(imageBinding.pagerImageView);
            }
        }

        // Sets the first icon and title once the binding exists.
        updateViewer();

        // The banner is requested only when AppDelegate.isAdLoaded is true and the layout has a
        // banner container.
        if (AppDelegate.isAdLoaded) {
            AbstractPictureViewerBinding adBinding = this.binding;
            if (adBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            FrameLayout topBackBannerContainer = adBinding.bannerAdContainer;
            if (topBackBannerContainer != null) {
                AdManager.showBanner(AdManager.INSTANCE, this, AdConfigManager.BANNER_CHAT_MEDIA_VIEWER_X, topBackBannerContainer);
            }
        }

        AbstractPictureViewerBinding downloadBinding = this.binding;
        if (downloadBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // Listener index 0 is attached to the download button and index 1 to the back button.
        downloadBinding.btnDownload.setOnClickListener(new ChatImageClickListener(this, 0));
        AbstractPictureViewerBinding backBinding = this.binding;
        if (backBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        backBinding.btnBack.setOnClickListener(new ChatImageClickListener(this, 1));
        AbstractPictureViewerBinding repostBinding = this.binding;
        if (repostBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ImageView ivImgRePost = repostBinding.ivImgRePost;
        Checks.checkNotNullExpressionValue(ivImgRePost, "ivImgRePost");
        // Repost and share use ShareImageLambda variants 0 and 1 and are attached through
        // AppUtils.setSafeClickListener.
        AppUtils.setSafeClickListener(ivImgRePost, new ShareImageLambda(this, 0));
        AbstractPictureViewerBinding shareBinding = this.binding;
        if (shareBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ImageView ivImgBtnShare = shareBinding.ivImgBtnShare;
        Checks.checkNotNullExpressionValue(ivImgBtnShare, "ivImgBtnShare");
        AppUtils.setSafeClickListener(ivImgBtnShare, new ShareImageLambda(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks the recovered file again, because the download or delete action may have changed
        // it while the activity was paused.
        updateViewer();
    }

}
