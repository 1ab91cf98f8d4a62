/*
 * Routes the values that MainActivity observes into one callable. The constructor's kind picks the
 * branch that invoke runs, and value is cast to whatever that branch expects. Most branches read
 * or write MainActivity's fields and its permission dialog, and several read PreferenceStore for
 * saved folder URIs and flags. Kind 4 chains into kind 3: on the first connected value after a
 * disconnect it starts a remote config fetch whose callback is a new kind 3 instance, which shows
 * and loads ads. Kind 8 and the default branch decide whether the permission dialog is shown, made
 * dismissible or dismissed, and every show is wrapped in a catch for BadTokenException.
 */
package app.actions2

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.accessors.BitmapStyles
import app.ads.AdConfigManager
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.accessors.BitmapStyles as AdPlacement
import lf.PreferenceStore
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

/**
 * Observer callbacks used by [MainActivity]; [kind] selects which one runs.
 */
class MainActivityCallback(
    private val activity: MainActivity, private val kind: Int
) : (Any?) -> Unit {

    /**
     * A value of the wrong type for the chosen kind throws ClassCastException at the cast. The
     * casts to Uri? and AppsEntity? accept null, while the casts to Int and Boolean do not.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val count = value as Int
                activity.launchCount = count
                // The tutorial is considered only from the eighth launch on. A count of 7 is
                // stored and nothing else happens, while 8 with is_tutorial_shown set and a dialog
                // that exists but is not showing calls showTutorial.
                if (count >= 8) {
                    if (PreferenceStore.getInstance(activity).prefs.getBoolean("is_tutorial_shown", false)) {
                        if ((activity.permissionDialog != null) && (activity.permissionDialog?.isShowing == false)) {
                            activity.showTutorial()
                        }
                    }
                }
            }

            1 -> {
                // GONE rather than INVISIBLE, so the toolbar gives up its space in the layout.
                if (value as Boolean) activity.binding.mainToolbarLayout.visibility = View.VISIBLE
                else activity.binding.mainToolbarLayout.visibility = View.GONE
            }

            2 -> {
                // Runs on each change of the selected app. A null entity clears pendingAppName,
                // sets the bullet text to the app name and locks the pager.
                val entity = value as AppsEntity?
                activity.lastStatusType = entity?.appName
                // pendingAppName and selectedAppType are set only when the entity has a package
                // name for which b_2.h returns true, and both are assigned before
                // retryWithSavedUri is called.
                if ((entity != null) && (entity.appPackageName?.let {
                        b_2.h(
                            it
                        )
                    } == true)) {
                    val packageName = entity.appPackageName
                    activity.pendingAppName = packageName
                    activity.selectedAppType =
                        b_2.u(packageName ?: "com.whatsapp")
                    MainActivity.retryWithSavedUri(activity)
                } else {
                    activity.pendingAppName = null
                }
                Log.d("ChatDetailsActivity", "initViewPager: " + entity)

                // Page 1 of the pager always shows the deleted media label. On any other page the
                // label is the entity's app name, or, when that is null or empty, the text after
                // the last dot of its package name: com.example.chat gives chat, and a name with
                // no dot gives an empty string.
                when (activity.binding.pager.currentItem) {
                    1 -> {
                        activity.binding.bulletTextOne.text = activity.getString(R.string.deleted_media)
                    }

                    else -> {
                        entity?.let { selected ->
                            activity.binding.bulletTextOne.text =
                                selected.appName?.takeIf { it.isNotEmpty() }
                                    ?: selected.appPackageName!!.substringAfterLast(".", "")
                        }
                            ?: run {
                                activity.binding.bulletTextOne.text = activity.getString(R.string.app_name)
                            }
                    }
                }

                // Content and swiping are enabled under the same b_2.h check as above. A null
                // entity or package name hides the content and blocks swiping.
                entity?.appPackageName?.let { packageName ->
                    if (b_2.h(packageName)) {
                        activity.binding.contentLayout.visibility = View.VISIBLE
                        activity.binding.pager.isUserInputEnabled = true
                    } else {
                        activity.binding.contentLayout.visibility = View.GONE
                        activity.binding.pager.isUserInputEnabled = false
                    }
                } ?: run {
                    activity.binding.contentLayout.visibility = View.GONE
                    activity.binding.pager.isUserInputEnabled = false
                }
            }

            3 -> {
                // apply changes the config object itself and passes that same object to AdManager.
                AdManager.showInterstitial(
                    activity, AdConfigManager.BOTTOM_TAB_INTER_AD_X.apply {
                        this.adConfig.setFullScreenAdLoadingLayout(R.layout.ad_loading_layout)
                    })

                // The app open config is also given the app_open type before loading.
                // BitmapStyles.DEFAULT is passed twice, once through the AdPlacement alias.
                AdManager.loadAd(
                    activity, AdConfigManager.APP_OPEN_AD_X.apply {
                        this.adConfig.setFullScreenAdLoadingLayout(R.layout.ad_loading_layout)
                        this.adConfig.setAdType("app_open")
                    }, AdPlacement.DEFAULT, BitmapStyles.DEFAULT, null
                )
            }

            4 -> {
                // isReady makes the fetch run once per connection. A false value resets it, the
                // first true value sets it and calls fetchRemoteConfig, and further true values do
                // nothing until another false arrives.
                val isConnected = value as Boolean
                Log.d("ChatDetailsActivity", "networkObserver: " + isConnected)
                if (!isConnected) {
                    activity.isReady = false
                } else if (!activity.isReady) {
                    Log.d(
                        "ChatDetailsActivity",
                        "networkObserver: isFirebaseInitialized:" + activity.isReady
                    )
                    activity.isReady = true
                    AdManager.fetchRemoteConfig(MainActivityCallback(activity, 3))
                }
            }

            // Kinds 5, 6 and 7 each save the chosen document URI under their own key, and a null
            // URI is saved as an empty string.
            5 -> (value as Uri?).let { uri ->
                PreferenceStore.getInstance(activity)
                    .saveString("WA_WHATSAPP_DOC_URI", uri?.toString() ?: "")
            }

            6 -> (value as Uri?).let { uri ->
                PreferenceStore.getInstance(activity)
                    .saveString("WA_BUSINESS_WA_DOC_URI", uri?.toString() ?: "")
            }

            7 -> (value as Uri?).let { uri ->
                PreferenceStore.getInstance(activity)
                    .saveString("WA_GB_WA_DOC_URI", uri?.toString() ?: "")
            }

            8 -> {
                if (value as Boolean) {
                    AnalyticsLogger.logEvent(activity, "permission_required_storage_success")
                    val dialog = activity.permissionDialog
                    // Work happens only while the dialog is on screen and the activity is not
                    // finishing, which keeps dialog calls away from a closing window.
                    if (dialog != null && dialog.isShowing && !activity.isFinishing) {
                        try {
                            // Once storage permission is granted, the check mark is set and the
                            // user can close the dialog.
                            activity.storagePermissionCheck?.isSelected = true
                            activity.permissionDialog?.setCanceledOnTouchOutside(true)
                            activity.permissionDialog?.setCancelable(true)
                            val manufacturer = activity.manufacturer

                            try {
                                // From Android 11 on, the dialog is dismissed only when a base
                                // folder URI is already saved and b_2.C(activity) returns true.
                                // Both manufacturer branches reach the same dismiss condition.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    val baseFolderUri =
                                        PreferenceStore.getInstance(activity)
                                            .prefs.getString("WA_BASE_DOC_URI", "")

                                    if (!baseFolderUri.isNullOrEmpty()) {
                                        // Folder access already granted
                                        activity.permissionDialog?.setCanceledOnTouchOutside(true)
                                        activity.permissionDialog?.setCancelable(true)
                                        if ("xiaomi".equals(manufacturer, true) && PreferenceStore.getInstance(
                                                activity
                                            ).prefs.getBoolean("autostart", false)
                                        ) {
                                            if (b_2.C(activity)) {
                                                dialog.dismiss()
                                            }
                                        } else if (b_2.C(activity)) {
                                            dialog.dismiss()
                                        }
                                    }
                                } else {
                                    // Below Android 11, folder access for the selected app type is
                                    // requested first, and the dialog is then dismissed when
                                    // b_2.C(activity) returns true.
                                    activity.requestFolderAccess(activity.selectedAppType)
                                    if ("xiaomi".equals(manufacturer, true) && PreferenceStore.getInstance(
                                            activity
                                        ).prefs.getBoolean("autostart", false)
                                    ) {
                                        if (b_2.C(activity)) {
                                            dialog.dismiss()
                                        }
                                    } else if (b_2.C(activity)) {
                                        dialog.dismiss()
                                    }
                                }

                                // Runs after either version branch, whether or not the dialog was
                                // dismissed.
                                b_2.E(activity)
                            } catch (e: WindowManager.BadTokenException) {
                                // The dialog's window is gone; nothing left to update.
                            }
                        } catch (e: WindowManager.BadTokenException) {
                            // The dialog's window is gone; nothing left to update.
                        }
                    }
                } else {
                    // Storage permission is not granted
                    if (activity.permissionDialog != null && activity.permissionDialog?.isShowing == false && !activity.isFinishing) {
                        // Without the permission, the dialog is shown again only if it exists, is
                        // hidden and the activity is not finishing.
                        try {
                            AnalyticsLogger.logEvent(activity, "permission_required_popup")
                            activity.permissionDialog?.show()
                        } catch (e: WindowManager.BadTokenException) {
                            // The activity window is gone; the dialog cannot be shown.
                        }
                    }
                }
            }

            9 -> activity.observedState = value as Boolean

            else -> {
                // Any kind not matched above lands here. The path depends on whether the selected
                // entity has status enabled, and a null entity takes the not-enabled path.
                val entity = value as AppsEntity?
                Log.d("ChatDetailsActivity", "showPermissionDialogOnTutorialEnd: " + entity)
                if (entity != null && entity.isStatusEnabled == true) {
                    activity.isStatusAppSelected = true
                    // The description text differs for one manufacturer only, matched
                    // case-insensitively against activity.manufacturer.
                    if ("xiaomi".equals(activity.manufacturer, true)) {
                        activity.permissionDescText?.text =
                            activity.getString(R.string.statuses_notification_autostart_permission_desc)
                    } else {
                        activity.permissionDescText?.text =
                            activity.getString(R.string.statuses_notification_permission_desc)
                    }
                    // From Android 11 on, the folder access row replaces the storage permission
                    // row. The dialog is shown when no base URI is saved or b_2.C returns false,
                    // and it is locked open only when the URI is missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.storagePermissionLayout?.visibility = View.GONE
                        activity.folderAccessLayout?.visibility = View.VISIBLE
                        val baseFolderUri = PreferenceStore.getInstance(activity)
                            .prefs.getString("WA_BASE_DOC_URI", "")
                        if (baseFolderUri.isNullOrEmpty() || !b_2.C(activity)) {
                            // Without folder access the dialog must not be dismissible
                            if (baseFolderUri.isNullOrEmpty()) {
                                activity.permissionDialog?.setCanceledOnTouchOutside(false)
                                activity.permissionDialog?.setCancelable(false)
                            } else {
                                activity.permissionDialog?.setCanceledOnTouchOutside(true)
                                activity.permissionDialog?.setCancelable(true)
                            }
                            showPermissionDialog()
                        }
                        // The e_2 prompt runs apart from the dialog logic and is skipped while
                        // AppDelegate.skipPrompt is set.
                        if (!AppDelegate.skipPrompt && e_2.W(activity)) {
                            e_2.s0(activity)
                        }
                    } else {
                        // Below Android 11 the checks use the permission list b_2.R.
                        // handleFirstLaunch runs only when hasPermissions is true for that list,
                        // b_2.C returns true and the isFirst flag is still false.
                        c_2.Z(activity, false)
                        val permissions = b_2.R
                        if (AnalyticsLogger.hasPermissions(activity, *permissions) && b_2.C(activity)) {
                            if (!PreferenceStore.getInstance(activity).prefs.getBoolean("isFirst", false)) {
                                activity.handleFirstLaunch()
                            }
                        } else {
                            // Without storage permission the dialog must not be dismissible
                            if (!AnalyticsLogger.hasPermissions(activity, *permissions)) {
                                activity.permissionDialog?.setCanceledOnTouchOutside(false)
                                activity.permissionDialog?.setCancelable(false)
                            } else {
                                activity.permissionDialog?.setCanceledOnTouchOutside(true)
                                activity.permissionDialog?.setCancelable(true)
                            }
                            showPermissionDialog()
                        }
                        activity.storagePermissionLayout?.visibility = View.VISIBLE
                        activity.folderAccessLayout?.visibility = View.GONE
                    }
                } else {
                    // Without a status-enabled entity, both permission rows are hidden and the
                    // dialog is made dismissible before any show.
                    activity.isStatusAppSelected = false
                    activity.folderAccessLayout?.visibility = View.GONE
                    activity.storagePermissionLayout?.visibility = View.GONE
                    activity.permissionDialog?.setCanceledOnTouchOutside(true)
                    activity.permissionDialog?.setCancelable(true)
                    // For the matched manufacturer, the tutorial needs both the saved autostart
                    // flag and b_2.C; otherwise the dialog shows the autostart description. Other
                    // devices need only b_2.C.
                    if ("xiaomi".equals(activity.manufacturer, true)) {
                        if (PreferenceStore.getInstance(activity).prefs.getBoolean("autostart", false)
                            && b_2.C(activity)
                        ) {
                            activity.showTutorial()
                        } else {
                            activity.permissionDescText?.text =
                                activity.getString(R.string.notification_auto_start_permission_desc)
                            showPermissionDialog()
                        }
                    } else {
                        activity.permissionDialog?.setCanceledOnTouchOutside(true)
                        activity.permissionDialog?.setCancelable(true)
                        if (!b_2.C(activity)) {
                            activity.permissionDescText?.text =
                                activity.getString(R.string.notification_permission_desc)
                            showPermissionDialog()
                        } else {
                            activity.showTutorial()
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by the default branch. A dialog that is null or already showing is left alone, and the
     * analytics event is logged only when a show is attempted.
     */
    private fun showPermissionDialog() {
        val dialog = activity.permissionDialog
        if (dialog != null && !dialog.isShowing) {
            try {
                AnalyticsLogger.logEvent(activity, "permission_required_popup")
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                // The activity window is gone; the dialog cannot be shown.
            }
        }
    }
}
