/*
 * Handles clicks on the chat recovery screen and chooses its action by mode. Mode 0 stores
 * autostart as false. Mode 1 stores it as true and updates the loading and empty views. Any other
 * mode logs an analytics event and opens InfoActivity. The two-argument constructor fixes mode at
 * 1. The stored context writes the preference and starts the activity. The fragment's own context
 * is used for the mode 0 service call, the Activity lookups and the event log.
 */
package statusui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;

import app.databinding.FragmentChatBinding;
import app.util.Checks;

import com.google.android.play.core.appupdate.b_2;

import mh.CoroutineLauncher;

import lf.PreferenceStore;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.InfoActivity;

public final class StatusClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final RecoverChatFragment fragment;

    public StatusClickListener(Context context, RecoverChatFragment recoverChatFragment) {
        this.mode = 1;
        this.context = context;
        this.fragment = recoverChatFragment;
    }

    public StatusClickListener(RecoverChatFragment recoverChatFragment, Context context, int i2) {
        this.mode = i2;
        this.fragment = recoverChatFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        Context context = this.context;
        final RecoverChatFragment recoverChatFragment = this.fragment;
        switch (i2) {
            case 0:
                // Mode 0 calls startService with the fragment's context and skips the call when
                // the fragment has none. It then stores autostart as false.
                Context context2 = recoverChatFragment.getContext();
                if (context2 != null) {
                    CoroutineLauncher.startService(context2, false);
                }
                PreferenceStore.getInstance(context).putBoolean("autostart", false);
                Activity activityFromContext = null;
                Context fragmentContext = recoverChatFragment.getContext();
                if (fragmentContext instanceof Activity) {
                    activityFromContext = (Activity) fragmentContext;
                }
                if (activityFromContext != null) {
                    b_2.G(activityFromContext);
                    break;
                }
                break;
            case 1:
                // Unlike mode 0, this uses the stored context, so startService runs even when the
                // fragment has no context.
                CoroutineLauncher.startService(context, false);
                Activity activityFromContext2;
                Context fragmentContext2 = recoverChatFragment.getContext();
                if (fragmentContext2 instanceof Activity) {
                    activityFromContext2 = (Activity) fragmentContext2;
                } else {
                    activityFromContext2 = null;
                }
                if (activityFromContext2 != null) {
                    b_2.e(activityFromContext2);
                }
                PreferenceStore.getInstance(context).putBoolean("autostart", true);
                // binding must be set, or the click throws after the service call and the
                // preference write have already happened.
                FragmentChatBinding fragmentChatBinding = recoverChatFragment.binding;
                if (fragmentChatBinding != null) {
                    fragmentChatBinding.loadingView.setVisibility(8);
                    // The empty view is made visible only when nativeAds is empty; otherwise its
                    // visibility stays as it was. 8 is View.GONE and 0 is View.VISIBLE.
                    if (recoverChatFragment.nativeAds.isEmpty()) {
                        FragmentChatBinding fragmentChatBinding2 = recoverChatFragment.binding;
                        if (fragmentChatBinding2 != null) {
                            fragmentChatBinding2.emptyView.setVisibility(0);
                            return;
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            // Mode 2 and any other value behave the same. The Intent is built from the fragment's
            // context, but the activity is started through the stored context.
            case 2:
                Context context3 = recoverChatFragment.getContext();
                if (context3 != null) {
                    AnalyticsLogger.logEvent(context3, "remember_and_limitations_click");
                }
                context.startActivity(new Intent(recoverChatFragment.getContext(), InfoActivity.class));
                break;
            default:
                Context context4 = recoverChatFragment.getContext();
                if (context4 != null) {
                    AnalyticsLogger.logEvent(context4, "remember_and_limitations_click");
                }
                context.startActivity(new Intent(recoverChatFragment.getContext(), InfoActivity.class));
                break;
        }
    }
}
