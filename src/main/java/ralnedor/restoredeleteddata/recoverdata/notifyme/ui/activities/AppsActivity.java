/*
 * Shows the list of apps stored in apps_table so the user can search and select them, and
 * remembers which screen opened it. onCreate inflates the layout and reads four origin flags from
 * the intent. It then attaches an empty AppListAdapter and wires the buttons, the refresh gesture
 * and the search field, and shows a native banner unless the screen came from splash. Last, it
 * calls observeFamousApps, which subscribes to the table through a mediator and registers two
 * static callbacks in ActionRegistry; onDestroy clears those callbacks again. Back either closes
 * search mode or logs one origin event and leaves the screen.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.FunctionObserver;

import app.util.Checks;

import prineria.NativeAdActivity;
import prineria.ServiceProviderLambda;

import app.database.apps.AppsDaoImpl;
import app.database.apps.AppsQueryCallable;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lf.PreferenceStore;

import watchers.SearchTextWatcher;

import coroutines.CoroutineLauncher;

import analytics.AnalyticsLogger;

import app.adapters.AppListAdapter;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

import s4.ContextWrapperFactory;
import s4.DelayedTask;

import app.callbacks.SwitchableCallback;

import app.ui.FirstValueObserver;

import app.databinding.AppsListBindingBase;

import app.actions.MultiActionLambda;

import app.actions2.AppsClickListener;

import app.statuses.AppsViewModel;

import registry.ActionRegistry;

import listeners.AppsActivityCallback;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.play.core.appupdate.AppUtils;
import com.monetization.ads.exo.offline.RefreshListenerLambda;
import androidx.room.RoomSQLiteQuery;

public final class AppsActivity extends NativeAdActivity {

    /**
     * Assigned in onCreate; any read before that goes through getBindingAppsActivity and fails
     * there.
     */
    public AppsListBindingBase bindingAppsActivity;
    /**
     * The four origin flags keep their false defaults unless onCreate finds an intent carrying the
     * matching extras.
     */
    public Boolean fromSplash = false;
    public Boolean fromTopScreen = false;
    public Boolean fromBottomScreen = false;
    public Boolean fromSeeMore = false;
    /**
     * Replaced by a fresh empty list on every onCreate.
     */
    public ArrayList allAppsList;
    public boolean isLoading;
    /**
     * onCreate stores one AppListAdapter instance under both names.
     */
    public AppListAdapter adapter, appsAdapter;
    /**
     * onCreate assigns a single list to both names, so adding an item through one name also shows
     * it through the other.
     */
    public ArrayList<AppsEntity> searchResults, appsForSearchView;
    /**
     * Both names also share one list here, assigned in onCreate.
     */
    public ArrayList<AppsEntity> selectedApps, allSelectedAppsList;
    /**
     * Built on first getValue() under synchronized mode, so concurrent first reads still get one
     * instance; observeFamousApps reads it to reach the apps DAO.
     */
    public final Lazy viewModel = CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 4));
    /**
     * Holds the same Lazy object as viewModel, so both fields give the same view model.
     */
    public final Lazy dbHolder = viewModel;

    public final ArrayList appItems = new ArrayList();

    public static final int DEFAULT_VALUE = 0;
    /** Read by the posted tutorial task to have the class initialised. */
    public static int classInit;

    /**
     * Fails through Checks while onCreate has not set the binding yet; the throw null stops the
     * method from returning null if that check ever returns.
     */
    public final AppsListBindingBase getBindingAppsActivity() {
        AppsListBindingBase binding = bindingAppsActivity;
        if (binding == null) {
            Checks.throwUninitializedProperty("bindingAppsActivity");
            throw null;
        }
        return binding;
    }

    /** The binding under the names the screen's helpers use. */
    public final AppsListBindingBase getBinding() {
        return getBindingAppsActivity();
    }

    public final AppsListBindingBase binding() {
        return getBindingAppsActivity();
    }

    @Override
    public final void onBackPressed() {
        // While the search bar is open, back only leaves search mode and the activity stays on
        // screen: it restores swipe refresh and the toolbar, empties the query and hides the
        // keyboard.
        if (getBindingAppsActivity().searchLayout.getVisibility() == View.VISIBLE) {
            getBindingAppsActivity().swipeRefreshLayout.setEnabled(true);
            // Setting the text also runs the SearchTextWatcher that onCreate added to this field.
            getBindingAppsActivity().etSearchApp.setText("");
            getBindingAppsActivity().searchLayout.setVisibility(View.GONE);
            getBindingAppsActivity().toolbarLayout.setVisibility(View.VISIBLE);
            EditText etSearchApp = getBindingAppsActivity().etSearchApp;
            Checks.checkNotNullExpressionValue(etSearchApp, "etSearchApp");
            AppUtils.hideKeyboard(etSearchApp);
        } else {
            // Only the first true flag gets logged, checked in this order: splash, bottom, top,
            // see more. For example, with both fromSplash and fromTopScreen true, only
            // splash_manage_app_done is sent.
            if (Checks.areEqual(fromSplash, true)) {
                AnalyticsLogger.logEvent(this, "splash_manage_app_done");
            } else if (Checks.areEqual(fromBottomScreen, true)) {
                 AnalyticsLogger.logEvent(this, "float_manage_app_done");
            } else if (Checks.areEqual(fromTopScreen, true)) {
                 AnalyticsLogger.logEvent(this, "top_manage_app_done");
            } else if (Checks.areEqual(fromSeeMore, true)) {
                 AnalyticsLogger.logEvent(this, "more_apps_manage_app_done");
            }

            if (Checks.areEqual(fromSplash, true)) {
                // When the screen was opened from splash, back starts MainActivity with the given
                // flag value before this screen closes, instead of only finishing.
                startActivity(new Intent(this, MainActivity.class).addFlags(603979776));
                super.onBackPressed();
                finish();
            } else {
                PreferenceStore prefStore = PreferenceStore.getInstance(this);
                // The hook runs only when "is_rated_app" is still false and
                // AppDelegate.isSplashShown is false, and only if the static hook has been set.
                if (!prefStore.preferences.getBoolean("is_rated_app", false) && !AppDelegate.isSplashShown) {
                     if (com.google.android.play.core.appupdate.b_2.P != null) com.google.android.play.core.appupdate.b_2.P.invoke();
                }
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is bound with DataBindingUtil.setContentView, so the inflated views become
        // the content view straight away.
        super.onCreate(savedInstanceState);
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_apps);
        Checks.checkNotNullExpressionValue(inflate, "setContentView(...)");
        bindingAppsActivity = (AppsListBindingBase) inflate;
        Intent intent = getIntent();
        // When there is no intent, all four flags keep their false defaults.
        if (intent != null) {
            fromSplash = intent.getBooleanExtra("is_from_splash_to_apps", false);
            fromTopScreen = intent.getBooleanExtra("manage_apps_screen_from_top", false);
            fromBottomScreen = intent.getBooleanExtra("manage_apps_screen_from_bottom", false);
            fromSeeMore = intent.getBooleanExtra("is_from_see_more_activity", false);
        }
        if (Checks.areEqual(fromSplash, true)) AnalyticsLogger.logEvent(this, "splash_manage_app_start");

        // The progress layout is shown before the table is subscribed.
        getBindingAppsActivity().progressLayout.setVisibility(View.VISIBLE);
        allAppsList = new ArrayList();
        searchResults = appsForSearchView = new ArrayList();
        selectedApps = allSelectedAppsList = new ArrayList();
        AppsListBindingBase appsBinding = getBindingAppsActivity();
        ArrayList arrayList = allAppsList;
        if (arrayList == null) {
            Checks.throwUninitializedProperty("allAppsList");
            throw null;
        }
        arrayList.clear();
        RecyclerView recyclerView = appsBinding.rvApps;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; rows arrive only after the subscription in
        // observeFamousApps delivers data.
        AppListAdapter appListAdapter = new AppListAdapter(this, new ArrayList());
        adapter = appsAdapter = appListAdapter;
        recyclerView.setAdapter(appListAdapter);
        // From splash the back button is hidden. From any other origin it is shown, and the done
        // button gets the "done" string.
        if (Checks.areEqual(fromSplash, true)) getBindingAppsActivity().btnBack.setVisibility(View.GONE);
        else {
            getBindingAppsActivity().btnBack.setVisibility(View.VISIBLE);
            getBindingAppsActivity().btnDone.setText(getString(R.string.done));
        }

        getBindingAppsActivity().swipeRefreshLayout.setOnRefreshListener(new RefreshListenerLambda(this, 11));
        getBindingAppsActivity().btnDone.setOnClickListener(new AppsClickListener(this, 4));
        getBindingAppsActivity().btnBack.setOnClickListener(new AppsClickListener(this, 5));

        // The native banner is requested only when the screen was not opened from splash.
        if (Checks.areEqual(fromSplash, false)) {
             ConcurrentHashMap adCache = AdUtils.adCache;
             NativeAdActivity.showNativeAd$default(this, AdConfigManager.BANNER_AD_CHOOSE_APPS_X, getBindingAppsActivity().adContainer, null, R.layout.native_banner_new, true, 4);
        }

        // Subscribes only after the adapter is attached to the RecyclerView.
        observeFamousApps();
        // The clear icon starts invisible, and the click listeners and search watcher are wired
        // after it.
        getBindingAppsActivity().ivClearSearch.setVisibility(View.INVISIBLE);
        getBindingAppsActivity().ivSearch.setOnClickListener(new AppsClickListener(this, 0));
        getBindingAppsActivity().ivMenu.setOnClickListener(new AppsClickListener(this, 1));
        getBindingAppsActivity().ivClearSearch.setOnClickListener(new AppsClickListener(this, 2));
        getBindingAppsActivity().ivCloseSearch.setOnClickListener(new AppsClickListener(this, 3));
        getBindingAppsActivity().etSearchApp.addTextChangedListener(new SearchTextWatcher(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextWrapperFactory contextWrapperFactory = AppDelegate.contextHelper;
        DelayedTask task = AppDelegate.adsManager;
        // Releases the shared AppDelegate.adsManager, if one exists, and nulls it so it cannot be
        // released twice.
        if (task != null) {
            task.release();
        }
        AppDelegate.adsManager = null;
        // Drops the static callbacks that observeFamousApps registered, so these static fields no
        // longer refer to a destroyed activity.
        ActionRegistry.appsCallback = null;
        ActionRegistry.switchableCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard is hidden on resume only while search mode is closed; an open search keeps
        // it.
        if (getBindingAppsActivity().searchLayout.getVisibility() == View.GONE) {
            EditText etSearchApp = getBindingAppsActivity().etSearchApp;
            Checks.checkNotNullExpressionValue(etSearchApp, "etSearchApp");
            AppUtils.hideKeyboard(etSearchApp);
        }
    }

    /**
     * Loads the famous_apps_list array and passes it, together with this activity, to the handler
     * that receives the apps table.
     */
    public final void observeFamousApps() {
        String[] famousAppsArray = getResources().getStringArray(R.array.famous_apps_list);
        Checks.checkNotNullExpressionValue(famousAppsArray, "getStringArray(...)");
        AppsDaoImpl appsDao = ((AppsViewModel) viewModel.getValue()).repository.appsDao;
        // The query has zero bind arguments and reads every row of apps_table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table", 0);
        // Room's invalidation tracker runs the query again each time apps_table changes, so later
        // writes reach the screen without another subscription.
        LiveData appsSource = appsDao.database.getInvalidationTracker().createLiveData(new String[]{"apps_table"}, new AppsQueryCallable(appsDao, query, 6));
        // Route the apps table through a mediator before observing it
        MediatorLiveData mediator = new MediatorLiveData();
        FirstValueObserver sourceObserver = new FirstValueObserver(mediator);
        mediator.addSource(appsSource, sourceObserver);
        MultiActionLambda onAppsLoaded = new MultiActionLambda(28, famousAppsArray, this);
        // The activity is the lifecycle owner, so values arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        mediator.observe(this, new FunctionObserver(1, onAppsLoaded));
        // These static callbacks are cleared in onDestroy.
        ActionRegistry.switchableCallback = new SwitchableCallback(this, 9);
        ActionRegistry.appsCallback = new AppsActivityCallback(this);
    }
}
