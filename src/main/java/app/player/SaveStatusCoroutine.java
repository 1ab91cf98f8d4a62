/*
 * Coroutine body that reports the outcome of a save in StatusViewerActivity's UI. The constructor
 * takes the outcome flag, the activity and the saved model, and create copies them into a fresh
 * instance for a new continuation. invoke runs that copy's invokeSuspend with Unit. invokeSuspend
 * never suspends: it updates the views in one step and returns Unit. On success it also passes the
 * activity's status list and the item's file type to the callback stored in e_2.z.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;

import app.databinding.ViewPagerBindingBase;

import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

import wf.p_2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SaveStatusCoroutine extends pf.h_2 implements p_2 {
    /**
     * Chooses the branch in invokeSuspend: true shows the tick and media_saved, false shows
     * media_already_saved.
     */
    public final boolean saveSucceeded;
    public final StatusViewerActivity activity;
    public final WhatsappStatusModel model;

    public SaveStatusCoroutine(boolean z, StatusViewerActivity statusViewer, WhatsappStatusModel item, kotlin.coroutines.Continuation continuation) {
        super(2,continuation);
        this.saveSucceeded = z;
        this.activity = statusViewer;
        this.model = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusViewerActivity statusViewer = this.activity;
        WhatsappStatusModel whatsappStatusModel = this.model;
        // Passes the same three values on, so every invocation sees the state captured at
        // construction.
        return new SaveStatusCoroutine(this.saveSucceeded,statusViewer,whatsappStatusModel,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStatusCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageView imageView;
        View view;
        View savedAnchor;
        View failedBanner;
        View failedAnchor;
        String fileType;
        // Fetched but never returned, because the body has no suspension point.
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        app.util.Checks.throwOnFailure(obj);
        boolean saveSucceeded = this.saveSucceeded;
        StatusViewerActivity statusViewer = this.activity;

        if (saveSucceeded) {
            // Each binding access is null-checked separately, so a missing view only skips its own
            // step.
            ViewPagerBindingBase viewPagerBindingBase2 = statusViewer.binding;
            if (viewPagerBindingBase2 != null && (imageView = viewPagerBindingBase2.thumbnailImage) != null) {
                // The thumbnail switches to the tick drawable to mark the item as saved.
                imageView.setImageDrawable(ContextCompat.getDrawable(statusViewer, R.drawable.ic_download_status_tick));
            }
            ViewPagerBindingBase viewPagerBindingBase3 = statusViewer.binding;
            if (viewPagerBindingBase3 != null && (view = viewPagerBindingBase3.bannerLayout) != null) {
                view.setVisibility(View.GONE);
            }
            ViewPagerBindingBase viewPagerBindingBase4 = statusViewer.binding;
            if (viewPagerBindingBase4 != null && (savedAnchor = viewPagerBindingBase4.appBarView) != null) {
                String string3 = statusViewer.getString(R.string.media_saved);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The message is anchored to the app bar view; the trailing 0, false and 6 are
                // passed to b_2.Y as they stand.
                com.google.android.play.core.appupdate.b_2.Y(savedAnchor, string3, 0, false, 6);
            }

            ArrayList<WhatsappStatusModel> statusList = statusViewer.statusList;
            WhatsappStatusModel whatsappStatusModel = this.model;
            // The callback is skipped if the list, the model or its file type is null.
            if (statusList != null && whatsappStatusModel != null && (fileType = whatsappStatusModel.getFileType()) != null) {
                // Notify the registered listener, if any, about the saved file type
                kotlin.jvm.functions.Function2 savedCallback = com.bumptech.glide.e_2.z;
                // A static field that may be unset, so it is read into a local and null-checked
                // before the call.
                if (savedCallback != null) {
                    savedCallback.invoke(statusList, fileType);
                }
            }
        } else {
            // Both branches hide bannerLayout before showing their message.
            ViewPagerBindingBase viewPagerBindingBase2 = statusViewer.binding;
            if (viewPagerBindingBase2 != null && (failedBanner = viewPagerBindingBase2.bannerLayout) != null) {
                failedBanner.setVisibility(View.GONE);
            }
            ViewPagerBindingBase viewPagerBindingBase3 = statusViewer.binding;
            if (viewPagerBindingBase3 != null && (failedAnchor = viewPagerBindingBase3.appBarView) != null) {
                String string4 = statusViewer.getString(R.string.media_already_saved);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                com.google.android.play.core.appupdate.b_2.Y(failedAnchor, string4, 0, false, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
