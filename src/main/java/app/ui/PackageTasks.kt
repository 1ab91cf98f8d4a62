/*
 * Coroutine bodies for package-change broadcasts; both reach the AppsViewModel through
 * receiver.lazyHolder. Removal deletes the package's stored row. Addition stores a new row only
 * for a launchable app that is not this app and is not stored yet.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.statuses.AppsViewModel
import app.statuses.getListOfApp
import app.statuses.insertApps
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import kotlin.coroutines.Continuation

/** Coroutine body for PACKAGE_REMOVED: the package's apps_table row goes. */
class PackageRemovedTask(
    private val packageName: String?,
    private val receiver: PackageChangeReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null package name does nothing.
        if (packageName != null) (receiver.lazyHolder.value as AppsViewModel).deleteApp(packageName)
    }
}

/**
 * Coroutine body for PACKAGE_ADDED: a launchable app not stored yet gets an apps_table row like the
 * first-launch scan gives (label, saved icon, WhatsApp family selected).
 */
class PackageAddedTask(
    private val context: Context,
    private val intent: Intent,
    private val receiver: PackageChangeReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addApp()
    }

    private suspend fun addApp() {
        // For "package:com.example" the scheme-specific part is "com.example"; an intent with no
        // data URI ends the task.
        val packageName = intent.data?.schemeSpecificPart ?: return
        if (packageName == context.packageName) return
        val pm = context.packageManager
        // Apps with no launcher entry are never stored.
        if (pm.getLaunchIntentForPackage(packageName) == null) return
        val viewModel = receiver.lazyHolder.value as AppsViewModel
        // Reads the whole table to test for a duplicate, so an existing row is left unchanged.
        if (viewModel.getListOfApp().any { it.appPackageName == packageName }) return
        val info = pm.getApplicationInfo(packageName, 0)
        val apps = ArrayList<AppsEntity>()
        e_2.t0(context, packageName, b_2.o(pm.getApplicationIcon(info))) { path ->
            apps.add(AppsEntity(packageName, pm.getApplicationLabel(info).toString(), false, b_2.h(packageName), path, null, null))
        }
        // Inserts whatever the callback has added to apps by this point; an empty list inserts
        // nothing.
        viewModel.insertApps(apps)
    }
}
