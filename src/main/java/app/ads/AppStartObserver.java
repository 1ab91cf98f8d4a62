/*
 * Reacts to the lifecycle owner reaching the started state by deciding whether to show an app-open
 * ad and then flagging the app as in the foreground. The target holder and the kind travel
 * together. Kind 0 posts a DispatchRunnable of kind 0 and any other kind posts one of kind 1.
 * DispatchRunnable then calls the holder's showAd with the holder's own stored activity, config
 * and callbacks.
 */
package app.ads;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.Checks;
import mh.CoroutineLauncher;
import lf.PreferenceStore;
import yandexads.YandexAppOpenHolder;

/**
 * Only onStart does any work; the other lifecycle callbacks are intentionally empty. Kind 0
 * expects an AppOpenHolder target; any other kind expects a YandexAppOpenHolder.
 */
public final class AppStartObserver implements DefaultLifecycleObserver
{
    /**
     * Only zero versus non-zero matters here; the value also decides which DispatchRunnable kind
     * is posted.
     */
    public final int kind;
    public final Object target;

    public AppStartObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AdUtils.log("ON_START", "-->");
                AppOpenHolder appOpenHolder = (AppOpenHolder)target;
                Application application = appOpenHolder.application;
                Checks.checkNotNullParameter(application, "<this>");

                // The preference defaults to false when absent, so no ad is scheduled until
                // something stores showOpenAd as true.
                if (PreferenceStore.getInstance(application).prefs.getBoolean("showOpenAd", false)) {
                    DispatchRunnable runnable = new DispatchRunnable(appOpenHolder, 0);
                    // new Handler() binds to the looper of the thread running onStart, and the 10
                    // ms delay lets this callback return before showAd runs.
                    new Handler().postDelayed(runnable, 10L);
                } else {
                    AdUtils.log("else", "-->");
                }
                // The foreground flag is set whether or not an ad was scheduled.
                CoroutineLauncher.setAppInForeground(appOpenHolder.application, true);
                break;
            }
            default: {
                AdUtils.log("ON_START", "-->");
                YandexAppOpenHolder rewardedController = (YandexAppOpenHolder)target;
                Application application = rewardedController.application;
                Checks.checkNotNullParameter(application, "<this>");

                if (PreferenceStore.getInstance(application).prefs.getBoolean("showOpenAd", false)) {
                    // Non-zero kinds map to DispatchRunnable kind 1, which casts its target to
                    // YandexAppOpenHolder.
                    DispatchRunnable runnable = new DispatchRunnable(rewardedController, 1);
                    new Handler().postDelayed(runnable, 10L);
                } else {
                    AdUtils.log("else", "-->");
                }
                CoroutineLauncher.setAppInForeground(rewardedController.application, true);
            }
        }
    }
}
