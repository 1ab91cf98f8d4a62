/*
 * Shows statuses from SelectionStore.savedItems in a ViewPager2, starting at the "itemPosition"
 * index from the intent. For the current item it sets the thumbnail icon to delete, saved-tick or
 * download, based on the item's saved flag and whether its file exists in the save folder, and it
 * makes the share, report and thumbnail icons visible. Click handlers get this activity and use
 * the static share helpers: one sends many Uris through a chooser, and the other sends each status
 * to a given package. A native ad is shown only when AppDelegate reports one loaded, and onDestroy
 * cancels the shared ad task.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdConfigManager;
import app.adapters.SelectionStore;
import app.adapters.StatusPagerAdapter;
import prineria.NativeAdActivity;
import callbacks.PageChangeCallback;
import app.databinding.ViewPagerBindingBase;
import handlers.ClickHandler;
import app.player.ShareRepostAction;
import app.player.StatusActionClickListener;

import com.google.android.play.core.appupdate.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

import s4.ContextWrapperFactory;
import s4.DelayedTask;

public final class StatusViewerActivity extends NativeAdActivity {
    public ViewPagerBindingBase binding;
    public StatusPagerAdapter pagerAdapter;
    /**
     * Set in onCreate from the "itemPosition" extra, 0 if missing, and returned by
     * getCurrentIndex.
     */
    public int currentPosition;
    /**
     * The same list object as SelectionStore.savedItems, not a copy, so changes made there show up
     * here.
     */
    public ArrayList statusList;
    public FrameLayout bannerAdContainer;
    public int lastPosition;
    public int pageChangeCount;
    /**
     * Registered on the pager only when the list and position pass the checks in onCreate.
     */
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 4);
    public static final int INITIAL_INDEX = 0;

    public static final void shareMultipleStatuses(StatusViewerActivity activity, ArrayList uris) {
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("*/*");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static final void shareStatusToApp(StatusViewerActivity activity, ArrayList statusList, String packageName) {
        try {
            // never runs; keeps the checked catch clause below legal
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            ArrayList uris = new ArrayList();
            Iterator iterator = statusList.iterator();
            while (iterator.hasNext()) {
                WhatsappStatusModel file = (WhatsappStatusModel) iterator.next();
                Uri uri = null;
                // A file path wins over a stored Uri. The path is wrapped by FileProvider, as in
                // share. With neither, the stream extra is null.
                if (file.getPath() != null) {
                    String path = file.getPath();
                    uri = path != null ? FileProvider.getUriForFile(activity, "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", new File(path)) : null;
                } else if (file.getUri() != null) {
                    uri = file.getUri();
                }
                intent.setPackage(packageName);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("*/*");
                // Lets the target app read the FileProvider content Uri made above.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(activity, activity.getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            ViewPagerBindingBase fragmentPagerBinding = activity.binding;
            if (fragmentPagerBinding != null) {
                View view = fragmentPagerBinding.rootLayout;
                if (view != null) {
                    String message = activity.getString(R.string.whatsapp_not_installed);
                    b_2.Y(view, message, 0, false, 4);
                }
            }
        }
    }

    /**
     * position must be a valid index into statusList, or get throws. If the file name is null,
     * nothing changes and the icons keep their earlier state and visibility.
     */
    public final void updateActionIcons(int position, ArrayList statusList) {
        Object item = statusList.get(position);
        WhatsappStatusModel file = (WhatsappStatusModel) item;
        String fileNamePhoto = file.getFileName();
        if (fileNamePhoto != null) {
            // The expected saved copy is the status type's save folder plus the file name. Being
            // marked saved comes before this file check.
            File decodedFile = new File(file.getStatusType().getSavePath(), fileNamePhoto);
            if (file.isSaved()) {
                ViewPagerBindingBase fragmentPagerBinding = this.binding;
                if (fragmentPagerBinding != null) {
                    ImageView imageView = fragmentPagerBinding.thumbnailImage;
                    if (imageView != null) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delete_status_or_chat_icon));
                    }
                }
            } else if (decodedFile.exists()) {
                ViewPagerBindingBase fragmentPagerBinding = this.binding;
                if (fragmentPagerBinding != null) {
                    ImageView imageView = fragmentPagerBinding.thumbnailImage;
                    if (imageView != null) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download_status_tick));
                    }
                }
            } else {
                ViewPagerBindingBase fragmentPagerBinding = this.binding;
                if (fragmentPagerBinding != null) {
                    ImageView imageView = fragmentPagerBinding.thumbnailImage;
                    if (imageView != null) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_downlaod_selected_item_icon));
                    }
                }
            }
            ViewPagerBindingBase shareBinding = this.binding;
            ImageView shareIcon = shareBinding != null ? shareBinding.shareIcon : null;
            if (shareIcon != null) {
                // 0 is View.VISIBLE. These three icons are shown only after a status with a file
                // name has been handled.
                shareIcon.setVisibility(0);
            }
            ViewPagerBindingBase reportBinding = this.binding;
            ImageView reportIcon = reportBinding != null ? reportBinding.reportIcon : null;
            if (reportIcon != null) {
                reportIcon.setVisibility(0);
            }
            ViewPagerBindingBase thumbnailBinding = this.binding;
            ImageView thumbnailImage = thumbnailBinding != null ? thumbnailBinding.thumbnailImage : null;
            if (thumbnailImage != null) {
                thumbnailImage.setVisibility(0);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Function0 function0 = b_2.K;
        if (function0 != null) {
            function0.invoke();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_2.x(this);
        b_2.b0(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_status);
        View findViewById = findViewById(R.id.banner_ad_view);
        bannerAdContainer = (FrameLayout) findViewById;
        int i = INITIAL_INDEX;
        // SelectionStore.savedItems must be filled before this activity starts. Otherwise the
        // pager is never set up.
        statusList = SelectionStore.savedItems;
        Intent intent = getIntent();
        if (intent != null) {
            currentPosition = intent.getIntExtra("itemPosition", i);
            ArrayList list = statusList;
            // The pager is only set up for a non-empty list with the index below its size.
            // Example: 5 items and itemPosition 5 gives no adapter, no callback and no icon
            // update.
            if (list != null && list.size() > 0) {
                int i2 = currentPosition;
                if (i2 < list.size()) {
                    pagerAdapter = new StatusPagerAdapter(this, list);
                    ViewPagerBindingBase viewPagerBinding = binding;
                    View view = viewPagerBinding != null ? viewPagerBinding.viewPager : null;
                    if (view != null) {
                        // Stops the pager from saving and restoring its own state with the parent,
                        // so the page chosen from the intent is not replaced on re-creation.
                        view.setSaveFromParentEnabled(false);
                    }
                    ViewPagerBindingBase viewPagerBinding2 = binding;
                    ViewPager2 viewPager2 = viewPagerBinding2 != null ? viewPagerBinding2.viewPager : null;
                    if (viewPager2 != null) {
                        viewPager2.setAdapter(pagerAdapter);
                    }
                    ViewPagerBindingBase viewPagerBinding3 = binding;
                    if (viewPagerBinding3 != null && (viewPager2 = viewPagerBinding3.viewPager) != null) {
                        // Registered before the jump, so when i2 is not the first page the
                        // callback also receives the jump to i2.
                        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                    }
                    ViewPagerBindingBase viewPagerBinding4 = binding;
                    if (viewPagerBinding4 != null && (viewPager2 = viewPagerBinding4.viewPager) != null) {
                        // false jumps straight to the page with no scroll animation.
                        viewPager2.setCurrentItem(i2, false);
                    }
                    // Sets the icons for the first item shown here directly, instead of waiting
                    // for a page change.
                    updateActionIcons(currentPosition, list);
                }
            }
        }
        ViewPagerBindingBase viewPagerBinding = binding;
        View view = viewPagerBinding != null ? viewPagerBinding.bannerLayout : null;
        if (view != null) {
            view.setOnClickListener(new ClickHandler(6));
        }
        ViewPagerBindingBase viewPagerBinding2 = binding;
        View view2 = viewPagerBinding2 != null ? viewPagerBinding2.coverImage : null;
        if (view2 != null) {
            view2.setOnClickListener(new StatusActionClickListener(this, 0));
        }
        ViewPagerBindingBase viewPagerBinding3 = binding;
        ImageView view3 = viewPagerBinding3 != null ? viewPagerBinding3.shareIcon : null;
        if (view3 != null) {
            b_2.T(view3, new ShareRepostAction(this, 0));
        }
        ViewPagerBindingBase viewPagerBinding4 = binding;
        ImageView view4 = viewPagerBinding4 != null ? viewPagerBinding4.reportIcon : null;
        if (view4 != null) {
            b_2.T(view4, new ShareRepostAction(this, 1));
        }
        ViewPagerBindingBase viewPagerBinding5 = binding;
        View view5 = viewPagerBinding5 != null ? viewPagerBinding5.thumbnailImage : null;
        if (view5 != null) {
            view5.setOnClickListener(new StatusActionClickListener(this, 1));
        }
        // The native ad is requested only when AppDelegate.isAdLoaded is true and the frame
        // exists. Otherwise the frame is left empty.
        if (AppDelegate.isAdLoaded) {
            ViewPagerBindingBase fragmentPagerBinding = this.binding;
            if (fragmentPagerBinding != null) {
                FrameLayout frameLayout = fragmentPagerBinding.frameLayout;
                if (frameLayout != null) {
                    NativeAdActivity.showNativeAd$default(this, AdConfigManager.NATIVE_STATUS_VIEWER_X, frameLayout, null, null, false, 28);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextWrapperFactory mhelper = AppDelegate.contextHelper;
        // This clears the same static ad task that VideoViewerActivity also cancels, so whichever
        // screen is destroyed stops it.
        DelayedTask adsManagerN = AppDelegate.adsManager;
        if (adsManagerN != null) {
            adsManagerN.cancel();
        }
        AppDelegate.adsManager = null;
    }

    /** Index of the status shown. */
    public final int getCurrentIndex() {
        return currentPosition;
    }

    /**
     * Forwards to the static version with this activity.
     */
    public final void shareMultipleStatuses(ArrayList uris) {
        shareMultipleStatuses(this, uris);
    }

    /**
     * Forwards to the static version. Each status still causes its own launch of packageName.
     */
    public final void shareStatusToApp(ArrayList statusList, String packageName) {
        shareStatusToApp(this, statusList, packageName);
    }

    /** Read by the posted close task (app.ads.DispatchRunnable) to have the class initialised. */
    public static int classInit;
}
