/*
 * Click listener for StatusViewerActivity whose constructor code picks the behaviour: 0 goes back,
 * and any other value starts a download of the status on screen. The download path logs a
 * "status_download" event and picks the item at the ViewPager2's current index, or at the
 * activity's lastPosition when that fails. It then either shows media_already_saved or starts a
 * SaveStatusCoroutine2 for the item on the IO dispatcher.
 */
package app.player;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ViewPagerBindingBase;

import java.util.ArrayList;

import analytics.AnalyticsLogger;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

public final class StatusActionClickListener implements View.OnClickListener {
    public final int action;
    public final StatusViewerActivity activity;

    /**
     * Stores the activity without checks; onClick verifies it is non-null before use.
     */
    public StatusActionClickListener(StatusViewerActivity statusViewerActivity, int i) {
        this.action = i;
        this.activity = statusViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager2;
        switch (this.action) {
            case 0:
                int i = StatusViewerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            default:
                int i2 = StatusViewerActivity.INITIAL_INDEX;
                StatusViewerActivity statusViewer = this.activity;
                Intrinsics.checkNotNullParameter(statusViewer, "this$0");
                AnalyticsLogger.logEvent(statusViewer, "status_download");

                WhatsappStatusModel status = null;
                ArrayList<WhatsappStatusModel> statusList = statusViewer.statusList;
                if (statusList != null && statusList.size() > 0 ) {
                    ViewPagerBindingBase viewPagerBinding = statusViewer.binding;
                    // Falls back to index 0 when the binding or the pager is missing.
                    int currentIndex = (viewPagerBinding != null && (viewPager2 = viewPagerBinding.viewPager) != null) ? viewPager2.getCurrentItem() : 0;
                    // Guards against a pager index past the end of the list. For example, index 5
                    // with 5 items leaves status null and moves on to the lastPosition path.
                    if (currentIndex < statusList.size()) {
                        status = statusList.get(currentIndex);
                    }
                }

                if (status != null) {
                    // An already-downloaded item gets only the message; no save is started.
                    if (status.isDownloaded()) {
                        ViewPagerBindingBase viewPagerBinding = statusViewer.binding;
                        if (viewPagerBinding != null) {
                            View view2 = viewPagerBinding.appBarView;
                            if (view2 != null) {
                                String string = statusViewer.getString(R.string.media_already_saved);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                com.google.android.play.core.appupdate.b_2.Y(view2, string, 0, false, 6);
                            }
                        }
                    } else {
                        // A fresh scope on Dispatchers.IO is built on each click and handed, with
                        // a SaveStatusCoroutine2 for this item, to mh.a_2.w0; the other arguments
                        // are passed as they stand.
                        mh.a_2.w0(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new SaveStatusCoroutine2(status, statusViewer, null), 3);
                    }

                } else {
                    // Reached when the list is null or empty or the pager index is out of range;
                    // lastPosition is used only if it is below the list size.
                    ArrayList<WhatsappStatusModel> statusList1 = statusViewer.statusList;
                    if (statusList1 != null) {
                        if (statusList1.size() > statusViewer.lastPosition) {
                            WhatsappStatusModel statusModel = statusList1.get(statusViewer.lastPosition);
                            if (statusModel.isDownloaded()) {
                                ViewPagerBindingBase viewPagerBinding = statusViewer.binding;
                                if (viewPagerBinding != null) {
                                    View view3 = viewPagerBinding.appBarView;
                                    if (view3 != null) {
                                        String string = statusViewer.getString(R.string.media_already_saved);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        com.google.android.play.core.appupdate.b_2.Y(view3, string, 0, false, 6);
                                    }
                                }
                            } else {
                                mh.a_2.w0(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new SaveStatusCoroutine2(statusModel, statusViewer, null), 3);
                            }
                        }
                    }
                }
        }
    }
}
