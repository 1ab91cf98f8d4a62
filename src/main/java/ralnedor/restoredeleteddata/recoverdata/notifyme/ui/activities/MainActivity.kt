/*
 * Runs the app's main screen: a pager of chat, media and, when AppDelegate.isStatusSaverEnabled,
 * status fragments, with toolbars that switch between search, filter and selection modes. onCreate
 * does the setup. It builds a permission bottom sheet when folder, notification or storage access
 * is missing, observes view-model LiveData through FunctionObserver-wrapped MainCallback codes,
 * and wires clicks to MainClickListener codes. It also stores callbacks in static fields of e_2
 * and b_2, which onDestroy nulls again. The tree URI saved under "WA_BASE_DOC_URI" is shared
 * state: onCreate, requestFolderAccess, retryWithSavedUri and the folder-pick result in
 * onActivityResult all read or write it. Notification taps arrive through onCreate or onNewIntent,
 * and back presses walk through selection, tab, search and exit-dialog handling in a fixed order.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.content.Intent
import app.actions2.OpenAppCoroutine
import app.actions2.PathErrorSnack
import app.actions2.PermissionDialogCheck
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.j0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.adapters.FragmentsAdapter as MainPagerAdapter
import app.adapters.StatusSelectionAdapter as SelectableAdapter

import app.ads.AdManager
import app.ads.AdConfigManager as AdPlacement
import app.ads.DismissListener as DialogDismissListener
import app.ads.FunctionObserver
import app.ads.InitListener as TaskListener

import prineria.NativeAdActivity as BaseActivity

import app.actions2.MainClickActions as MainAction
import app.actions2.MainActivityCallback as MainCallback
import app.actions2.MainActivityClickListener as MainClickListener
import app.actions2.MainActivityRunnable as MainRunnable
import callbacks.NotificationPermissionCallback
import app.actions2.TabSwitchAction as TabAdAction

import clicks.ActionClickListener

import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.sdk.z_2
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.b_2
import com.willy.ratingbar.ScaleRatingBar

import compat.ReceiverCompat

import app.databinding.MainActivityBinding as ActivityMainBinding

import app.ui.ExitClickListener as ExitDialogClickListener
import app.ui.RatingDialogClickListener as RateOkClickListener
import app.ui.RatingChangeListener
import app.ui.RatingSeekBarListener
import app.ui.SwitchAnimatorListener as StarAnimationListener

import statusui.RecoverMediaFragment as MediaFragment
import statusui.RecoverChatFragment as MessagesFragment
import statusui.LiveStatusFragment as StatusFragment

import analytics.AnalyticsLogger as AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listeners.ScreenCallback

import org.koin.androidx.viewmodel.ext.android.viewModel

import pagecallbacks.MainPageChangeCallback

import com.nabinbhandari.android.permissions.Permissions as PermissionHelper

import lf.PreferenceStore as PrefManager

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

import settings.AppSettings

import update.InAppUpdateHelper

import updatecallbacks.InstallStateListener
import updatecallbacks.UpdateCheckCallback
import updatecallbacks.UpdateSuccessListener

import updatelisteners.ResumeUpdateCallback

import app.statuses.AppsViewModel as MainViewModel
import app.statuses.StatusViewModel as SaveViewModel

import watchers.SearchTextWatcher

class MainActivity : BaseActivity() {
	/**
	 * Assigned in onCreate from DataBindingUtil; any method that reads it before onCreate has run
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var mBinding: ActivityMainBinding
	/**
	 * Holds the pager fragments in order: index 0 chats, 1 media, and 2 status only when the
	 * status saver is enabled.
	 */
	var pagerAdapter: MainPagerAdapter? = null
	/**
	 * Both view models come from the Koin viewModel() delegate, so they are created lazily on
	 * first access and scoped to this activity.
	 */
	val mainViewModel: MainViewModel by viewModel()
	val saveViewModel: SaveViewModel by viewModel()
	var isReady = false
	/**
	 * Compared case-insensitively with "xiaomi" to decide whether the auto-start row of the
	 * permission sheet matters.
	 */
	@JvmField val manufacturer: String = Build.MANUFACTURER
	/**
	 * Tick icon of the folder-access row in the permission sheet; folderPermissionCheck exposes
	 * the same view.
	 */
	var imageOne: ImageView? = null
	var storagePermissionCheck: ImageView? = null
	var notificationAccessCheck: ImageView? = null
	var autoStartCheck: ImageView? = null
	var permissionDescText: TextView? = null
	var storagePermissionLayout: ConstraintLayout? = null
	var folderPermissionLayout: ConstraintLayout? = null
	var notificationAccessLayout: ConstraintLayout? = null
	/**
	 * Built in onCreate around MainCallback code 4, and registered for CONNECTIVITY_ACTION on
	 * every onResume.
	 */
	var networkReceiver: j0_2? = null
	/**
	 * Set true after the first registration in onResume; onDestroy unregisters only when it is
	 * true, since unregistering a receiver that was never registered throws
	 * IllegalArgumentException.
	 */
	private var networkReceiverRegistered = false
	/**
	 * Stays null when every access check passed at onCreate; the result handlers dismiss it only
	 * while it is showing and the activity is not finishing.
	 */
	@JvmField var permissionDialog: BottomSheetDialog? = null
	/**
	 * Converted with b_2.u into an app type whenever requestFolderAccess gets a null type, and by
	 * retryWithSavedUri.
	 */
	@JvmField var pendingAppName: String? = null
	/**
	 * Set by selectAppType; saveStatusFolder falls back to WHATSAPP while it is still null.
	 */
	var selectedAppType: StatuesAppType? = null
	/**
	 * showTutorial posts the more-apps step only once this is at least 8, so a value of 7 posts
	 * nothing.
	 */
	var launchCount = 0
	/**
	 * The first back press in the plain-exit branch sets it; a second press while it is still true
	 * calls super.onBackPressed and finishAffinity.
	 */
	@JvmField var backPressedOnce = false
	/**
	 * On API 33 and above this is true when POST_NOTIFICATIONS is not granted; below 33 it is true
	 * until the "isFirst" preference has been stored.
	 */
	var shouldRequestNotification = false
	/**
	 * Written by the selectionModeListener set in onCreate; while it is true on page 0, back runs
	 * b_2.u instead of leaving the screen.
	 */
	var homeItem = false

	/**
	 * Cleared in onDestroy together with the static callbacks.
	 */
	var lastStatusType: String? = null

	// The names the helpers use for the binding and the permission sheet's rows.
	val binding: ActivityMainBinding get() = mBinding
	val folderAccessLayout: ConstraintLayout? get() = folderPermissionLayout
	/**
	 * Same view as imageOne under the name the helpers expect.
	 */
	val folderPermissionCheck: ImageView? get() = imageOne
	var observedState = false
	var isStatusAppSelected = false

	/**
	 * Alias kept for callers that run the first-launch notification flow.
	 */
	fun handleFirstLaunch() = checkPermissionsAndNotify()

	/**
	 * Both this and updateSelectionCount write the hint view through setSelectionHint, not the
	 * selection text view.
	 */
	fun setSelectedCount(selectionTxt: String) = setSelectionHint(selectionTxt)

	fun updateSelectionCount(selectionTxt: String) = setSelectionHint(selectionTxt)

	/**
	 * Ends the loading state: swiping on the pager is switched on, the loading layout is removed
	 * and the main toolbar is shown.
	 */
	fun showMainContent() {
		val pager = mBinding.viewPager
		pager?.setUserInputEnabled(true)
		mBinding.loadingLayout.visibility = View.GONE
		mBinding.mainToolbar.visibility = View.VISIBLE
	}

	var pendingRefresh = false

	var isActive = true

	/**
	 * The first-run branch runs only when the status saver is enabled and "isFirst" is still
	 * false. For example, on API 34 with shouldRequestNotification true it asks for
	 * POST_NOTIFICATIONS through PermissionHelper with a NotificationPermissionCallback.
	 */
	fun checkPermissionsAndNotify() {
		if (AppDelegate.isStatusSaverEnabled && !PrefManager.getInstance(this@MainActivity).prefs.getBoolean("isFirst", false)) {
			if (Build.VERSION.SDK_INT >= 33) {
				if (shouldRequestNotification && AppDelegate.isStatusSaverEnabled) {
					PermissionHelper.check(
						this@MainActivity,
						arrayOf("android.permission.POST_NOTIFICATIONS"),
						null,
						NotificationPermissionCallback(this, this)
					)
				} else {
					if (!AppDelegate.isStatusSaverEnabled && e_2.W(
							this@MainActivity
						)
					) {
						e_2.s0(this@MainActivity)
					}
					// Without a notification request, MainRunnable code 2 is posted to the main
					// looper after 500 ms.
					Handler(Looper.getMainLooper())
						.postDelayed(MainRunnable(this, 2), 500)
				}
			} else {
				// Below API 33 there is no runtime notification permission, so c_2.Z runs first
				// and the flags are stored directly.
				c_2.Z(this, false)
				if (shouldRequestNotification && AppDelegate.isStatusSaverEnabled) {
					// Writing "isFirst" true makes the outer condition false on later calls, so
					// this branch runs once per install.
					PrefManager.getInstance(this@MainActivity).putBoolean(
						"notification",
						true
					)
					PrefManager.getInstance(this@MainActivity)
						.putBoolean(
							"isFirst",
							true
						)
					e_2.q0(this@MainActivity)
				}
				// MainRunnable code 0 is posted after 500 ms whether or not the flags were just
				// written.
				Handler(Looper.getMainLooper())
					.postDelayed(MainRunnable(this, 0), 500)
			}
		} else if (!AppDelegate.isStatusSaverEnabled && e_2.W(this@MainActivity)) {
			e_2.s0(this@MainActivity)
		}
	}

	/**
	 * Each case takes effect only when e_2.T accepts the type's package name; it then logs an
	 * event, titles the toolbar, loads statuses and records selectedAppType. Types not listed do
	 * nothing. requestFolderAccess gets the type as an argument, so it does not matter whether
	 * selectedAppType is set before or after it.
	 */
	fun selectAppType(type: StatuesAppType) {
		when (type) {
			StatuesAppType.WHATSAPP -> {
				if (e_2.T(
						this,
						StatuesAppType.WHATSAPP.packageName,
						mBinding
					)
				) {
					t1Log("wa_filter_set")
					mBinding.tvAppName.text = getString(R.string.whatsapp)
					requestFolderAccess(StatuesAppType.WHATSAPP)
					selectedAppType = StatuesAppType.WHATSAPP
				}
			}

			StatuesAppType.BUSINESS_WA -> {
				if (e_2.T(
						this,
						StatuesAppType.BUSINESS_WA.packageName,
						mBinding
					)
				) {
					t1Log("WB_filter_set")
					mBinding.tvAppName.text = getString(R.string.whatsapp_business)
					requestFolderAccess(StatuesAppType.BUSINESS_WA)
					selectedAppType = StatuesAppType.BUSINESS_WA
				}
			}

			StatuesAppType.GB_WHATSAPP -> {
				if (e_2.T(
						this,
						StatuesAppType.GB_WHATSAPP.packageName,
						mBinding
					)
				) {
					t1Log("gb_filter_set")
					mBinding.tvAppName.text = getString(R.string.gb_whatsapp)
					selectedAppType = StatuesAppType.GB_WHATSAPP
					requestFolderAccess(StatuesAppType.GB_WHATSAPP)
				}
			}

			else -> {}
		}
	}

	/**
	 * Sends one named event to AppUtils.logEvent with this activity as context.
	 */
	private fun t1Log(event: String) {
		AppUtils.logEvent(
			this,
			event
		)
	}

	/**
	 * Does nothing unless the status saver is enabled; otherwise it posts true to the loading
	 * state before any load starts. On API 30 and above it loads from the saved tree URI, and with
	 * no URI saved nothing is requested. Below 30 it loads by type directly. A null type falls
	 * back to pendingAppName, so with both null nothing loads.
	 */
	fun requestFolderAccess(type: StatuesAppType?) {
		if (AppDelegate.isStatusSaverEnabled) {
			saveViewModel.loadingState().postValue(true)
			if (Build.VERSION.SDK_INT >= 30) {
				val uriStr = PrefManager.getInstance(this).prefs.getString("WA_BASE_DOC_URI", "")
				if (uriStr != null && uriStr != "") {
					if (type != null) {
						// Example: on API 31 with a tree URI saved and type BUSINESS_WA, this
						// parses the saved string back into a Uri and loads BUSINESS_WA statuses
						// from that folder.
						saveViewModel.loadStatusesFromFolder(this, Uri.parse(uriStr), type)
					} else {
						pendingAppName?.let { name ->
							saveViewModel.loadStatusesFromFolder(this, Uri.parse(uriStr), b_2.u(name))
						}
					}
				}
			} else if (type != null) {
				saveViewModel.loadStatuses(type)
			} else {
				pendingAppName?.let { name ->
					saveViewModel.loadStatuses(b_2.u(name))
				}
			}
		}
	}

	/**
	 * First run shows the tutorial overlay and wires its skip, card, next and done clicks to codes
	 * 5 to 8. After the tutorial has been seen, it posts z_2(7) with a 500 ms delay, but only when
	 * launchCount is at least 8 and the more-apps tutorial has not been shown.
	 */
	fun showTutorial() {
		if (!PrefManager.getInstance(this)
				.prefs
				.getBoolean("is_tutorial_shown", false)
		) {
			mBinding.tutorialLayout.tutorialCard.visibility = View.VISIBLE
			mBinding.tutorialLayout.tutorialOverlay.visibility = View.VISIBLE
			mBinding.tutorialLayout.btnTutorialSkip.setOnClickListener(MainClickListener(this, 5))
			mBinding.tutorialLayout.tutorialCard.setOnClickListener(MainClickListener(this, 6))
			mBinding.tutorialLayout.btnTutorialNext.setOnClickListener(MainClickListener(this, 7))
			mBinding.tutorialLayout.btnTutorialDone.setOnClickListener(MainClickListener(this, 8))
		} else if (PrefManager.getInstance(this)
				.prefs
				.getBoolean("is_tutorial_shown", false) && launchCount >= 8
			&& !PrefManager.getInstance(this)
				.prefs
				.getBoolean(
					"is_more_apps_tutorial_shown",
					false
				)
		) {
			Handler(Looper.getMainLooper())
				.postDelayed(z_2(7), 500)
		}
		// Set on every call, whichever branch ran above.
		b_2.Q =
			MainAction(this, 6)
	}

	/**
	 * true shows the empty icon and false the filled one, which is the reverse of
	 * updateFolderCheck and updateNotificationCheck.
	 */
	fun updateSelectAllIcon(isSelect: Boolean) {
		mBinding.ivSelectAllMessages.setImageDrawable(
			if (isSelect) ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_empty_icon
			)
			else ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_filled_icon
			)
		)
	}

	/**
	 * Drives the media select-all icon: true shows the filled icon, false the empty one.
	 */
	fun updateFolderCheck(isNoSelect: Boolean) {
		mBinding.ivSelectAllMedia.setImageDrawable(
			if (!isNoSelect) ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_empty_icon
			)
			else ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_filled_icon
			)
		)
	}

	/**
	 * Drives the status select-all icon with the same mapping as updateFolderCheck.
	 */
	fun updateNotificationCheck(isSelect: Boolean) {
		mBinding.ivSelectAllStatus.setImageDrawable(
			if (!isSelect) ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_empty_icon
			)
			else ContextCompat.getDrawable(
				this,
				R.drawable.ic_select_all_filled_icon
			)
		)
	}

	fun setTotalCount(totalCount: String?) {
		mBinding.tvTotalCount.text = totalCount
	}

	fun setSelectionText(selectionTxt: String) {
		mBinding.tvSelectionText.text = selectionTxt
	}

	fun setSelectionHint(selectionTxt: String) {
		mBinding.tvSelectionHint.text = selectionTxt
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val activityMainBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
		// The cast relies on activity_main producing the generated MainActivityBinding class.
		mBinding = activityMainBinding as ActivityMainBinding
		// Only built here; registration waits for onResume.
		networkReceiver = j0_2(MainCallback(this, 4))
		// The loading layout is set on the placement before the interstitial is preloaded, so it
		// is in place when showTabInterstitialAd uses that placement.
		AdPlacement.BOTTOM_TAB_INTER_AD_X.config.setFullScreenAdLoadingLayout(R.layout.ad_loading_layout)
		AdManager.instance.loadInterstitialAd(
			this,
			AdPlacement.BOTTOM_TAB_INTER_AD_X
		)
		val prefs = PrefManager.getInstance(this).prefs

		val basePickUri = prefs.getString("WA_BASE_DOC_URI", "")
		// The sheet is built when any one check fails. For example, with a URI saved and the b_2.R
		// permissions granted but b_2.C false, the sheet is still built.
		if (basePickUri == null || basePickUri.length == 0 || !b_2.C(this) || !AppUtils.hasPermissions(
				this,
				*b_2.R
			)
		) {
			val dialogView: View = getLayoutInflater().inflate(
				R.layout.all_permissions_dialog, null
			)
			val bottomSheetDialog =
				BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

			bottomSheetDialog.setContentView(dialogView)
			// The !! throws NullPointerException if the inflated layout lacks this view.
			val requiredView = dialogView.findViewById<TextView>(R.id.tv_okBtn)!!
			autoStartCheck = dialogView.findViewById(R.id.iv_auto_start_check)
			permissionDescText = dialogView.findViewById(R.id.tv_textView5)
			val autoStartLayout: ConstraintLayout =
				dialogView.findViewById(R.id.cl_auto_start_permission)!!
			storagePermissionLayout =
				dialogView.findViewById(R.id.cl_storage_permission)
			folderPermissionLayout =
				dialogView.findViewById(R.id.cl_folder_permission)
			notificationAccessLayout =
				dialogView.findViewById(R.id.cl_access_notification)
			storagePermissionCheck =
				dialogView.findViewById(R.id.iv_storage_permission_check)
			imageOne = dialogView.findViewById(R.id.iv_folder_permission_check)
			notificationAccessCheck =
				dialogView.findViewById(R.id.iv_notification_access_check)
			// The sheet opens fully expanded and skips the collapsed state. It cannot be cancelled
			// by touch or back; on API 30 and above that is relaxed further down once a URI is
			// saved.
			val sheetBehavior = bottomSheetDialog.behavior
			sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
			sheetBehavior.skipCollapsed = true
			bottomSheetDialog.setCanceledOnTouchOutside(false)
			bottomSheetDialog.setCancelable(false)
			// On Xiaomi the auto-start row is shown until "autostart" is stored, and ticked once
			// it is.
			if ("xiaomi".equals(
					manufacturer, true
				)
			) {
				if (!PrefManager.getInstance(this)
						.prefs
						.getBoolean("autostart", false)
				) {
					autoStartLayout.visibility = View.VISIBLE
				} else {
					autoStartCheck?.isSelected = true
				}
			}
			// Rows and the OK button map to MainClickListener codes 0 to 4 in the order
			// auto-start, storage, folder, notification, OK.
			autoStartLayout.setOnClickListener(MainClickListener(this, 0))
			// API 30 and above use the folder-pick row instead of the storage-permission row;
			// older versions use the reverse.
			if (Build.VERSION.SDK_INT >= 30) {
				storagePermissionLayout?.visibility = View.GONE
			} else {
				folderPermissionLayout?.visibility = View.GONE
			}
			storagePermissionLayout?.setOnClickListener(MainClickListener(this, 1))
			folderPermissionLayout?.setOnClickListener(MainClickListener(this, 2))
			notificationAccessLayout?.setOnClickListener(MainClickListener(this, 3))
			// Rows whose access is already in place start ticked, so the sheet shows only what is
			// still missing.
			if (PrefManager.getInstance(this).prefs.getString("WA_BASE_DOC_URI", "") != null) {
				val uriStr = PrefManager.getInstance(this).prefs.getString("WA_BASE_DOC_URI", "")
				if (uriStr != null && uriStr.length > 0) {
					imageOne?.setSelected(true)
				}
			}
			if (b_2.C(this)) {
				notificationAccessCheck?.setSelected(true)
			}
			if (AppUtils.hasPermissions(
					this,
					*b_2.R
				)
			) {
				storagePermissionCheck?.setSelected(true)
			}
			requiredView.setOnClickListener(MainClickListener(this, 4))
			bottomSheetDialog.setOnDismissListener(DialogDismissListener(this, 2))
			permissionDialog = bottomSheetDialog
		}
		// Observed with this activity as lifecycle owner, so MainCallback code 10 receives updates
		// only while the activity is at least started.
		val all =
			mainViewModel.repository.appsDao.getWhatsAppApps()
		all.observe(
			this,
			FunctionObserver(
				3,
				MainCallback(this, 10)
			)
		)

		// On API 33 and above, a granted POST_NOTIFICATIONS lets e_2.q0 run now when e_2.W is
		// false; otherwise the request is deferred through shouldRequestNotification.
		if (Build.VERSION.SDK_INT >= 33) {
			if (AppUtils.hasPermissions(
					this,
					"android.permission.POST_NOTIFICATIONS"
				)
			) {
				if (!e_2.W(this)) e_2.q0(
					this
				)
			} else shouldRequestNotification = true
		} else {
			shouldRequestNotification = !PrefManager.getInstance(this).prefs.getBoolean("isFirst", false)
			if (!e_2.W(this)) e_2.q0(
				this
			)
		}

		mBinding.tabStatus.visibility = if (AppDelegate.isStatusSaverEnabled) View.VISIBLE else View.GONE
		// The fragments are added in tab order; the offscreen limit below equals the page count,
		// so no page is dropped while swiping.
		pagerAdapter = MainPagerAdapter(this)
		pagerAdapter?.fragments?.add(MessagesFragment())
		pagerAdapter?.fragments?.add(MediaFragment())
		if (AppDelegate.isStatusSaverEnabled) {
			pagerAdapter?.fragments?.add(StatusFragment())
		}

		val pager = mBinding.viewPager
		pager.adapter = pagerAdapter
		pager.offscreenPageLimit = if (AppDelegate.isStatusSaverEnabled) 3 else 2
		pager.registerOnPageChangeCallback(MainPageChangeCallback(this, 3))
		val selectedApps = mainViewModel.getEnabledAppsLiveData()
		selectedApps.observe(
			this,
			FunctionObserver(
				3,
				MainCallback(this, 2)
			)
		)
		Log.d("ChatDetailsActivity", "--->manufacturer:" + Build.MANUFACTURER + " ")

		// Static field; onDestroy sets it back to null so it no longer references this activity,
		// as with the other e_2 and b_2 fields set below.
		e_2.z =
			ScreenCallback(this, 4)

		// Opens on the chats tab, with its icon and label selected and the other two cleared.
		mBinding.ivTabMessages.setSelected(true)
		mBinding.tvTabMessages.setActivated(true)
		mBinding.ivTabMedia.setSelected(false)
		mBinding.tvTabMedia.setActivated(false)
		mBinding.ivTabStatus.setSelected(false)
		mBinding.tvTabStatus.setActivated(false)

		// Jumps without animation in case the pager kept another page.
		if (mBinding.viewPager.currentItem != 0) {
			mBinding.viewPager.setCurrentItem(
				0,
				false
			)
		}
		mBinding.tabMessages.setOnClickListener(
			MainClickListener(
				this,
				9
			)
		)
		mBinding.tabMedia.setOnClickListener(
			MainClickListener(
				this,
				10
			)
		)

		mBinding.tabStatus.setOnClickListener(
			MainClickListener(
				this,
				11
			)
		)
		// Read again after the sheet was built, because this decides whether the sheet may be
		// cancelled.
		val uriStr = PrefManager.getInstance(this).prefs.getString("WA_BASE_DOC_URI", "")

		// On API 30 and above b_2.E runs regardless of permissions; below 30 it runs only when the
		// b_2.R permissions are granted.
		if (Build.VERSION.SDK_INT >= 30) {
			if (!(uriStr == null || uriStr.length == 0)) {
				permissionDialog?.setCancelable(true)
				permissionDialog?.setCanceledOnTouchOutside(true)
			}
			b_2.E(this)
		} else {
			if (AppUtils.hasPermissions(
					this,
					*b_2.R
				)
			) {
				b_2.E(this)
			}
		}
		// The pro icon is hidden once "is_premium" is stored.
		if (PrefManager.getInstance(this)
				.prefs
				.getBoolean(
					"is_premium",
					false
				)
		) {
			mBinding.ivPro.visibility = View.GONE
		} else {
			mBinding.ivPro.visibility = View.VISIBLE
		}

		b_2.T(
			mBinding.ivPro,
			MainAction(this, 0)
		)
		b_2.O =
			MainAction(this, 1)
		b_2.P =
			MainAction(this, 2)
		// INVISIBLE rather than GONE keeps the clear button's space in the search layout.
		mBinding.ivClearSearch.setVisibility(View.INVISIBLE)
		mBinding.ivSearch.setOnClickListener(
			MainClickListener(
				this,
				12
			)
		)
		mBinding.ivClearSearch.setOnClickListener(
			MainClickListener(
				this,
				13
			)
		)
		mBinding.ivCloseSearch.setOnClickListener(
			MainClickListener(
				this,
				14
			)
		)

		// SearchTextWatcher code 4 receives every change of the chat search text.
		mBinding.etSearchChat.addTextChangedListener(SearchTextWatcher(this, 4))
		e_2.B =
			MainAction(this, 3)
		// MainCallback codes 0 and 1 receive the selected-app count and the tutorial state.
		val savedCount =
			mainViewModel.repository.appsDao.getSelectedAppsCount()
		savedCount.observe(
			this,
			FunctionObserver(
				3,
				MainCallback(this, 0)
			)
		)
		val tutorial = saveViewModel.tutorialState
		tutorial.observe(
			this,
			FunctionObserver(
				3,
				MainCallback(this, 1)
			)
		)
		mBinding.ivAppFilter.setOnClickListener(MainClickListener(this, 19))
		mBinding.ivSettings.setOnClickListener(MainClickListener(this, 15))
		b_2.v =
			MainCallback(this, 9)
		// The cast throws ClassCastException if the listener is ever invoked with a non-Boolean.
		com.google.android.play.core.appupdate.AppUtils.selectionModeListener = { selecting -> homeItem = selecting as Boolean }
		// onBackPressed invokes this lambda: it forwards to chatListCallback when one is set, then
		// clears homeItem so the next back press moves on to the next step.
		b_2.u = {
			com.google.android.play.core.appupdate.AppUtils.chatListCallback?.invoke()
			homeItem = false
		}
		mBinding.ivMoreApps.setOnClickListener(MainClickListener(this, 20))
		mBinding.ivSelectAllMessages.setOnClickListener(MainClickListener(this, 21))
		mBinding.btnSelectionClose.setOnClickListener(MainClickListener(this, 22))
		mBinding.btnSelectionDelete.setOnClickListener(MainClickListener(this, 23))
		mBinding.btnSelectionShare.setOnClickListener(MainClickListener(this, 24))
		// The media and status delete and select-all buttons use ActionClickListener built from a
		// code alone, with no reference to this activity.
		mBinding.btnMediaDelete.setOnClickListener(ActionClickListener(3))
		mBinding.ivSelectAllMedia.setOnClickListener(ActionClickListener(4))
		mBinding.btnMediaShare.setOnClickListener(ActionClickListener(5))
		b_2.D =
			MainAction(this, 4)
		e_2.t =
			MainAction(this, 5)
		mBinding.btnStatusDelete.setOnClickListener(ActionClickListener(1))
		mBinding.ivSelectAllStatus.setOnClickListener(ActionClickListener(2))
		mBinding.btnStatusSave.setOnClickListener(MainClickListener(this, 16))
		mBinding.btnStatusShare.setOnClickListener(
			MainClickListener(
				this,
				17
			)
		)
		mBinding.btnStatusRepost.setOnClickListener(MainClickListener(this, 18))
		// The app-update info task gets a success listener carrying updateType and
		// permissionLauncher, followed by cancel and failure listeners.
		val updateType = AppDelegate.updateType
		val createdManager = InAppUpdateHelper.createManager(this)
		InAppUpdateHelper.appUpdateManager = createdManager
		val appUpdateInfoTask = createdManager.appUpdateInfo

		if (appUpdateInfoTask != null) {
			val updateCallback =
				UpdateCheckCallback(
					1,
					null,
					updateType,
					null,
					null,
					permissionLauncher,
					null
				)
			val addOnSuccessListener = appUpdateInfoTask.addOnSuccessListener(
				UpdateSuccessListener(
					0,
					updateCallback
				)
			)
			val canceledTask = addOnSuccessListener?.addOnCanceledListener(TaskListener(1, null))
			canceledTask?.addOnFailureListener(TaskListener(2, null))
		}
		val rootView =
			mBinding.root
		// A second manager is created and replaces the shared one; the install-state listener,
		// which gets the root view, is registered on it while holding a lock on that manager.
		val updateManager = InAppUpdateHelper.createManager(this)
		InAppUpdateHelper.appUpdateManager = updateManager
		val listener = InstallStateListener(rootView)
		synchronized(updateManager) { updateManager.registerListener(listener) }

		// The exit native ad is preloaded here so onBackPressed can check whether it is available.
		AdManager.instance.loadNativeAd(
			this,
			AdPlacement.NATIVE_AD_EXIT_X,
			null
		)
		val startIntent: Intent? = getIntent()
		if (startIntent != null) {
			val notificationClick = startIntent.getStringExtra("onNotificationClick")
			val notificationDeletedClick = startIntent.getStringExtra("onDeletedNotificationClick")
			val statusType = startIntent.getStringExtra("statusType")
			if (statusType != null) {
				// The string is converted on the IO dispatcher; selectAppType then runs on Main
				// because it writes views.
				lifecycleScope.launch(Dispatchers.IO) {
					val appType = b_2.u(statusType)
					withContext(Dispatchers.Main) {
						selectAppType(appType)
					}
				}
			}
			// Called whether or not statusType is present; it returns early unless a notification
			// extra is set.
			openFromNotification(startIntent, statusType, notificationClick, notificationDeletedClick)
		}
	}

	/**
	 * A running activity receives later notification taps here and handles them the same way
	 * onCreate does.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		val notificationClick = intent.getStringExtra("onNotificationClick")
		val notificationDeletedClick = intent.getStringExtra("onDeletedNotificationClick")
		val statusType = intent.getStringExtra("statusType")
		if (statusType != null) {
			lifecycleScope.launch(Dispatchers.IO) {
				val appType = b_2.u(statusType)
				withContext(Dispatchers.Main) {
					selectAppType(appType)
				}
			}
		}
		openFromNotification(intent, statusType, notificationClick, notificationDeletedClick)
	}

	/**
	 * A tapped notification opens its app's page: the status tab on the file's type for a new
	 * status, the media tab for deleted media.
	 */
	private fun openFromNotification(intent: Intent, packageName: String?, tag: String?, source: String?) {
		// Example: an intent carrying only "statusType" stops here, while one with
		// "onDeletedNotificationClick" goes on. The caller passes statusType as packageName, the
		// "onNotificationClick" extra as tag and the deleted-click extra as source.
		if (tag == null && source == null) return
		lifecycleScope.launch(Dispatchers.IO) {
			// A null source becomes "" before OpenAppCoroutine is built; it runs on the IO
			// dispatcher together with the "fileType" extra.
			OpenAppCoroutine(intent, packageName, tag, source ?: "", intent.getStringExtra("fileType"), this@MainActivity)()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		Log.d("ChatDetailsActivity", "--->onDestroy-Splash: ")
		// Releases every static callback that onCreate and showTutorial pointed at this activity.
		e_2.B = null
		e_2.z = null
		b_2.P = null
		b_2.v = null
		e_2.t = null
		b_2.D = null
		b_2.Q = null
		lastStatusType = null
		b_2.Q()
		// Unregistered only if onResume ever registered it.
		if (networkReceiverRegistered) networkReceiver?.let { unregisterReceiver(it) }
	}

	/**
	 * Created as a field initializer, so registration happens during construction, before the
	 * activity is started, as registerForActivityResult requires; the update callbacks receive it.
	 */
	val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
		registerForActivityResult(
			ActivityResultContracts.StartIntentSenderForResult()
		) { ar: ActivityResult ->
			val data = ar.data
		}


	/**
	 * Handles three request codes: 1010 returns from auto-start settings, 1212 from notification
	 * access, and 2222 from the folder picker.
	 */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 111 && resultCode == RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data)
		}
		when (requestCode) {
			1 -> {
				if ((resultCode == RESULT_OK) && (data != null)) {
					var shouldOpen = data.getBooleanExtra("isNavigate", false)
				}
			}

			1010 -> {
				// 1010 stores "autostart" whatever the result code, then invokes b_2.H and ticks
				// the row; the sheet is dismissed only when b_2.C also reports true.
				PrefManager.getInstance(this@MainActivity)
					.putBoolean(
						"autostart",
						true
					)
				var autoStartClick = b_2.H
				autoStartClick?.invoke()
				autoStartCheck?.setSelected(true)
				if (b_2.C(
						this@MainActivity
					)
				) {
					if (permissionDialog != null && permissionDialog?.isShowing == true && !isFinishing) {
						permissionDialog?.dismiss()
					}
				}
			}


			1212 -> {
				// On Xiaomi the sheet closes only if auto-start was also recorded. For example,
				// with b_2.C true but "autostart" false, it stays open on the auto-start row.
				if (b_2.C(this)) {

					AppUtils.logEvent(
						this@MainActivity,
						"permission_notifications_success"
					)
					var notificationCallback = b_2.I
					notificationCallback?.invoke()
					if (notificationAccessCheck != null) {
						notificationAccessCheck?.setSelected(true)
					}
					if ("xiaomi".equals(
							manufacturer, true
						)
					) {
						if (PrefManager.getInstance(this)
								.prefs
								.getBoolean("autostart", false)
						) {
							if (permissionDialog != null && permissionDialog?.isShowing == true && !isFinishing) {
								permissionDialog?.dismiss()
							}
						}
					} else {
						if (permissionDialog != null && permissionDialog?.isShowing == true && !isFinishing) {
							permissionDialog?.dismiss()
						}
					}
				}
			}

			2222 -> {

				// The flag is cleared and the event logged before resultCode is checked, so a
				// cancelled pick does both too.
				AppSettings.setApiCallNeeded(
					this@MainActivity,
					false
				)
				AppUtils.logEvent(
					this@MainActivity,
					"permission_android11_success"
				)
				if (resultCode == RESULT_OK) {
					lifecycleScope.launch(Dispatchers.IO) {
						var treeUri: Uri? = null
						if (data != null) treeUri = data.data
						if (treeUri != null) {
							// Taking the persistable read grant lets the saved URI keep working
							// after the app restarts.
							contentResolver.takePersistableUriPermission(
								treeUri,
								Intent.FLAG_GRANT_READ_URI_PERMISSION
							)
							saveStatusFolder(treeUri)
						}
					}
				}
			}

			else -> {}
		}
	}

	/**
	 * Keeps the picked folder (the apps' media folder, or one app's .Statuses) where the status
	 * loaders read it, ticks its row and loads the statuses; any other folder is refused.
	 */
	private suspend fun saveStatusFolder(treeUri: Uri) {
		// Decoding turns the encoded separators into "/" so the path checks below can match.
		val path = Uri.decode(treeUri.toString())
		// A folder outside Android/media shows PathErrorSnack on Main and returns without saving
		// anything.
		if (!path.contains("Android/media")) {
			withContext(Dispatchers.Main) { PathErrorSnack(this@MainActivity, null).invokeSuspend(Unit) }
			return
		}
		// The raw URI string is stored, which is what requestFolderAccess later passes to
		// Uri.parse.
		PrefManager.getInstance(this).saveString("WA_BASE_DOC_URI", treeUri.toString())
		val type = selectedAppType ?: StatuesAppType.WHATSAPP
		// Example: a decoded path "primary:Android/media/<package>/…/.Statuses" with <package>
		// equal to the type's packageName passes both checks and runs MainCallback code 5 plus the
		// ordinal, so ordinal 2 gives code 7. That callback runs on the IO dispatcher.
		if (path.contains(type.packageName + "/") && path.contains(".Statuses")) {
			MainCallback(this, 5 + type.ordinal)(treeUri)
		}
		// PermissionDialogCheck runs before the load, and both run on Main.
		withContext(Dispatchers.Main) {
			PermissionDialogCheck(this@MainActivity, null).invokeSuspend(Unit)
			requestFolderAccess(type)
		}
	}

	/**
	 * true first closes an open search by clearing the text, hiding it and passing the field to
	 * b_2.U, then swaps the main toolbar for the filter toolbar; false restores the main toolbar.
	 */
	fun setSearchVisible(visible: Boolean) {
		if (visible) {
			if (mBinding.searchLayout.visibility == View.VISIBLE) {
				mBinding.etSearchChat.setText("")
				mBinding.searchLayout.visibility = View.GONE
				b_2.U(
					mBinding.etSearchChat
				)
			}
			mBinding.filterToolbar.visibility = View.VISIBLE
			mBinding.mainToolbar.visibility = View.GONE
		} else {
			mBinding.filterToolbar.visibility = View.GONE
			mBinding.mainToolbar.visibility = View.VISIBLE
		}
	}

	/**
	 * The selection toolbar and the main toolbar are always shown in turn, never together.
	 */
	fun setSelectionBarVisible(visible: Boolean) {
		if (visible) {
			mBinding.selectionToolbar.visibility = View.VISIBLE
			mBinding.mainToolbar.visibility = View.GONE
		} else {
			mBinding.selectionToolbar.visibility = View.GONE
			mBinding.mainToolbar.visibility = View.VISIBLE
		}
	}

	/**
	 * Both TabAdAction callbacks carry the same tab index and differ only in code, 0 or 1, passed
	 * as the third and fifth arguments.
	 */
	fun showTabInterstitialAd(tabIndex: Int) {
		AdManager.instance.showInterstitialAd(
			this@MainActivity,
			AdPlacement.BOTTOM_TAB_INTER_AD_X,
			TabAdAction(tabIndex, 0, this),
			null,
			TabAdAction(tabIndex, 1, this)
		)
	}

	/**
	 * Needs pendingAppName. On API 30 and above it also needs a saved URI; below 30 it needs the
	 * b_2.R permissions. requestFolderAccess then also requires the status saver to be enabled.
	 */
	fun retryWithSavedUri() {
		val prefsObj = PrefManager.getInstance(this)
		val uriStr =
			prefsObj.prefs.getString("WA_BASE_DOC_URI", "")

		if (Build.VERSION.SDK_INT >= 30) {
			if (!uriStr.isNullOrEmpty()) {
				pendingAppName?.let { name ->
					val type = b_2.u(
						name
					)
					requestFolderAccess(type)
				}
			}
		} else {
			if (AppUtils.hasPermissions(
					this@MainActivity, *b_2.R
				)
			) {
				pendingAppName?.let { name ->
					val type = b_2.u(
						name
					)
					requestFolderAccess(
						type
					)
				}
			}
		}
	}

	override fun onBackPressed() {
		val isRated =
			PrefManager.getInstance(this)
				.prefs
				.getBoolean("is_rated_app", false)
		var currentFragment: Fragment? =
			supportFragmentManager.findFragmentByTag("f" + mBinding.viewPager.currentItem)

		var currentHandler: SelectableAdapter? = null

		// Only the status fragment's adapter is checked; clearing a selection does not consume the
		// press, so the steps below still run.
		if (currentFragment is StatusFragment) {
			currentHandler = currentFragment.adapter
		}
		if (currentHandler != null && currentHandler.isSelectionMode()) {
			currentHandler.clearSelection()
		}

		// The steps are exclusive and run in this order: a home-item callback on page 0, a return
		// to page 0 from another page, closing an open search, the exit dialog, then double-press
		// exit.
		if (mBinding.viewPager.currentItem == 0 && homeItem) {
			var callback = b_2.u
			callback?.invoke()
		} else if (mBinding.viewPager.currentItem != 0) {
			mBinding.viewPager.currentItem = 0
		} else if (mBinding.searchLayout.visibility == View.VISIBLE) {
			mBinding.etSearchChat.setText("")
			mBinding.searchLayout.visibility = View.GONE
			mBinding.mainToolbar.visibility = View.VISIBLE
			b_2.U(mBinding.etSearchChat)
		} else if ((!isRated && !AppDelegate.isExitRatingDisabled) || AdManager.instance.isAdAvailable(AdPlacement.NATIVE_AD_EXIT_X)) {
			// The dialog is not built for a window that is inactive, destroyed or finishing.
			if (window.isActive && !isDestroyed && !isFinishing) {
				var builder =
					AlertDialog.Builder(this, R.style.CustomAlertDialog)
				val view = layoutInflater.inflate(R.layout.exit_dialog, null)
				builder.setView(view)
				builder.setCancelable(true)
				var container: FrameLayout =
					view.findViewById<FrameLayout>(R.id.nativeAdContainerMain)!!
				val llRatingText = view.findViewById<Group>(R.id.gRating)!!
				var tvRateUsDesc: TextView =
					view.findViewById<TextView>(R.id.tvRateUsDesc)!!
				var tvClickOkButton: TextView =
					view.findViewById<TextView>(R.id.tv_okBtn)!!
				var tvClickAdCancelButton: TextView =
					view.findViewById<TextView>(R.id.tvAdCancelBtn)!!
				var tvClickAdExitButton: TextView =
					view.findViewById<TextView>(R.id.tvAdExitBtn)!!
				var tvClickCancelButton: TextView =
					view.findViewById<TextView>(R.id.tv_cancelBtn)!!
				var srbRatingBar =
					view.findViewById<View>(R.id.srb_rating_bar) as ScaleRatingBar
				var starAnim = view.findViewById<LottieAnimationView>(R.id.star_anim)!!
				val dialog = builder.create()
				// A ready ad replaces the rating controls with the ad container and the ad's
				// cancel and exit buttons.
				if (AdManager.instance.isAdAvailable(
						AdPlacement.NATIVE_AD_EXIT_X
					)
				) {
					llRatingText.visibility = View.GONE
					container.visibility = View.VISIBLE
					tvClickCancelButton.visibility = View.GONE
					tvClickOkButton.visibility = View.GONE
					tvClickAdCancelButton.visibility = View.VISIBLE
					tvClickAdExitButton.visibility = View.VISIBLE
					srbRatingBar.visibility = View.GONE
					tvRateUsDesc.setText(getString(R.string.exit_dialog_exit_description))
					AdPlacement.NATIVE_AD_EXIT_X.config.setNativeAdLayout(R.layout.ad_unified_exit_dialog)
					AdManager.instance.showNativeAd(
						AdPlacement.NATIVE_AD_EXIT_X,
						container
					)
				} else {
					tvRateUsDesc.setText(getString(R.string.how_interesting_is_this_to_you))
					llRatingText.visibility = View.VISIBLE
					container.visibility = View.GONE
					tvClickCancelButton.visibility = View.VISIBLE
					tvClickOkButton.visibility = View.VISIBLE
					tvClickAdCancelButton.visibility = View.GONE
					tvClickAdExitButton.visibility = View.GONE

					val rateUs = PrefManager.getInstance(this).prefs.getBoolean(
						"is_rated_app", false
					)

					// INVISIBLE keeps the bar's layout space while the seek bar and star animation
					// listeners drive it.
					srbRatingBar.visibility = View.INVISIBLE
					val seekBar: SeekBar = view.findViewById(R.id.seekBar)!!

					seekBar.setOnSeekBarChangeListener(
						RatingSeekBarListener(
							0,
							starAnim,
							srbRatingBar
						)
					)

					val toggleAnimation = StarAnimationListener(
						0, starAnim, srbRatingBar
					)
					starAnim.addAnimatorListener(toggleAnimation)
					// For an unrated app the OK button starts disabled and unclickable, and
					// RatingChangeListener receives it.
					if (!rateUs) {
						srbRatingBar.setFilledDrawableRes(R.drawable.ic_rating_star_selected)

						srbRatingBar.setEmptyDrawableRes(R.drawable.ic_rating_star_un_selected)

						tvClickCancelButton.text = this.getString(R.string.exit)

						tvClickOkButton.isSelected = false
						tvClickOkButton.isEnabled = false
						tvClickOkButton.isClickable = false

						srbRatingBar.setOnRatingChangeListener(
							RatingChangeListener(
								tvClickOkButton,
								this,
								1
							)
						)

					}


					tvClickOkButton.setOnClickListener(
						RateOkClickListener(
							this,
							rateUs,
							dialog,
							tvClickOkButton,
							srbRatingBar
						)
					)
					tvClickCancelButton.setOnClickListener(
						ExitDialogClickListener(
							dialog,
							this,
							0
						)
					)
				}
				// The ad cancel button is wired in both branches, though it is only visible in the
				// ad branch.
				tvClickAdCancelButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(dialog,
					15))

				tvClickAdExitButton.setOnClickListener(
					ExitDialogClickListener(
						dialog,
						this,
						1
					)
				)

				dialog.show()
			}
		} else {
			// The first press sets the flag, shows a toast and posts MainRunnable code 1 after
			// 2000 ms; a second press while the flag is set leaves through finishAffinity.
			if (backPressedOnce) {
				super.onBackPressed()
				finishAffinity()
				return
			}
			backPressedOnce = true
			Toast.makeText(
				this,
				this.getString(R.string.press_back_again_to_exit),
				Toast.LENGTH_SHORT
			).show()
			Handler(Looper.getMainLooper()).postDelayed(MainRunnable(this, 1), 2000)
		}
	}

	protected override fun onResume() {
		super.onResume()
		val updateType = AppDelegate.updateType
		// Creates a manager only when none is shared yet, then attaches a resume-time success
		// listener with ResumeUpdateCallback code 16 and a failure listener.
		if (InAppUpdateHelper.appUpdateManager == null) {
			InAppUpdateHelper.appUpdateManager =
				InAppUpdateHelper.createManager(this)
		}
		val updateManager = InAppUpdateHelper.appUpdateManager!!
		InAppUpdateHelper.appUpdateManager = updateManager
		var appUpdateInfoTask = updateManager.appUpdateInfo
		if (appUpdateInfoTask != null) {
			appUpdateInfoTask = appUpdateInfoTask.addOnSuccessListener(
				UpdateSuccessListener(
					1,
					ResumeUpdateCallback(
						updateType, null, permissionLauncher, 16
					)
				)
			)
			appUpdateInfoTask
				?.addOnFailureListener(
					TaskListener(
						3,
						null
					)
				)
		}
		// API 34 and above register through ReceiverCompat; older versions call registerReceiver
		// directly with the same filter.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			ReceiverCompat.registerReceiver(
				this,
				networkReceiver,
				IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
			)
		} else {
			this.registerReceiver(
				networkReceiver,
				IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
			)
		}
		networkReceiverRegistered = true
	}

	companion object {
		const val defaultCode = 0

		/**
		 * Static entry point that forwards to the given activity's retryWithSavedUri.
		 */
		fun retryWithSavedUri(activity: MainActivity) = activity.retryWithSavedUri()
	}
}
