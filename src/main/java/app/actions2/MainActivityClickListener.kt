/*
 * Handles the clicks on the main screen with one listener class, whose behaviour is chosen by the
 * integer action id given at construction. The listener holds only the host MainActivity and that
 * id. Everything else is read fresh on each click: the stored WA_BASE_DOC_URI preference, the
 * visibility of the permission and tutorial layouts, the current ViewPager item and several static
 * fields. The branches cover permission prompts, the tutorial overlays, tab switching, search, the
 * app-type filter dialog and actions on selected status items. Status actions look up the visible
 * page's fragment by tag and act only when it is a LiveStatusFragment. Most branches log an
 * analytics event first, and several call CoroutineLauncher.setFlag(activity, false) before
 * handing control to another screen or request.
 */
package app.actions2

import analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.ui.PermissionCallbacks
import com.google.android.play.core.appupdate.b_2
import coroutines.CoroutineLauncher
import com.nabinbhandari.android.permissions.Permissions as PermissionRequester
import lf.PreferenceStore
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel as ProcessedFile
import statusui.LiveStatusFragment
import statusui.ProcessAppItemsCoroutine
import statusui.StatusImageCopyJob
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

/**
 * Each instance is bound to one view with a fixed action id. Ids 0 to 24 have their own branch,
 * and any other id runs the more-apps "got it" path in the else branch, so a view given an
 * unlisted id silently gets that behaviour.
 */
class MainActivityClickListener(activity: MainActivity, actionId: Int) : View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is set once in init and never changes, so one listener
     * always performs the same action.
     */
    val actionId: Int
    /**
     * The host screen whose bindings, preferences, fragment manager and fields every branch reads
     * or writes. It stays referenced for as long as the view keeps this listener.
     */
    val activity: MainActivity

    /**
     * The view argument is never read: the action id alone decides what happens. Branches that
     * call return end the click early, and the others fall out of the when.
     */
    override fun onClick(view: View?) {
        // Read once per click. Permission checks receive copyOf(2), which keeps only its first two
        // entries (padding with null if it has fewer), while PermissionRequester.check receives
        // the whole array.
        val permission = b_2.R
        when (this.actionId) {
            0 -> {
                // 1. Check if the app is already connected (files are accessible)
                val isAccessible = PreferenceStore.getInstance(activity).preferences.getString(
                    "WA_BASE_DOC_URI",
                    ""
                ).isNullOrEmpty().not()

                // 2. Check whether storage permissions or notification access are missing
                val arePermissionsMissing = !AnalyticsLogger.hasPermissions(
                    activity,
                    *permission.copyOf(2)
                ) || !b_2.C(activity)

                // Only block if permissions are missing AND the folder is NOT accessible
                if (!isAccessible && arePermissionsMissing) {
                    // A null layout counts as visible here, because null != GONE is true.
                    // INVISIBLE also counts as visible, so only an explicit GONE lifts the block.
                    val isPermVisible = activity.folderAccessLayout?.visibility != View.GONE
                    val isStoreVisible = activity.storagePermissionLayout?.visibility != View.GONE

                    // Both layouts must still be shown for the click to be blocked. If either has
                    // been set to GONE, the click falls through to the launch below even while
                    // permissions are missing.
                    if (isPermVisible && isStoreVisible) {
                        // Shows the reminder and returns before anything is logged, so a blocked
                        // tap leaves no analytics event and does not touch the flag.
                        b_2.Z(activity, activity.getString(R.string.please_allow_other_permissions_before))
                        return
                    }
                }

                // Reached when a base URI is stored, when no permission is missing, or when either
                // layout is gone. For example, a stored URI with no storage permission still gets
                // here.
                AnalyticsLogger.logEvent(activity, "permission_xiaomi_required_auto_start")
                // The flag is cleared before b_2.e runs, the same order branches 3 and 4 use
                // before leaving for another screen.
                CoroutineLauncher.setFlag(activity, false)
                b_2.e(activity)
            }
            1 -> {
                // Does nothing when the first two permissions are already granted. Otherwise it
                // requests the full array, and the result goes to MainActivityCallback with id 8,
                // wrapped in PermissionCallbacks.
                if (!AnalyticsLogger.hasPermissions(activity, *permission.copyOf(2))) {
                    AnalyticsLogger.logEvent(activity, "permission_required_storage_click")
                    CoroutineLauncher.setFlag(activity, false)
                    val callback = MainActivityCallback(activity, 8)
                    CoroutineLauncher.setFlag(activity, false)
                    PermissionRequester.check(activity, permission, null, PermissionCallbacks(callback))
                }
            }
            2 -> {
                // The safe call with ?: false turns a missing preference into not-accessible. An
                // empty string also counts as not accessible, so a cleared URI makes this button
                // act again.
                val isAccessible = PreferenceStore.getInstance(activity).preferences.getString("WA_BASE_DOC_URI", "")
                    ?.isNotEmpty() ?: false
                if (!isAccessible) {
                    AnalyticsLogger.logEvent(activity, "permission_android11_click")
                    // Runs only when no base URI is stored. With a URI present, the tap is a no-op
                    // with no event.
                    com.bumptech.glide.e_2.f0(activity)
                }
            }
            3 -> {
                // API 30 is Android 11. From there, the gate is the stored folder URI plus the
                // folder layout. Below it, the gate is the runtime storage permission plus the
                // storage layout.
                if (Build.VERSION.SDK_INT >= 30) {
                    // 1. Check if already connected (bypass check)
                    val isAccessible = PreferenceStore.getInstance(activity).preferences.getString("WA_BASE_DOC_URI", "")?.isNotEmpty() ?: false

                    // As in branch 0, a null or INVISIBLE layout reads as visible here, and only
                    // GONE lets the click pass without a URI.
                    val isPermVisible = activity.folderAccessLayout?.visibility != View.GONE

                    // 2. Only block if NOT connected AND the permission layout is not hidden
                    if (!isAccessible && isPermVisible) {
                        // Returns before b_2.C is consulted, so the folder step must be satisfied
                        // or hidden before the notification step can start.
                        b_2.Z(activity, activity.getString(R.string.please_allow_folder_permission_first))
                        return
                    }

                    // The flag reset, the event and b_2.G happen only when b_2.C returns false.
                    // When it returns true, the tap ends without any visible effect.
                    if (!b_2.C(activity)) {
                        CoroutineLauncher.setFlag(activity, false)
                        AnalyticsLogger.logEvent(activity, "permission_notifications_click")
                        b_2.G(activity)
                    }
                } else {
                    // 1. Check if storage permission is actually missing
                    val storageGranted = AnalyticsLogger.hasPermissions(activity, *permission.copyOf(2))

                    // Uses the storage layout rather than the folder layout, because below API 30
                    // the storage permission is the gate.
                    val isStoreVisible = activity.storagePermissionLayout?.visibility != View.GONE

                    // 2. Only block if permission is missing AND the permission layout is not hidden
                    if (!storageGranted && isStoreVisible) {
                        // Same early return as the API 30 path, but the message asks for storage
                        // permission instead of folder permission.
                        b_2.Z(activity, activity.getString(R.string.please_allow_storage_permission_first))
                        return
                    }

                    if (!b_2.C(activity)) {
                        CoroutineLauncher.setFlag(activity, false)
                        AnalyticsLogger.logEvent(activity, "permission_notifications_click")
                        b_2.G(activity)
                    }
                }
            }
            4 -> {
                // Both the event and the flag reset run before any check, so every tap on this
                // button logs permission_required_allow, whichever step follows.
                AnalyticsLogger.logEvent(activity, "permission_required_allow")
                CoroutineLauncher.setFlag(activity, false)
                // This is a step-by-step "allow" button: each tap performs only the first step
                // still pending, and later steps wait for another tap.
                if (Build.VERSION.SDK_INT >= 30) {
                    // 1. Check folder access (and if layout is visible)
                    val isPermVisible = activity.folderAccessLayout?.visibility == View.VISIBLE
                    // Unlike branches 0 and 3, visibility is compared with == VISIBLE, so a null,
                    // INVISIBLE or GONE folder layout skips the folder step entirely.
                    if (isPermVisible) {
                        val isAccessible = PreferenceStore.getInstance(activity).preferences.getString("WA_BASE_DOC_URI", "")?.isNotEmpty() ?: false
                        if (!isAccessible) {
                            AnalyticsLogger.logEvent(activity, "permission_android11_click")
                            com.bumptech.glide.e_2.f0(activity)
                            // Returns right after starting the folder step, so notification and
                            // auto-start handling are left for a later tap.
                            return
                        }
                    }

                    // 2. Check Auto-Start for Xiaomi (only if notifications are ALREADY enabled)
                    if ("xiaomi".equals(activity.manufacturer, ignoreCase = true)) {
                        // The manufacturer string is compared ignoring case. On a match, b_2.e is
                        // reached only once b_2.C returns true, and b_2.G is called first
                        // otherwise. Every other manufacturer goes straight to b_2.G, even when
                        // b_2.C would return true.
                        if (!b_2.C(activity)) {
                            AnalyticsLogger.logEvent(activity, "permission_notifications_click")
                            b_2.G(activity)
                        } else {
                            AnalyticsLogger.logEvent(activity, "permission_xiaomi_required_auto_start")
                            b_2.e(activity)
                        }
                    } else {
                        AnalyticsLogger.logEvent(activity, "permission_notifications_click")
                        b_2.G(activity)
                    }
                } else {
                    // Logic for API < 30
                    val storageGranted = AnalyticsLogger.hasPermissions(activity, *permission.copyOf(2))
                    // Also == VISIBLE, so a null storage layout reads as not visible here, the
                    // opposite of how branch 3 treats null.
                    val isStoreVisible = activity.storagePermissionLayout?.visibility == View.VISIBLE

                    // IF permission is declined AND layout is visible -> request storage permission
                    if (!storageGranted && isStoreVisible) {
                        // Requests the whole permission array with MainActivityCallback id 8, as
                        // branch 1 does, but the flag is cleared only once here.
                        AnalyticsLogger.logEvent(activity, "permission_required_storage_click")
                        val callback = MainActivityCallback(activity, 8)
                        CoroutineLauncher.setFlag(activity, false)
                        PermissionRequester.check(activity, permission, null, PermissionCallbacks(callback))
                    } else {
                        // IF permission is allowed OR layout not visible -> open Notifications
                        AnalyticsLogger.logEvent(activity, "permission_notifications_click")
                        // Reached both when storage is granted and when it is missing but its
                        // layout is not VISIBLE.
                        b_2.G(activity)
                    }
                }
            }
            5 -> {
                AnalyticsLogger.logEvent(activity, "add_apps_tutorial_got_it")
                // Hiding the add-apps overlay comes first. The next overlay is then either shown
                // at once or, for frequent launches, replaced by a delayed post.
                activity.binding.tutorialLayout.addAppsTutorial.visibility = View.GONE
                // With launchCount 8 or more, no manage tutorial is shown and z_2(8) is posted to
                // the main looper 700 ms later. Below 8, b_2.h on pendingAppName chooses the
                // alternate manage tutorial, and a null name falls back to the standard one.
                if (activity.launchCount >= 8) {
                    Handler(Looper.getMainLooper()).postDelayed(com.applovin.impl.sdk.z_2(8), 700L)
                } else {
                    val pendingAppName = activity.pendingAppName
                    if (pendingAppName != null && b_2.h(pendingAppName)) {
                        activity.binding.tutorialLayout.manageAppsTutorialAlt.visibility = View.VISIBLE
                    } else {
                        activity.binding.tutorialLayout.manageAppsTutorial.visibility = View.VISIBLE
                    }
                }
            }
            6 -> {
                when { // Random click on the tutorial overlay
                    // A visibility of 0 is View.VISIBLE. The cases are tested in order (manage,
                    // alternate manage, add apps, more apps), so one tap dismisses only the first
                    // visible overlay, and a tap with none visible does nothing.
                    activity.binding.tutorialLayout.manageAppsTutorial.visibility == 0 -> {
                        AnalyticsLogger.logEvent(activity, "manage_apps_tutorial_random_click")
                        AnalyticsLogger.logEvent(activity, "main_screen_opened")
                        // Writing is_tutorial_shown is what the more-apps paths read to decide
                        // whether to chain another overlay or hide the whole container.
                        PreferenceStore.getInstance(activity).setBoolean("is_tutorial_shown", true)
                        activity.binding.tutorialLayout.manageAppsTutorial.visibility = View.GONE
                        activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
                    }
                    activity.binding.tutorialLayout.manageAppsTutorialAlt.visibility == 0 -> {
                        AnalyticsLogger.logEvent(activity, "manage_apps_tutorial_random_click")
                        AnalyticsLogger.logEvent(activity, "main_screen_opened")
                        PreferenceStore.getInstance(activity).setBoolean("is_tutorial_shown", true)
                        activity.binding.tutorialLayout.manageAppsTutorialAlt.visibility = View.GONE
                        activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
                    }
                    // Repeats branch 5's add-apps dismissal with a different event name, and it
                    // posts z_2(9) instead of z_2(8) after the same 700 ms.
                    activity.binding.tutorialLayout.addAppsTutorial.visibility == 0 -> {
                        AnalyticsLogger.logEvent(activity, "add_apps_tutorial_random_click")
                        activity.binding.tutorialLayout.addAppsTutorial.visibility = View.GONE
                        if (activity.launchCount >= 8) {
                            Handler(Looper.getMainLooper()).postDelayed(com.applovin.impl.sdk.z_2(9), 700L)
                        } else {
                            val pendingAppName2 = activity.pendingAppName
                            if (pendingAppName2 != null && b_2.h(pendingAppName2)) {
                                activity.binding.tutorialLayout.manageAppsTutorialAlt.visibility = View.VISIBLE
                            } else {
                                activity.binding.tutorialLayout.manageAppsTutorial.visibility = View.VISIBLE
                            }
                        }
                    }
                    activity.binding.tutorialLayout.moreAppsTutorial.visibility == 0 -> {
                        AnalyticsLogger.logEvent(activity, "more_apps_tutorial_random_click")
                        // The more-apps flag is saved before the overlay is hidden, so this
                        // tutorial is recorded as seen even if the chained step below never runs.
                        PreferenceStore.getInstance(activity).setBoolean("is_more_apps_tutorial_shown", true)
                        activity.binding.tutorialLayout.moreAppsTutorial.visibility = View.GONE
                        // If the main tutorial is not yet marked shown, the container stays up and
                        // MainActivityRunnable(activity, 3) runs 500 ms later. Otherwise the whole
                        // container is hidden now.
                        if (!PreferenceStore.getInstance(activity).preferences.getBoolean("is_tutorial_shown", false)) {
                            Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 3), 500L)
                        } else {
                            activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
                        }
                    }
                }
            }
            7 -> {
                AnalyticsLogger.logEvent(activity, "manage_apps_tutorial_got_it")
                AnalyticsLogger.logEvent(activity, "main_screen_opened")
                // Branches 7 and 8 are the "got it" buttons of the standard and alternate manage
                // tutorials. Each writes is_tutorial_shown = true and hides its own overlay plus
                // the container.
                PreferenceStore.getInstance(activity).setBoolean("is_tutorial_shown", true)
                activity.binding.tutorialLayout.manageAppsTutorial.visibility = View.GONE
                activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
            }
            8 -> {
                AnalyticsLogger.logEvent(activity, "manage_apps_tutorial_got_it")
                AnalyticsLogger.logEvent(activity, "main_screen_opened")
                PreferenceStore.getInstance(activity).setBoolean("is_tutorial_shown", true)
                activity.binding.tutorialLayout.manageAppsTutorialAlt.visibility = View.GONE
                activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
            }
            9 -> {
                AnalyticsLogger.logEvent(activity, "notifications_tab_clicked")
                // Branches 9 to 11 differ only in their event name and the tab index passed to
                // showTabInterstitialAd: 0, 1 or 2.
                activity.showTabInterstitialAd(0)
            }
            10 -> {
                AnalyticsLogger.logEvent(activity, "recover_media_tab_clicked")
                activity.showTabInterstitialAd(1)
            }
            11 -> {
                AnalyticsLogger.logEvent(activity, "status_tab_clicked")
                activity.showTabInterstitialAd(2)
            }
            12 -> {
                AnalyticsLogger.logEvent(activity, "notification_screen_search")
                // isActive is set before the toolbar is swapped for the search layout. Focus is
                // requested before b_2.X receives the field, so the field already holds focus when
                // that call runs.
                activity.isActive = true
                activity.binding.searchLayout.visibility = View.VISIBLE
                activity.binding.toolbarLayout.visibility = View.GONE
                activity.binding.etSearchChat.requestFocus()
                b_2.X(activity, activity.binding.etSearchChat)
            }
            13 -> {
                // Clears only the query text, and the search layout stays open. Branch 14 is the
                // variant that also closes it.
                activity.binding.etSearchChat.setText("")
            }
            14 -> {
                // Pehle text clear karein, phir baar dikhayein
                activity.binding.etSearchChat.setText("")

                // Restores the toolbar in the reverse order of branch 12, after the text has been
                // cleared.
                activity.binding.searchLayout.visibility = View.GONE
                activity.binding.toolbarLayout.visibility = View.VISIBLE
                // b_2.U receives the search field after the layout is hidden. isActive is not
                // changed in this branch.
                b_2.U(activity.binding.etSearchChat)
            }
            15 -> {
                AnalyticsLogger.logEvent(activity, "settings_icon_clicked")
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
            16 -> {
                AnalyticsLogger.logEvent(activity, "deleted_media_delete")
                // b_2.y, b_2.z and b_2.A are nullable static slots read at tap time. When a slot
                // is null, the tap only logs its event.
                val deleteCallback = b_2.y
                if (deleteCallback != null) {
                    deleteCallback.invoke()
                    return
                }
            }
            17 -> {
                AnalyticsLogger.logEvent(activity, "deleted_media_download")
                val downloadCallback2 = b_2.z
                if (downloadCallback2 != null) {
                    downloadCallback2.invoke()
                }
            }
            18 -> {
                AnalyticsLogger.logEvent(activity, "deleted_media_share")
                val shareCallback2 = b_2.A
                if (shareCallback2 != null) {
                    shareCallback2.invoke()
                }
            }
            19 -> {
                // The filter dialog is inflated fresh from filter_bottom_sheet on every tap. Each
                // findViewById uses !!, so a missing id in that layout throws NullPointerException
                // before the dialog is shown.
                val builder2 = AlertDialog.Builder(activity, R.style.CustomAlertDialogPremium)
                val layoutInflater = activity.layoutInflater
                val inflate = layoutInflater.inflate(R.layout.filter_bottom_sheet, null)
                builder2.setView(inflate)


                builder2.setCancelable(true)


                val iv_whatsapp_icon = inflate.findViewById<ImageView>(R.id.iv_whatsapp_icon)!!
                val iv_whatsapp_select = inflate.findViewById<ImageView>(R.id.iv_whatsapp_select)!!
                val iv_whatsapp_business_icon = inflate.findViewById<ImageView>(
                    R.id.iv_whatsapp_business_icon
                )!!
                val iv_whatsapp_business_select = inflate.findViewById<ImageView>(
                    R.id.iv_whatsapp_business_select
                )!!
                val iv_gb_whatsapp_icon =
                    inflate.findViewById<ImageView>(R.id.iv_gb_whatsapp_icon)!!
                val iv_gb_whatsapp_select = inflate.findViewById<ImageView>(
                    R.id.iv_gb_whatsapp_select
                )!!
                val tv_whatsappFilter =
                    inflate.findViewById<TextView>(R.id.tv_whatsappFilter)!!
                val tv_whatsapp_business_filter = inflate.findViewById<TextView>(
                    R.id.tv_whatsapp_business_filter
                )!!
                val tv_gb_whatsapp_filter =
                    inflate.findViewById<TextView>(R.id.tv_gb_whatsapp_filter)!!
                val rl_whatsapp_select =
                    inflate.findViewById<RelativeLayout>(R.id.rl_whatsapp_select)!!
                val rl_whatsapp_business_select = inflate.findViewById<RelativeLayout>(
                    R.id.rl_whatsapp_business_select
                )!!
                val rl_gb_whatsapp_select = inflate.findViewById<RelativeLayout>(
                    R.id.rl_gb_whatsapp_select
                )!!
                // create() is called before the row listeners are attached, so each
                // AppTypeClickListener receives the same dialog instance that is shown below.
                val create = builder2.create()
                val selectedAppType = activity.selectedAppType
                // Exactly one row is highlighted with colorPrimary and the check icon. BUSINESS_WA
                // and GB_WHATSAPP have their own rows, and any other value, null included,
                // highlights the first row.
                if (selectedAppType == StatuesAppType.BUSINESS_WA) {
                    tv_whatsapp_business_filter.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_whatsapp_business_icon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_whatsapp_business_select.setImageResource(R.drawable.ic_language_check)
                } else if (selectedAppType == StatuesAppType.GB_WHATSAPP) {
                    tv_gb_whatsapp_filter.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_gb_whatsapp_icon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_gb_whatsapp_select.setImageResource(R.drawable.ic_language_check)
                } else {
                    tv_whatsappFilter.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_whatsapp_icon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    iv_whatsapp_select.setImageResource(R.drawable.ic_language_check)
                }
                // Row indices 0, 1 and 2 follow the highlight order: first row, BUSINESS_WA row,
                // GB_WHATSAPP row.
                rl_whatsapp_select.setOnClickListener(
                    AppTypeClickListener(activity, create, 0)
                )
                rl_whatsapp_business_select.setOnClickListener(
                    AppTypeClickListener(activity, create, 1)
                )
                rl_gb_whatsapp_select.setOnClickListener(
                    AppTypeClickListener(activity, create, 2)
                )
                // The dialog is cancelable, so dismissing it without a choice leaves
                // selectedAppType as it was.
                create.show()
            }
            20 -> {
                // The tag is "f" followed by the current page index, so page 2 is looked up as
                // "f2". A null result or a fragment of another type makes the tap a no-op.
                val fragment = activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem())
                if (fragment is LiveStatusFragment) {
                    val liveStatusFragment = fragment
                    // Playback is stopped before the selection is cleared. A null adapter or a
                    // null selectedItems skips the clear through the safe checks.
                    liveStatusFragment.stopAdapterPlayback()
                    val statusSelectionAdapter = liveStatusFragment.mediaAdapter
                    if (statusSelectionAdapter != null) {
                        statusSelectionAdapter.selectedItems?.clear()
                    }
                }
            }
            21 -> {
                val fragment = activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem())
                if (fragment is LiveStatusFragment) {
                    val liveStatusFragment2 = fragment
                    // isLoaded works as the select-all toggle. When it is true, this tap deselects
                    // everything and sets it to false. When it is false, the tap selects all and
                    // sets it to true.
                    if (liveStatusFragment2.isLoaded) {
                        val statusSelectionAdapter2 = liveStatusFragment2.mediaAdapter
                        if (statusSelectionAdapter2 != null) {
                            statusSelectionAdapter2.selectAll(false)
                        }
                        val context = liveStatusFragment2.attachedContext
                        val mainActivity = if (context is MainActivity) context else null
                        if (mainActivity != null) {
                            val mediaAdapter = liveStatusFragment2.mediaAdapter
                            // The count is the size of filterSelected after the change. With a
                            // null adapter, toString on the null Int? yields the text "null".
                            mainActivity.setTotalCount(
                                (if (mediaAdapter == null) null else mediaAdapter.filterSelected().size).toString()
                            )
                            // updateSelectAllIcon receives isLoaded before it is flipped: true on
                            // a deselect tap and false on a select-all tap.
                            mainActivity.updateSelectAllIcon(liveStatusFragment2.isLoaded)
                        }
                        liveStatusFragment2.isLoaded = false
                    } else {
                        val statusSelectionAdapter3 = liveStatusFragment2.mediaAdapter
                        if (statusSelectionAdapter3 != null) {
                            statusSelectionAdapter3.selectAll(true)
                        }
                        val context2 = liveStatusFragment2.attachedContext
                        val mainActivity2 = if (context2 is MainActivity) context2 else null
                        if (mainActivity2 != null) {
                            val mediaAdapter2 = liveStatusFragment2.mediaAdapter
                            mainActivity2.setTotalCount(
                                (if (mediaAdapter2 == null) null else mediaAdapter2.filterSelected().size).toString()
                            )
                            mainActivity2.updateSelectAllIcon(liveStatusFragment2.isLoaded)
                        }
                        liveStatusFragment2.isLoaded = true
                    }
                }
            }
            22 -> {
                val fragment = activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem())
                if (fragment is LiveStatusFragment) {
                    val liveStatusFragment3 = fragment
                    // The static e_2.s string picks the event suffix. Only the four listed names
                    // log an event, and a null or unknown value, or a fragment without an attached
                    // context, logs nothing.
                    if (com.bumptech.glide.e_2.s != null) {
                        when (com.bumptech.glide.e_2.s) {
                            "VIDEO_VIEW_TYPE" -> {
                                liveStatusFragment3.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_video_tab_item_share") }
                            }
                            "ALL_STATUS_VIEW_TYPE" -> {
                                liveStatusFragment3.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_all_tab_item_share") }
                            }
                            "AUDIO_VIEW_TYPE" -> {
                                liveStatusFragment3.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_audio_tab_item_share") }
                            }
                            "IMAGE_VIEW_TYPE" -> {
                                liveStatusFragment3.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_image_tab_item_share") }
                            }
                        }
                    }
                    val mediaAdapter3 = liveStatusFragment3.mediaAdapter
                    // The selection is read once. A null adapter skips the whole share block but
                    // still reaches the clearSelection step, which is null-guarded as well.
                    val arrayList = if (mediaAdapter3 != null) mediaAdapter3.filterSelected() else null

                    if (arrayList != null) {
                        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        intent.setType("*/*") // Ensures mixed Video/Image support

                        val uris = ArrayList<Uri>()
                        val context = liveStatusFragment3.attachedContext
                        if (context != null) {
                            // Items with a non-empty path are shared through FileProvider under
                            // the app's provider authority. Items without a path fall back to
                            // their stored uri, and null URIs are dropped, so the list can be
                            // shorter than the selection.
                            for (item in arrayList as ArrayList<WhatsappStatusModel>) {
                                // A file path gets a FileProvider URI, otherwise the stored URI is used
                                val uri = if (item.path.isNullOrEmpty()) {
                                    item.uri
                                } else {
                                    item.path?.let {
                                        // getUriForFile throws IllegalArgumentException for a file
                                        // outside the paths configured for that authority. This
                                        // loop runs before the try block below.
                                        FileProvider.getUriForFile(context,
                                            "ralnedor.restoredeleteddata.recoverdata.notifyme.provider",
                                            File(it))
                                    }
                                }
                                if (uri != null) uris.add(uri)
                            }
                        }

                        // When no URI is usable, no chooser opens, but the selection is still
                        // cleared afterwards.
                        if (uris.isNotEmpty()) {
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                            try {
                                // The chooser is started from the fragment. Any exception is
                                // swallowed, and media_limit_toast is shown on the host's root
                                // layout, but only when the attached context is a MainActivity.
                                liveStatusFragment3.startActivity(Intent.createChooser(intent, "Share via"))
                            } catch (ignored: Exception) {
                                val hostActivity = liveStatusFragment3.attachedContext as? MainActivity
                                hostActivity?.binding?.rootLayout?.let {
                                    b_2.Y(it, liveStatusFragment3.getString(R.string.media_limit_toast), 0, false, 6)
                                }
                            }
                        }
                    }

                    val statusSelectionAdapter4 = liveStatusFragment3.mediaAdapter
                    if (statusSelectionAdapter4 != null) {
                        // Clearing runs after the share attempt, whatever its outcome, so the
                        // selection never survives a share tap.
                        statusSelectionAdapter4.clearSelection()
                    }
                }
            }
            23 -> {
                val fragment = activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem())
                if (fragment is LiveStatusFragment) {
                    val liveStatusFragment4 = fragment
                    if (com.bumptech.glide.e_2.s != null) {
                        when (com.bumptech.glide.e_2.s) {
                            "VIDEO_VIEW_TYPE" -> {
                                liveStatusFragment4.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_video_tab_item_repost") }
                            }
                            "ALL_STATUS_VIEW_TYPE" -> {
                                liveStatusFragment4.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_all_tab_item_repost") }
                            }
                            "AUDIO_VIEW_TYPE" -> {
                                liveStatusFragment4.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_audio_tab_item_repost") }
                            }
                            "IMAGE_VIEW_TYPE" -> {
                                liveStatusFragment4.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_image_tab_item_repost") }
                            }
                        }
                    }
                    val mediaAdapter4 = liveStatusFragment4.mediaAdapter
                    var filterSelected: List<WhatsappStatusModel>? = if (mediaAdapter4 != null) mediaAdapter4.filterSelected() else null

                    // Repost is capped at 100 items. With 130 selected, the repost-limit toast is
                    // shown and the first 100 in list order are passed on. Exactly 100 passes
                    // unchanged with no toast.
                    if (filterSelected != null && filterSelected.size > 100) {
                        val context2 = liveStatusFragment4.attachedContext
                        val mainActivity3: MainActivity? = if (context2 is MainActivity) context2 as MainActivity? else null
                        if (mainActivity3 != null) {
                            mainActivity3.binding?.rootLayout?.let {
                                b_2.Y(it, liveStatusFragment4.getString(R.string.media_repost_limit_toast), 0, false, 6)
                            }
                        }
                        filterSelected = filterSelected.take(100)
                    }
                    // filterSelected may still be null when the fragment has no adapter. It is
                    // passed on unchanged. The job runs in the scope from d_2.s of the fragment,
                    // on Dispatchers.IO.
                    CoroutineLauncher.launch(liveStatusFragment4.lifecycleScope, Dispatchers.IO,
                    0, ProcessAppItemsCoroutine(liveStatusFragment4, filterSelected, null), 2)
                }
            }
            24 -> {
                val fragment = activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem())
                if (fragment is LiveStatusFragment) {
                    val liveStatusFragment5 = fragment
                    if (com.bumptech.glide.e_2.s != null) {
                        when (com.bumptech.glide.e_2.s) {
                            "VIDEO_VIEW_TYPE" -> {
                                liveStatusFragment5.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_video_tab_item_download") }
                            }
                            "ALL_STATUS_VIEW_TYPE" -> {
                                liveStatusFragment5.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_all_tab_item_download") }
                            }
                            "AUDIO_VIEW_TYPE" -> {
                                liveStatusFragment5.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_audio_tab_item_download") }
                            }
                            "IMAGE_VIEW_TYPE" -> {
                                liveStatusFragment5.attachedContext?.let { AnalyticsLogger.logEvent(it, "status_image_tab_item_download") }
                            }
                        }
                    }
                    // The BooleanRef and the two lists are created fresh on every tap and are
                    // handed to StatusImageCopyJob together with the value from b_2.W. The
                    // arrayList3 given to the job is empty at launch.
                    val ref = kotlin.jvm.internal.Ref.BooleanRef()
                    val arrayList2 = ArrayList<ProcessedFile>()
                    val context3 = liveStatusFragment5.attachedContext
                    // Without an attached context, nothing is launched and no job is stored,
                    // although the download event above also depends on that context.
                    if (context3 != null) {
                        val statusImageCopyJob = b_2.W(context3)
                        val arrayList3 = ArrayList<WhatsappStatusModel>()
                        val context4 = liveStatusFragment5.attachedContext
                        val mainActivity4 = if (context4 is MainActivity) context4 else null
                        if (mainActivity4 != null) {
                            // showMainContent runs on the click thread before the background job
                            // is created.
                            mainActivity4.showMainContent()
                        }
                        // Unlike repost, this job runs in a new scope from createScope(Dispatchers.IO).
                        // The handle is kept in the fragment's job field.
                        val launch = CoroutineLauncher.launch(CoroutineLauncher.createScope(
                            Dispatchers.IO), null, 0,
                            StatusImageCopyJob(liveStatusFragment5, arrayList3, ref, arrayList2, statusImageCopyJob, null), 3)
                        // The Job handle is stored on the fragment so it can be reached later. A
                        // second tap overwrites the previous handle without cancelling it here.
                        liveStatusFragment5.job = launch
                    }
                }
            }
            else -> {
                // Any id outside 0 to 24 ends up here. It mirrors the more-apps case of branch 6
                // with a different event name, and it schedules MainActivityRunnable with 4
                // instead of 3 after the same 500 ms.
                AnalyticsLogger.logEvent(activity, "tv_more_apps_got_it")
                PreferenceStore.getInstance(activity).setBoolean("is_more_apps_tutorial_shown", true)
                activity.binding.tutorialLayout.moreAppsTutorial.visibility = View.GONE
                if (!PreferenceStore.getInstance(activity).preferences.getBoolean("is_tutorial_shown", false)) {
                    Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 4), 500L)
                } else {
                    activity.binding.tutorialLayout.tutorialContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Assigns the constructor arguments to the two vals declared above. They are read only in
     * onClick, which cannot run before construction finishes.
     */
    init {
        this.activity = activity
        this.actionId = actionId
    }
}
