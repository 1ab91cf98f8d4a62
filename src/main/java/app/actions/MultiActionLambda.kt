/*
 * Picks its behaviour by the kind number given at construction, with owner and argument holding
 * whatever that kind needs. Kind 4 starts a purchase flow, kinds 5 and 28 go to onListChanged, and
 * every other kind goes to the Boolean invoke, which launches a coroutine job for an image viewer.
 * For kind 28 onListChanged rebuilds the app list of an AppsActivity, with selected apps first and
 * then unselected ones in a preferred package order.
 */
package app.actions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import v2.ScanAppTypeWorker
import com.google.android.play.core.appupdate.b_2
import comparators.AppComparators
import coroutines.MainDispatcherLoader as MainDispatcherHolder
import functions.AppSelectionListener
import coroutines.CoroutineLauncher as Helpers
import kotlin.jvm.internal.Lambda
import lf.PreferenceStore as AppPreferences
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity
import sorting.PositionComparator
import app.ads.DispatchRunnable as ActivityTask
import viewer.ChatImageJob

/**
 * What owner and argument must be depends on kind: an insert index and value for 5, a package-name
 * array and an AppsActivity for 28, a ScanAppTypeWorker and an Activity for 4, a
 * ChatImageViewerActivity and a String otherwise.
 */
class MultiActionLambda(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) :
    Lambda<Any?>(1),
    AppSelectionListener {

    fun onListChanged(list: MutableList<Any?>?) {
        when (kind) {
            // The list must be non-null and owner an Int from 0 to the list size, else this
            // throws; later elements shift right.
            5 -> list!!.add(owner as Int, argument)
            else -> {
                try {
                    val apps = list as List<AppsEntity>?
                    val selectedAppsList = apps?.filter { it.isAppSelected == true }
                    val selectedNotification = selectedAppsList?.sortedWith(AppComparators(9))
                    val stringArray = owner as Array<String>
                    // Position of each package name in the preferred order
                    val positions = stringArray.withIndex().associate { it.value to it.index }
                    val selectedSystem = apps?.filter { it.isAppSelected == false }
                        ?.sortedWith(PositionComparator(positions, 5))
                    val nonSelectedInstalledNotification =
                        apps?.filter { it.isAppSelected == false && !stringArray.contains(it.appPackageName) }
                    // The set keeps insertion order and drops repeats, so an app already added by
                    // an earlier group keeps its earlier place.
                    val listForSearchView = mutableSetOf<AppsEntity>()
                    if (selectedNotification != null) {
                        listForSearchView.addAll(selectedNotification)
                    }
                    if (selectedSystem != null) {
                        listForSearchView.addAll(selectedSystem)
                    }
                    if (nonSelectedInstalledNotification != null) {
                        listForSearchView.addAll(nonSelectedInstalledNotification)
                    }
                    val listToDisplay = listForSearchView.toList()
                    val appsAdapter = (argument as AppsActivity).appsAdapter
                    if (appsAdapter != null) {
                        val appsActivity = argument as AppsActivity
                        if (listToDisplay.isNotEmpty()) {
                            val selectedCount = selectedAppsList?.size ?: 0
                            // True only when every app is selected: 3 of 3 selected gives true and
                            // a selected select-all view, 2 of 3 gives false.
                            appsActivity.isLoading = apps != null && selectedCount == apps.size
                            appsActivity.binding().selectAllView.setSelected(appsActivity.isLoading)
                            appsActivity.binding().progressView.visibility = View.GONE
                            appsActivity.binding().selectAllView.visibility = View.VISIBLE
                            appsActivity.binding().swipeRefreshLayout.setRefreshing(false)
                            appsActivity.binding().appsRecyclerView.visibility = View.VISIBLE
                            appsActivity.binding().searchView.visibility = View.VISIBLE
                            appsActivity.binding().emptyView.visibility = View.GONE
                            val preferenceManager = AppPreferences.getInstance(appsActivity)
                            val isAppsTutorialShown = preferenceManager.sharedPreferences.getBoolean("is_apps_tutorial_shown", false)
                            // The task is queued only while this flag is unset and some listed
                            // package passes b_2.h, then runs on the main thread after 500 ms.
                            if (!isAppsTutorialShown) {
                                val firstMatch = listToDisplay.firstOrNull { b_2.h(it.appPackageName) }
                                if (firstMatch != null) {
                                    val runnable = ActivityTask(appsActivity, 18)
                                    Handler(Looper.getMainLooper()).postDelayed(runnable, 500L)
                                }
                            }
                        }
                        // This runs even for an empty list, so the activity lists and adapter are
                        // emptied while the progress and empty views keep their earlier state.
                        appsActivity.appsForSearchView.clear()
                        appsActivity.allAppsList.clear()
                        appsActivity.allAppsList.addAll(listToDisplay)
                        appsActivity.appsForSearchView.addAll(listToDisplay)
                        appsAdapter.updateItems(listToDisplay)
                        appsAdapter.notifyDataSetChanged()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: ConcurrentModificationException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> {
            val billingClient = owner as ScanAppTypeWorker
            val activity = argument as Activity
            // The billing client starts the purchase flow of the product id in p1 from the activity.
            billingClient.launchPurchaseFlow(activity, p1 as String)
            Unit
        }
        5 -> {
            onListChanged(p1 as MutableList<Any?>?)
            Unit
        }
        28 -> {
            onListChanged(p1 as MutableList<Any?>?)
            Unit
        }
        else -> {
            // A p1 that is not a Boolean makes this cast throw ClassCastException.
            invoke(p1 as Boolean)
            Unit
        }
    }

    fun invoke(value: Boolean) {
        when (kind) {
            else -> {
                Helpers.launch(
                    Helpers.scopeOf(MainDispatcherHolder.MAIN_DISPATCHER),
                    null,
                    0,
                    ChatImageJob(value, owner as ChatImageViewerActivity, argument as String, null) as (Any?, Any?) -> Any?,
                    3
                )
            }
        }
    }
}
