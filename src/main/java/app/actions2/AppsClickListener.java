/*
 * Dispatches every click on the apps-selection screen to one of six behaviours, chosen by the
 * action code fixed at construction: launch SelectionToggleJob, open search, clear the search
 * text, close search and resync the select-all button, finish with the chosen apps, or leave the
 * screen. All state it reads and writes lives on the AppsActivity it holds: the view binding, the
 * source flags fromSplash, fromBottomScreen, fromTopScreen and fromSeeMore, and the lists
 * allAppsList, appsForSearchView and allSelectedAppsList. A list must be set before a branch reads
 * it, or an uninitialized-property exception is thrown.
 */
package app.actions2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

import analytics.AnalyticsLogger;
import app.util.Checks;
import async.Dispatchers;
import kotlin.collections.CollectionsKt;
import coroutines.MainDispatcherLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import lf.PreferenceStore;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AppsClickListener implements View.OnClickListener {
    public final AppsActivity activity;
    /**
     * Branch selector for onClick. Values 0 to 4 pick a specific case. Any other value, negative
     * ones included, falls into the default leave-screen branch.
     */
    public final int action;

    public AppsClickListener(AppsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = AppsActivity.DEFAULT_VALUE;
                AppsActivity this$0 = activity;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Runs SelectionToggleJob on the main dispatcher inside the activity's lifecycle
                // scope, so the job is cancelled when the activity is destroyed. onClick returns
                // at once without waiting for it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), MainDispatcherLoader.dispatcher, 0,
                        new SelectionToggleJob(activity, null), 2);
                return;
            }
            case 1: {
                int i = AppsActivity.DEFAULT_VALUE;
                AppsActivity this$02 = activity;
                Checks.checkNotNullParameter(this$02, "this$0");
                // Only the first source flag that is exactly TRUE picks the analytics event,
                // checked in the order splash, bottom, top, see-more. A null or FALSE flag is
                // skipped, and when none is TRUE no event is logged. Only the splash event passes
                // the extra empty-string argument.
                if (Checks.areEqual(this$02.fromSplash, Boolean.TRUE)) {
                    AnalyticsLogger.logEvent(activity, "manage_app_search_from_splash", "");
                } else {
                    if (Checks.areEqual(activity.fromBottomScreen, Boolean.TRUE)) {
                        AnalyticsLogger.logEvent(activity, "manage_app_search_from_notification_bottom");
                    } else {
                        if (Checks.areEqual(activity.fromTopScreen, Boolean.TRUE)) {
                            AnalyticsLogger.logEvent(activity, "manage_app_search_from_notification_top");
                        } else if (Checks.areEqual(activity.fromSeeMore, Boolean.TRUE)) {
                            AnalyticsLogger.logEvent(activity, "manage_app_search_from_selected_app");
                        }
                    }
                }
                // Swaps the toolbar for the search bar (0 is VISIBLE, 8 is GONE) and disables the
                // apps container while search is open. Case 3 reverses exactly these three
                // changes.
                activity.getBinding().searchLayout.setVisibility(0);
                activity.getBinding().toolbarLayout.setVisibility(8);
                activity.getBinding().appsContainer.setEnabled(false);
                activity.getBinding().etSearchApp.requestFocus();
                EditText etSearchApp = activity.getBinding().etSearchApp;
                Checks.checkNotNullExpressionValue(etSearchApp, "etSearchApp");
                com.google.android.play.core.appupdate.b_2.X(activity, etSearchApp);
                return;
            }
            case 2: {
                AppsActivity this$03 = activity;
                int i = AppsActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this$03, "this$0");
                // Clearing the text leaves the search bar open; only case 3 also closes it.
                activity.getBinding().etSearchApp.setText("");
                return;
            }
            case 3: {
                int i = AppsActivity.DEFAULT_VALUE;
                AppsActivity this$04 = activity;
                Checks.checkNotNullParameter(this$04, "this$0");
                activity.getBinding().etSearchApp.setText("");
                activity.getBinding().searchLayout.setVisibility(8);
                activity.getBinding().appsContainer.setEnabled(true);
                activity.getBinding().toolbarLayout.setVisibility(0);
                EditText etSearchApp2 = activity.getBinding().etSearchApp;
                Checks.checkNotNullExpressionValue(etSearchApp2, "etSearchApp");
                com.google.android.play.core.appupdate.b_2.U(etSearchApp2);
                // Builds a debug line of the form "initSearchView: <all selected?> <total apps>
                // <selected count>". The total comes from allAppsList, while the selected count is
                // taken over appsForSearchView.
                StringBuilder stringBuilder = new StringBuilder("initSearchView: ");
                ArrayList arrayList = activity.allAppsList;
                if (arrayList == null) {
                    Checks.throwUninitializedPropertyAccessException("allAppsList");
                    throw null;
                }
                int allCount = arrayList.size();
                ArrayList searchList = activity.appsForSearchView;
                if (searchList == null) {
                    Checks.throwUninitializedPropertyAccessException("appsForSearchView");
                    throw null;
                }
                int selectedCount = 0;
                // Counts entries whose isAppSelected is exactly TRUE, so a null flag counts as
                // unselected. The ++count < 0 test throws only if the int count wraps past
                // Integer.MAX_VALUE.
                for (Object obj : searchList) {
                    AppsEntity appsEntity = (AppsEntity) obj;
                    if (Checks.areEqual(appsEntity.isAppSelected, Boolean.TRUE) && ++selectedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                StringBuilder append = stringBuilder.append(allCount == selectedCount).append(' ');
                ArrayList allList = activity.allAppsList;
                if (allList == null) {
                    Checks.throwUninitializedPropertyAccessException("allAppsList");
                    throw null;
                }
                append = append.append(allList.size()).append(' ');
                ArrayList searchList2 = activity.appsForSearchView;
                if (searchList2 == null) {
                    Checks.throwUninitializedPropertyAccessException("appsForSearchView");
                    throw null;
                }
                int selectedCount2 = 0;
                for (Object obj : searchList2) {
                    AppsEntity appsEntity = (AppsEntity) obj;
                    if (Checks.areEqual(appsEntity.isAppSelected, Boolean.TRUE) && ++selectedCount2 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                Log.d("ChatDetailsActivity", append.append(selectedCount2).toString());
                ArrayList allList2 = activity.allAppsList;
                if (allList2 == null) {
                    Checks.throwUninitializedPropertyAccessException("allAppsList");
                    throw null;
                }
                // The select-all state compares the size of allAppsList with the number of
                // selected entries in appsForSearchView. With 5 apps and 5 selected search entries
                // the button is selected and isLoading becomes true; with 4 selected the button is
                // cleared and isLoading becomes false.
                int allCount2 = allList2.size();
                ArrayList searchList3 = activity.appsForSearchView;
                if (searchList3 == null) {
                    Checks.throwUninitializedPropertyAccessException("appsForSearchView");
                    throw null;
                }
                int selectedCount3 = 0;
                for (Object obj : searchList3) {
                    AppsEntity appsEntity = (AppsEntity) obj;
                    if (Checks.areEqual(appsEntity.isAppSelected, Boolean.TRUE) && ++selectedCount3 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // "Select all" is on only when every app is selected
                if (allCount2 == selectedCount3) {
                    activity.isLoading = true;
                    activity.getBinding().selectAllButton.setSelected(true);
                    return;
                }
                activity.isLoading = false;
                activity.getBinding().selectAllButton.setSelected(false);
                return;
            }
            case 4: {
                int i = AppsActivity.DEFAULT_VALUE;
                AppsActivity this$05 = activity;
                Checks.checkNotNullParameter(this$05, "this$0");
                ArrayList selectedList = activity.allSelectedAppsList;
                if (selectedList == null) {
                    Checks.throwUninitializedPropertyAccessException("allSelectedAppsList");
                    throw null;
                }
                // With an empty allSelectedAppsList, the clearing coroutine and the callback
                // notification are skipped and only the navigation at the end runs. Its last
                // branch there finishes without opening MainActivity.
                if (!selectedList.isEmpty()) {
                    // ClearSelectedAppsCoroutine runs on the IO dispatcher in the lifecycle scope
                    // and is not awaited, so the navigation below can start before it completes.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.IO, 0,
                            new ClearSelectedAppsCoroutine(activity, null), 2);
                    ArrayList arrayList = activity.allSelectedAppsList;
                    if (arrayList == null) {
                        Checks.throwUninitializedPropertyAccessException("allSelectedAppsList");
                        throw null;
                    }
                    // Looks for the first selected app whose package name equals one of the three
                    // listed names, stopping at the first hit.
                    Iterator iterator = arrayList.iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        AppsEntity appsEntity = (AppsEntity) next;
                        if (Checks.areEqual(appsEntity.appPackageName, "com.whatsapp") || Checks.areEqual(appsEntity.appPackageName, "com.whatsapp.w4b") || Checks.areEqual(appsEntity.appPackageName, "com.gbwhatsapp")) {
                            found = next;
                            break;
                        }
                    }
                    if (found != null) {
                        // On a match the stored one-argument callback gets TRUE. The second read
                        // runs only when the first read found no callback, and then passes FALSE
                        // to whatever that field holds at that moment.
                        Function1 appSelectionListener = (Function1) com.google.android.play.core.appupdate.b_2.E;
                        Unit result;
                        if (appSelectionListener != null) {
                            appSelectionListener.invoke(Boolean.TRUE);
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            appSelectionListener = (Function1) com.google.android.play.core.appupdate.b_2.E;
                            if (appSelectionListener != null) {
                                appSelectionListener.invoke(Boolean.FALSE);
                            }
                        }
                    } else {
                        // With no matching package, the callback, if set, gets FALSE.
                        Function1 appSelectionListener2 = (Function1) com.google.android.play.core.appupdate.b_2.E;
                        if (appSelectionListener2 != null) {
                            appSelectionListener2.invoke(Boolean.FALSE);
                        }
                    }
                    // Navigation compares with Checks.areEqual, so a null fromSplash matches
                    // neither TRUE nor FALSE and lands in the last branch. For example, fromSplash
                    // FALSE with fromSeeMore TRUE goes back, fromSplash TRUE logs the done event
                    // and reopens MainActivity, and fromSplash null opens MainActivity after the
                    // rating check.
                    if (Checks.areEqual(activity.fromSplash, Boolean.FALSE) && Checks.areEqual(activity.fromSeeMore, Boolean.TRUE)) {
                        activity.onBackPressed();
                        return;
                    } else if (Checks.areEqual(activity.fromSplash, Boolean.TRUE)) {
                        AnalyticsLogger.logEvent(activity, "splash_manage_app_done");
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(603979776));
                        // finish follows startActivity so this screen leaves the back stack once
                        // MainActivity is launched.
                        activity.finish();
                        return;
                    } else {
                        // The zero-argument callback runs only when is_rated_app is false (a
                        // missing key counts as false) and AppDelegate.isSplashShown is false. A
                        // null callback is skipped.
                        if (!PreferenceStore.get(activity).prefs.getBoolean("is_rated_app", false) && !AppDelegate.isSplashShown) {
                            Function0 voidCallback = com.google.android.play.core.appupdate.b_2.P;
                            if (voidCallback != null) {
                                voidCallback.invoke();
                            }
                        }
                        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(603979776));
                        activity.finish();
                        return;
                    }
                }
                if (Checks.areEqual(activity.fromSplash, Boolean.FALSE) && Checks.areEqual(activity.fromSeeMore, Boolean.TRUE)) {
                    activity.onBackPressed();
                } else if (Checks.areEqual(activity.fromSplash, Boolean.TRUE)) {
                    AnalyticsLogger.logEvent(activity, "splash_manage_app_done");
                    activity.startActivity(new Intent(activity, MainActivity.class).addFlags(603979776));
                    activity.finish();
                } else {
                    if (!PreferenceStore.get(activity).prefs.getBoolean("is_rated_app", false) && !AppDelegate.isSplashShown) {
                        Function0 voidCallback = com.google.android.play.core.appupdate.b_2.P;
                        if (voidCallback != null) {
                            voidCallback.invoke();
                        }
                    }
                    activity.finish();
                }
                return;
            }
            default: {
                int i = AppsActivity.DEFAULT_VALUE;
                AppsActivity this$06 = activity;
                Checks.checkNotNullParameter(this$06, "this$0");
                // The stored callback, if set, runs before navigating on every default-branch
                // click.
                Function0 voidCallback = com.google.android.play.core.appupdate.b_2.K;
                if (voidCallback != null) {
                    voidCallback.invoke();
                }
                // A splash launch reopens MainActivity and finishes. Any other fromSplash value,
                // null included, goes back instead.
                if (Checks.areEqual(activity.fromSplash, Boolean.TRUE)) {
                    AnalyticsLogger.logEvent(activity, "splash_manage_app_done");
                    activity.startActivity(new Intent(activity, MainActivity.class).addFlags(603979776));
                    activity.finish();
                    return;
                }
                activity.onBackPressed();
                return;
            }
        }
    }
}
