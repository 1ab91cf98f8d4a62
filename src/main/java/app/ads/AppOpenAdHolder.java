package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hm.admanagerx.AdConfig;

/**
 * The ad manager's app-open holders (AdMob and Yandex). Besides the splash-time
 * show, it keeps the current activity and registers an AppStartObserver on the process lifecycle, so
 * that each return of the app to the foreground may show the ad.
 */
public abstract class AppOpenAdHolder extends FullScreenAdHolder implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AdConfig adConfig;
    public Observer showCallback;
    public Observer dismissCallback;
    public Observer failCallback;
    public Observer impressionCallback;
    private Observer finishCallback;

    protected AppOpenAdHolder(Application application, String tag, int observerKind) {
        super(application, tag);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppStartObserver(this, observerKind));
    }

    /** Shows the loaded ad over the activity. */
    protected abstract void present(Activity activity);

    @Override
    public void load(AdConfigManager adConfigManager, androidx.lifecycle.MutableLiveData loaded, androidx.lifecycle.MutableLiveData failed, androidx.lifecycle.MutableLiveData denied) {
        super.load(adConfigManager, loaded, failed, denied);
        adConfig = config;
    }

    /** A show request: with no ad (or none allowed) it finishes at once. */
    public void show(Activity activity, Observer onDismiss, Observer onShow, Observer onImpression, Observer onFailure, Observer onFinished) {
        currentActivity = activity;
        dismissCallback = onDismiss;
        showCallback = onShow;
        impressionCallback = onImpression;
        failCallback = onFailure;
        if (shouldSkipAd() || ad() == null) {
            finish(onFinished);
            return;
        }
        finishCallback = onFinished;
        showAd(activity, adConfig, onShow, onDismiss, onFailure, onImpression);
    }

    /** Shows the ad over activity when one is loaded; otherwise asks for one for the next time. */
    public void showAd(Activity activity, AdConfig adConfig, Observer onShow, Observer onDismiss, Observer onFailure, Observer onImpression) {
        if (ad() == null || activity == null || shouldSkipAd()) {
            AdUtils.logWithTag("app open: no ad to show", tag);
            if (ad() == null && !isLoading && adConfigManager != null) {
                load(adConfigManager, loadedCallback, failedCallback, null);
            }
            return;
        }
        present(activity);
    }

    /** The shown ad was closed: its observers hear of it and the next one is loaded. */
    protected void adDismissed() {
        if (dismissCallback != null) dismissCallback.onChanged(kotlin.Unit.INSTANCE);
        finish(finishCallback);
        finishCallback = null;
        load(adConfigManager, loadedCallback, failedCallback, null);
    }

    /** The ad could not be shown: the waiting caller goes on. */
    protected void adFailedToShow() {
        finish(finishCallback);
        finishCallback = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
