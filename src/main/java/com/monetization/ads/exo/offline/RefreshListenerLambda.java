package com.monetization.ads.exo.offline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;

/**
 * Pull-to-refresh of a list screen; kind 11: the manage-apps list, which already follows
 * apps_table, so the refresh only ends.
 */
public final class RefreshListenerLambda implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListenerLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((AppsActivity) target).getBinding().swipeRefreshLayout.setRefreshing(false);
    }
}
