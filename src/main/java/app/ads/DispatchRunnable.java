/*
 * Routes one Runnable type to many deferred actions: the kind picks a branch, and that branch
 * casts target to the type it needs and runs one action on it. Kinds 0 and 1 show an app-open ad
 * through the holder's stored activity, config and callbacks; AppStartObserver posts these. Other
 * kinds call methods of ad, analytics and layout library classes on the target. Further kinds
 * release a worker's child views, reset a visibility tracker's scheduled flag, flush a deferred
 * value, request layout, play the apps tutorial, or finish a viewer activity. Any kind outside 0
 * to 20 falls to the default branch, which finishes a StatusViewerActivity.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import div.CopyDocumentWorker;
import div.VisibilityTracker;
import div.VisibilityHandler;

import release.ViewReleaser;

import io.appmetrica.analytics.impl.e2_2;
import io.appmetrica.analytics.impl.i1_2;
import io.appmetrica.analytics.impl.n0_2;

import java.util.Iterator;
import java.util.WeakHashMap;

import app.util.Checks;
import analytics.AnalyticsLogger;
import app.actions2.ActionClickListener;
import app.actions2.HideLayoutAnimationListener;
import layout.DeferredApplier;
import lf.PreferenceStore;
import yandexads.YandexAppOpenHolder;
import widgets.LayoutContainer;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;

public final class DispatchRunnable implements Runnable
{
    /**
     * Must agree with the runtime type of target, because each branch casts without checking and a
     * mismatch throws ClassCastException when run executes.
     */
    public final int kind;
    public final Object target;


    public DispatchRunnable(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object target = this.target;
        // The kind selects which deferred action runs on the target
        switch (kind)
        {
            case 0:
                AppOpenHolder appOpenHolder = (AppOpenHolder)target;
                Checks.checkNotNullParameter(appOpenHolder, "this$0");
                // All arguments are read from the holder at run time, so the values current after
                // the posting delay are the ones shown with.
                appOpenHolder.showAd(appOpenHolder.currentActivity, appOpenHolder.adConfig, appOpenHolder.showCallback, appOpenHolder.dismissCallback, appOpenHolder.failCallback, appOpenHolder.impressionCallback);
                return;

            case 1:
                // Kind 1 mirrors kind 0 for the Yandex app-open holder and is posted by
                // AppStartObserver for its non-zero kind.
                YandexAppOpenHolder rewardedAdController = (YandexAppOpenHolder)target;
                Checks.checkNotNullParameter(rewardedAdController, "this$0");
                rewardedAdController.showAd(rewardedAdController.currentActivity, rewardedAdController.adConfig, rewardedAdController.showCallback, rewardedAdController.dismissCallback, rewardedAdController.failCallback, rewardedAdController.impressionCallback);
                return;

            case 2:
                // Kinds 2 through 8 hand the target to a static method of the class it is cast to,
                // which does the work.
                com.monetization.ads.mediation.banner.e_2.b((com.monetization.ads.mediation.banner.d_2)target);
                return;

            case 3:
                AnalyticsClient.c((VungleThreadPoolExecutor)target);
                return;

            case 4:
                BaseAd.b((BaseAd)target);
                return;

            case 5:
                BaseAdLoader.a((BaseAdLoader)target);
                return;

            case 6:
                OMInjector.a((OMInjector)target);
                return;

            case 7:
                UnclosedAdDetector.a((UnclosedAdDetector)target);
                return;

            case 8:
                ActivityManager.b((ActivityManager)target);
                return;

            case 9:
                CopyDocumentWorker copyDocumentWorker = (CopyDocumentWorker)target;
                // Reading the static field makes sure the class is initialized
                int i = CopyDocumentWorker.classInit;
                Checks.checkNotNullParameter(copyDocumentWorker, "this$0");
                // Each element the helper yields for the worker is cast to View and released
                // through the worker's release visitor before the views are removed from it.
                Iterator iterator = com.bumptech.glide.d_2.o(copyDocumentWorker).iterator();

                while (iterator.hasNext())
                {
                    ViewReleaser.releaseView(copyDocumentWorker.getReleaseViewVisitor$div_release(), (View)iterator.next());
                }

                // Removal comes after the loop so every child has been released while still
                // attached.
                copyDocumentWorker.removeAllViews();
                return;

            case 10:
                VisibilityTracker tracker = (VisibilityTracker)target;
                Checks.checkNotNullParameter(tracker, "this$0");
                WeakHashMap f = tracker.visibleViews;
                VisibilityHandler visibilityHandler = tracker.handler;
                visibilityHandler.getClass();
                // The handler and its delegate are only null-checked; the branch's lasting effect
                // is the flag reset below.
                Checks.checkNotNullParameter(f, "visibleViews");
                visibilityHandler.delegate.getClass();
                // After this runs, updateScheduled is false, whatever the earlier reads did.
                tracker.updateScheduled = false;
                return;

            case 11:
                DeferredApplier applier = (DeferredApplier)target;
                Checks.checkNotNullParameter(applier, "this$0");

                // apply runs only when a value is pending, and pending is cleared afterwards in
                // both cases. Several posts queued for one pending value therefore apply it once:
                // the first sees true, and the rest see false.
                if (applier.pending)
                {
                    applier.apply(applier.value, true);
                }

                applier.pending = false;
                return;

            case 12:
                ((LayoutContainer)target).requestLayout();
                return;

            case 13:
                ((io.appmetrica.analytics.impl.e_2)target).a();
                return;

            case 14:
                e2_2.a((e2_2)target);
                return;

            case 15:
                ((i1_2)target).e();
                return;

            case 16:
                // Here the target is an Object[] handed whole to the static method, not a single
                // object.
                i1_2.a((Object[])target);
                return;

            case 17:
                ((n0_2)target).o();
                return;

            case 18:
                AppsActivity appsActivity = (AppsActivity)target;
                Checks.checkNotNullParameter(appsActivity, "this$0");
                int j = AppsActivity.classInit;
                AnalyticsLogger.logEvent(appsActivity, "select_apps_to_save_popup");
                Animation animation = AnimationUtils.loadAnimation(appsActivity, R.anim.slide_in);
                Checks.checkNotNullExpressionValue(animation, "loadAnimation(...)");
                Animation slideOut = AnimationUtils.loadAnimation(appsActivity, R.anim.slide_out);
                Checks.checkNotNullExpressionValue(slideOut, "loadAnimation(...)");
                ConstraintLayout clSelectAppsTutorial = (ConstraintLayout)appsActivity.getBinding().includeSelectApps.clSelectAppsTutorial;
                Checks.checkNotNullExpressionValue(clSelectAppsTutorial, "clSelectAppsTutorial");
                // The tutorial is recorded as shown before it appears, so the flag stays true even
                // if the activity closes mid-animation.
                PreferenceStore.getInstance(appsActivity).putBoolean("is_apps_tutorial_shown", true);
                ((ConstraintLayout)appsActivity.getBinding().includeSelectApps.clSelectAppsOverlay).setVisibility(View.VISIBLE);
                clSelectAppsTutorial.startAnimation(animation);
                animation.setAnimationListener(new androidx.swiperefreshlayout.widget.e_2(clSelectAppsTutorial, 2));
                // slideOut is not started here; it is given its hiding listener and passed to the
                // got-it click listener together with the tutorial view.
                slideOut.setAnimationListener(new HideLayoutAnimationListener(clSelectAppsTutorial, appsActivity));
                ((TextView)appsActivity.getBinding().includeSelectApps.tvGotIt).setOnClickListener(new ActionClickListener(appsActivity, clSelectAppsTutorial, slideOut, 0));
                return;

            case 19:
                ((ChatImageViewerActivity)target).finish();
                return;

            case 20:
                ((ImageViewerActivity)target).finish();
                return;

            // Catches every kind not listed above, including negative values, and casts the target
            // to StatusViewerActivity.
            default:
                StatusViewerActivity statusViewerActivity = (StatusViewerActivity)target;
                int k = StatusViewerActivity.classInit;
                Checks.checkNotNullParameter(statusViewerActivity, "this$0");
                statusViewerActivity.finish();
                return;
        }
    }
}
