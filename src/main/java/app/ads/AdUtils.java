package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import lf.PreferenceStore;

/** The ad code's helpers: ad gating, logging, live-data observers, scheduling of loads and loading UI. */
public final class AdUtils {
    private static final String TAG = "AdManagerX";

    /** Loads asked for before the ad SDKs finished initialising, by placement name; run by initSuspend. */
    public static final ConcurrentHashMap<String, Function1<Unit, Unit>> adCache = new ConcurrentHashMap<>();

    /** Set once the ad SDKs have initialised. */
    public static volatile boolean sdksReady;

    private AdUtils() {
    }

    private static boolean isPremium(Context context) {
        return PreferenceStore.getInstance(context).prefs.getBoolean("is_premium", false);
    }

    /** Premium users see no ads. */
    public static boolean shouldSkipAds(Context context) {
        return isPremium(context);
    }

    public static boolean shouldHideAds(Context context) {
        return isPremium(context);
    }

    public static boolean shouldSkipAdRequest(Context context) {
        return isPremium(context);
    }

    /** No request is made for premium users or for a placement that remote config switched off. */
    public static boolean isAdBlocked(Context context, AdConfig config) {
        return isPremium(context) || !config.isAdShow();
    }

    public static boolean isAdDisabled(Context context, AdConfig config) {
        return isAdBlocked(context, config);
    }

    /** True in the Russian region (pref is_russian), where the Yandex network serves the ads instead of AdMob. */
    public static boolean isOnline(Application application) {
        return PreferenceStore.getInstance(application).prefs.getBoolean("is_russian", false);
    }

    public static boolean isInitialized(Application application) {
        return isOnline(application);
    }

    public static String resolveAdUnitId(Context context, String adUnitId) {
        return adUnitId == null ? "" : adUnitId;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String message, String tag) {
        Log.d(tag, message);
    }

    public static void logWithTag(String message, String tag) {
        Log.d(tag, message);
    }

    public static void logEvent(Context context, String name) {
        AnalyticsLogger.logEvent(context, name);
    }

    /**
     * An event for one callback of a show request: a value given to it (onChanged or setValue) reaches fn
     * while owner is started.
     */
    public static <T> ObservedEvent<T> createObserver(LifecycleOwner owner, Function1<? super T, ?> fn) {
        ObservedEvent<T> event = new ObservedEvent<>();
        event.observe(owner, fn::invoke);
        return event;
    }

    /** Live data that is also the observer its sender calls. */
    public static final class ObservedEvent<T> extends MutableLiveData<T> implements Observer<T> {
        @Override
        public void onChanged(T value) {
            setValue(value);
        }
    }

    /** Live data observed by owner: each value set on it reaches fn while owner is started. */
    public static <T> MutableLiveData<T> observe(LifecycleOwner owner, Function1<? super T, ?> fn) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        liveData.observe(owner, fn::invoke);
        return liveData;
    }

    /** Empties the ad layout and drops the observer when owner is destroyed. */
    public static void attachLifecycle(FrameLayout layout, LifecycleOwner owner) {
        Ref.ObjectRef<Object> observerRef = new Ref.ObjectRef<>();
        AdLifecycleObserver observer = new AdLifecycleObserver(layout, observerRef, owner);
        observerRef.element = observer;
        owner.getLifecycle().addObserver(observer);
    }

    /** The load, run only while owner is not destroyed. */
    public static Function1<Unit, Unit> withLifecycle(LifecycleOwner owner, Function1<? super Unit, ?> load) {
        return unit -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                load.invoke(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        };
    }

    /** Runs the load on the main thread now, or once the ad SDKs have initialised (one pending load per placement). */
    public static synchronized void scheduleLoad(AdConfigManager adConfigManager, Function1<Unit, Unit> load) {
        if (!sdksReady) {
            adCache.put(adConfigManager.name(), load);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> load.invoke(Unit.INSTANCE));
    }

    /** Marks the ad SDKs initialised and runs the loads that waited for them. */
    public static synchronized Object initSuspend(Continuation<?> continuation) {
        sdksReady = true;
        ArrayList<Function1<Unit, Unit>> pending = new ArrayList<>(adCache.values());
        adCache.clear();
        for (Function1<Unit, Unit> load : pending) {
            new Handler(Looper.getMainLooper()).post(() -> load.invoke(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    public static int widthInDp(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        int width = view.getWidth() != 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        return (int) (width / density);
    }

    /** Shows the placement's loading layout in the ad slot until an ad replaces it. */
    public static void showLoadingLayout(Context context, FrameLayout layout, int layoutRes) {
        if (layoutRes == 0) return;
        layout.removeAllViews();
        layout.addView(LayoutInflater.from(layout.getContext()).inflate(layoutRes, layout, false));
    }

    /**
     * Shows the full-screen loading dialog, then after a second dismisses it and runs the action that
     * shows the ad (or reports that there is none). shownCallback gets true on show, false on dismiss.
     */
    public static Dialog showLoadingDialog(AdConfig adConfig, boolean adLoaded, Activity activity, int layoutRes, Function0<?> action, Function1<? super Boolean, ?> shownCallback) {
        Dialog dialog = new Dialog(activity);
        if (layoutRes != 0) {
            dialog.setContentView(layoutRes);
        } else {
            dialog.setContentView(new ProgressBar(activity));
        }
        dialog.setCancelable(false);
        dialog.setOnShowListener(new ShowCallbackListener((Function1) shownCallback));
        dialog.setOnDismissListener(d -> {
            if (shownCallback != null) shownCallback.invoke(false);
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            action.invoke();
        }, adLoaded ? 500L : 1000L);
        return dialog;
    }
}
