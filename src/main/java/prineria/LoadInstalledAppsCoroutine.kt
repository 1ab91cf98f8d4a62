/*
 * Syncs the stored app list with the device's launcher apps. It first removes stored packages that
 * no longer have a launcher entry, then hands each launcher app that has an icon to e_2.t0 with a
 * collector that numbers entities and gathers them into appsList. Finally it saves the counter,
 * sets the is_first_launch flag and inserts appsList.
 */
package prineria

import android.content.Intent
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import kotlin.jvm.internal.Ref
import lf.PreferenceStore
import app.statuses.getListOfApp
import app.statuses.insertApps
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

suspend fun loadInstalledApps(context: AppDelegate, ids: Long ,appsList : ArrayList<AppsEntity>) {
    // Because the flag is written true at the end, the whole scan is skipped on every call after
    // one completes.
    val isFirstLaunch = PreferenceStore.getInstance(context).sharedPreferences.getBoolean("is_first_launch", false)
    if (isFirstLaunch) {
        return
    }
    val pm = context.packageManager
    val mainIntent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    }


    val resolveInfoList = pm.queryIntentActivities(mainIntent, 0)
    val allApps = resolveInfoList.mapNotNull { resolveInfo ->
        val packageName = resolveInfo.activityInfo.packageName
        pm.getLaunchIntentForPackage(packageName)
        // The app's own package is left out.
        if (packageName == "ralnedor.restoredeleteddata.recoverdata.notifyme") {
            return@mapNotNull null
        }

        resolveInfo
    }
    val statusViewModel = context.appViewModel
    val apps = statusViewModel.getListOfApp()
    val oldIds =apps.associateBy {it.appPackageName}.keys.toList()
    // Remove stored apps that are no longer launchable
    for (item in oldIds) {
        // Deletes a stored package that has no matching launcher entry.
        if (allApps.filter { it.activityInfo.packageName == item }.size==0)
        statusViewModel.deleteApp(item)
    }

    val currentId = Ref.LongRef()
    // Numbering starts at ids when it is positive, otherwise at 0; for example, ids 12 gives the
    // first entity the number 12.
    if (ids > 0) {
        currentId.element= ids
    }
    val expectedUriList = allApps.map { resolveInfo ->
        val packageName = resolveInfo.activityInfo.packageName
        val appName = resolveInfo.loadLabel(pm).toString()
        val appIcon = resolveInfo.loadIcon(pm)
        // Getting the Boolean if user has enabled or disabled the app
        val isEnabled = apps.associateBy {it.appPackageName}.get(packageName)?.isAppEnabled ?:false
        if (appIcon != null) {
            val bitmap = b_2.o(appIcon)
            val isInstalled = if (b_2.h(packageName) && !isFirstLaunch) true else false
            e_2.t0(
                context,
                packageName,
                bitmap,
                AppsEntityCollector(packageName, appName,  isEnabled, isInstalled, currentId, appsList)

            )
        }else {
            null
        }

    }
    PreferenceStore.getInstance(context).putLong("index_of_item", currentId.element)
    PreferenceStore.getInstance(context).putBoolean("is_first_launch", true)
    statusViewModel.insertApps(appsList)

}
