package com.monetization.ads.exo.offline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.appupdate.b_2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;

/**
 * Pull-to-refresh of the status screens; kind picks the screen (12: saved statuses).
 */
public final class f_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 12: {
                // Reloads the saved statuses of the shown app; the list handler stops the spinner.
                SavedStatusActivity activity = (SavedStatusActivity) owner;
                activity.getViewModel().loadSavedStatuses(b_2.u(activity.getCurrentAppPackage()));
                break;
            }
            case 13: {
                // Reloads the status tab's app; the list handler stops the spinner when the list comes.
                statusui.LiveStatusFragment fragment = (statusui.LiveStatusFragment) owner;
                android.content.Context context = fragment.getContext();
                if (context instanceof ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
                        && fragment.getStatusType() != null
                        && ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate.isStatusSaverEnabled()) {
                    ((ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity) context).requestFolderAccess(fragment.getStatusType());
                } else {
                    fragment.viewModel().refreshState().postValue(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
