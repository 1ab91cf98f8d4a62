/*
 * Callback for SeeMoreAppsActivity, where kind picks one of two paths. For KIND_APPS it takes a
 * nullable list of AppsEntity and shows the first enabled app's icon and label. It then puts an
 * add-apps entry ahead of the list for the adapter, stores both lists on the activity and starts
 * SeeMoreAppsCoroutine. For any other kind it takes one AppsEntity, stores its package name and
 * name as searchQuery and selectedFilter, shows it, then clicks the search back button.
 */
package app.actions2

import android.view.View
import kotlin.jvm.internal.Lambda
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

class AppsListLambda(
    val it: SeeMoreAppsActivity,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    companion object {
        const val KIND_APPS = 0
        const val KIND_INSTALLED = 1
    }

    override fun invoke(data: Any?) {
        when (kind) {

            KIND_APPS -> {
                // The cast checks only that data is null or a List; element types are not checked
                // here, so a non-AppsEntity element would fail later when it is read.
                val results = data as List<AppsEntity>?

                if (results != null) {
                    // A non-empty list reveals the app-type group. An empty one hides the
                    // no-search text and the current-app section, yet the list steps below still
                    // run with no results.
                    if (results.isNotEmpty()) {
                        it.binding.gAppsTypeGroup.visibility = View.VISIBLE
                    } else {
                        it.binding.tvNoSearchApps.visibility = View.GONE
                        it.binding.tvCurrentApp.visibility = View.GONE
                        it.binding.clCurrentApp.visibility = View.GONE
                    }

                    // The current (enabled) app, or null if there is none. With null, the icon
                    // loads "" and the name label is null.
                    val currentApp = results.find { app -> app.isAppEnabled == true }

                    Glide.with(it)
                        .load(currentApp?.appIconPath ?: "")
                        .into(it.binding.ivAppIcon)

                    it.binding.tvAppName.text =
                        if (currentApp?.appName.isNullOrEmpty()) {
                            // When the name is empty, the label is the package name after the
                            // index lastIndexOf returns, or blank when that index is -1.
                            currentApp?.appPackageName?.let { pkg ->
                                val dot = pkg.lastIndexOf(".")
                                if (dot != -1) pkg.substring(dot + 1) else ""
                            }
                        } else {
                            currentApp?.appName
                        }

                    // The add-apps entry goes in first, so the adapter sees results shifted by
                    // one: three apps give a four-item list with the entry at index 0.
                    val selectedApps = ArrayList<AppsEntity>()

                    val addButton = AppsEntity("", it.getString(R.string.add_apps), false, true, "")
                    addButton.isAddButton = true
                    selectedApps.add(addButton)

                    selectedApps.addAll(results)

                    it.binding.clLoadingApps.visibility = View.GONE
                    it.adapter?.updateApps(selectedApps)

                    // Clearing before adding makes both activity lists hold only this delivery, so
                    // repeated callbacks do not pile up entries.
                    it.appsSelectedListWithoutAddBtn.clear()
                    it.selectedListWithAddBtn.clear()

                    it.appsSelectedListWithoutAddBtn.addAll(results)
                    it.selectedListWithAddBtn.addAll(selectedApps)
                } else {
                    it.binding.clLoadingApps.visibility = View.GONE
                    it.binding.tvCurrentApp.visibility = View.GONE
                    it.binding.clCurrentApp.visibility = View.GONE
                }

                // Runs whether or not a list arrived, passing SeeMoreAppsCoroutine to
                // mh.CoroutineLauncher.launch with lifecycleScope and Dispatchers.IO.
                mh.CoroutineLauncher.launch(it.lifecycleScope, Dispatchers.IO, 0, SeeMoreAppsCoroutine(it, null), 2)
            }

            else -> {
                val installedApp = data as AppsEntity?

                it.binding.clSelectedApp.visibility = View.VISIBLE

                it.searchQuery = installedApp?.appPackageName

                it.selectedFilter = installedApp?.appName

                Glide.with(it)
                    .load(installedApp?.appIconPath ?: "")
                    .into(it.binding.ivAppIcon)

                // Same label rule as the list path: a blank name with package com.example.notes
                // shows notes, and a null installedApp leaves the label null.
                it.binding.tvAppName.text =
                    if (installedApp?.appName.isNullOrEmpty()) {
                        installedApp?.appPackageName?.let { pkg ->
                            val dot = pkg.lastIndexOf(".")
                            if (dot != -1) pkg.substring(dot + 1) else ""
                        }
                    } else {
                        installedApp?.appName
                    }

                // The query and filter are stored before this click, so the back button's handler
                // already sees the chosen app.
                it.binding.ivSearchAppBack.performClick()
            }
        }
    }
}
