/*
 * Shows saved statuses in a three-column grid with filter tabs, multi-select actions and a native
 * ad whose slot depends on the current tab. onCreate binds the layout and wires each control to a
 * handler object built with this activity and an integer code. It then starts LoadSavedStatusTask
 * on the IO dispatcher. The public fields hold the four status lists, viewType and adContainer;
 * onResume and loadNativeAd read them to decide whether and where an ad is shown. onDestroy
 * releases the app-wide ad manager and clears the shared references this screen set.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.ads.AdConfigManager
import app.actions2.LoadSavedStatusTask
import app.actions2.SavedStatusActionHandler
import app.actions2.SavedStatusClickListener
import app.actions2.StatusListHandler
import app.actions2.TabCheckedListener
import app.adapters.StatusSelectionAdapter
import app.databinding.SavedStatusBinding
import app.statuses.StatusViewModel
import app.util.Checks
import selection.SelectionChangeHandler

import prineria.NativeAdActivity

import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import com.monetization.ads.exo.offline.f_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import analytics.AnalyticsLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel as MediaEntity

class SavedStatusActivity : NativeAdActivity(){
    companion object{
        const val DEFAULT_VALUE = 0
        /**
         * Extension function declared in the companion. The binding's emptyView field is nullable,
         * which data binding does when the view is absent from some layout configuration, so the
         * safe call skips it there.
         */
        fun SavedStatusActivity.hideLoadingShowEmpty(){
            bindingSavedStatus.loadingView.visibility = View.GONE
            bindingSavedStatus.emptyView?.visibility = View.VISIBLE
        }
    }
    lateinit var bindingSavedStatus: SavedStatusBinding
    @JvmField var adContainer: FrameLayout? = null
    /**
     * Created lazily through Koin's viewModel delegate on first access.
     */
    val viewModel: StatusViewModel by viewModel()
    @JvmField var adapter: StatusSelectionAdapter? = null
    @JvmField var isRefreshing = false
    var wasResumed = false
    @JvmField var allStatuses: ArrayList<MediaEntity>? = null
    @JvmField var imageStatuses: ArrayList<MediaEntity>? = null
    @JvmField var videoStatuses: ArrayList<MediaEntity>? = null
    @JvmField var audioStatuses: ArrayList<MediaEntity>? = null
    var savedStatusType: String? = null
    /**
     * onResume and loadNativeAd match this against ALL_STATUS_VIEW_TYPE, IMAGE_VIEW_TYPE,
     * VIDEO_VIEW_TYPE and AUDIO_VIEW_TYPE; any other value matches no branch there.
     */
    @JvmField var viewType: String? = "ALL_STATUS_VIEW_TYPE"
    /**
     * Default package string, readable and writable through currentAppPackage.
     */
    @JvmField var whatsAppPackage = "com.whatsapp"
    /** The app asked for by the intent (savedStatusType), if any. */
    var requestedAppPackage: String?
        get() = savedStatusType
        set(value) { savedStatusType = value }
    /** The app whose saved statuses are shown. */
    var currentAppPackage: String
        get() = whatsAppPackage
        set(value) { whatsAppPackage = value }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        bindingSavedStatus = DataBindingUtil.setContentView(this, R.layout.activity_saved_status)
        adContainer = bindingSavedStatus.allStatusAdContainer
        AnalyticsLogger.logEvent(this, "saved_status_screen_shown")
        // Null when the intent carries no such extra; requestedAppPackage reads and writes this
        // same field.
        savedStatusType= intent?.getStringExtra("savedStatusType")
        val gridLayoutManager = GridLayoutManager(this, 3)
        bindingSavedStatus.statusRecyclerView.layoutManager = gridLayoutManager
        adapter = StatusSelectionAdapter(this,1)
        bindingSavedStatus.statusRecyclerView.adapter = adapter
        bindingSavedStatus.statusTypeGroup.setOnCheckedChangeListener(TabCheckedListener(this,DEFAULT_VALUE))
        // Stores a handler holding this activity in the shared e_2.x; onDestroy sets it back to
        // null.
        e_2.x = SavedStatusActionHandler(this,DEFAULT_VALUE)
        // Saved statuses are loaded on the IO dispatcher to keep the main thread free; the view
        // model is made first, here on the main thread, as its lifecycle hook requires.
        viewModel.savedStatuses
        lifecycleScope.launch(Dispatchers.IO) {
            LoadSavedStatusTask(this@SavedStatusActivity)(this)
        }
        bindingSavedStatus.swipeRefreshLayout.setOnRefreshListener ( f_2(this,12))
        adapter?.observer = StatusListHandler(this,DEFAULT_VALUE)
        adapter?.setCallback(SavedStatusActionHandler(this,2))
        adapter?.setSelectionChangeCallback(SelectionChangeHandler(this,DEFAULT_VALUE))
        // Each of the six buttons gets its own SavedStatusClickListener, and the listeners differ
        // only in the integer 0 to 5 passed with the activity.
        bindingSavedStatus.selectAllButton.setOnClickListener(SavedStatusClickListener(this,DEFAULT_VALUE))
        bindingSavedStatus.shareButton.setOnClickListener(SavedStatusClickListener(this,1))
        bindingSavedStatus.deleteButton.setOnClickListener(SavedStatusClickListener(this,2))
        bindingSavedStatus.saveButton.setOnClickListener(SavedStatusClickListener(this,3))
        bindingSavedStatus.backButton.setOnClickListener(SavedStatusClickListener(this,4))
        bindingSavedStatus.menuButton.setOnClickListener(SavedStatusClickListener(this,5))
    }

    override fun onDestroy() {
        super.onDestroy()
       // The ads manager lives on AppDelegate, not on this activity, so it is released and nulled
       // here as well as before every reload in loadNativeAd.
       AppDelegate.adsManager?.release()
        AppDelegate.adsManager = null
        // Clears the shared e_2.x and b_2.G references so they do not keep pointing at this screen
        // after it is destroyed.
        e_2.x = null
        adContainer?.removeAllViews()
        adContainer = null
        b_2.G = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume only records that it happened. On later resumes, such as returning from
        // another screen, the ad for the current tab is reloaded.
        if (wasResumed) {
            when (viewType) {
                "VIDEO_VIEW_TYPE" -> {
                    // Example: on the video tab with no video statuses and no network, the ad
                    // container is emptied and hidden. If either statuses or a network are
                    // present, loadNativeAd runs instead.
                    if (videoStatuses.isNullOrEmpty() && !Checks.isNetworkAvailable()) {
                        adContainer?.removeAllViews()
                        adContainer?.visibility = View.GONE
                    } else {
                        loadNativeAd()
                    }
                }

                "AUDIO_VIEW_TYPE" -> {
                    if (audioStatuses.isNullOrEmpty() && !Checks.isNetworkAvailable()) {
                        adContainer?.removeAllViews()
                        adContainer?.visibility = View.GONE
                    } else {
                        loadNativeAd()
                    }
                }

                "IMAGE_VIEW_TYPE" -> {
                    if (imageStatuses.isNullOrEmpty() && !Checks.isNetworkAvailable()) {
                        adContainer?.removeAllViews()
                        adContainer?.visibility = View.GONE
                    } else {
                        loadNativeAd()
                    }
                }

                "ALL_STATUS_VIEW_TYPE" -> {
                    if (allStatuses.isNullOrEmpty() && !Checks.isNetworkAvailable()) {
                        adContainer?.removeAllViews()
                        adContainer?.visibility = View.GONE
                    } else {
                        loadNativeAd()
                    }
                }
            }
        } else {
            wasResumed = true
        }
    }

    fun loadNativeAd() {
        AppDelegate.adsManager?.release()
        AppDelegate.adsManager = null

        // Fallback for a viewType that matches no branch: the all-statuses unit is used, and
        // adContainer stays whatever it was.
        var adUnit = AdConfigManager.NATIVE_AD_SAVED_STATUS_ALL_X
        when (viewType) {
            "ALL_STATUS_VIEW_TYPE" -> {
                // Empties the old container before switching to the tab's own container, so an ad
                // from the previous tab is not left showing.
                adContainer?.removeAllViews()
                adContainer = bindingSavedStatus.allStatusAdContainer
                adUnit = AdConfigManager.NATIVE_AD_SAVED_STATUS_ALL_X
            }

            "IMAGE_VIEW_TYPE" -> {
                adContainer?.removeAllViews()
                adContainer = bindingSavedStatus.imageAdContainer
                adUnit = AdConfigManager.NATIVE_AD_SAVED_STATUS_IMAGES_X
            }

            "VIDEO_VIEW_TYPE" -> {
                adContainer?.removeAllViews()
                adContainer = bindingSavedStatus.videoAdContainer
                adUnit = AdConfigManager.NATIVE_AD_SAVED_STATUS_VIDEOS_X
            }

            "AUDIO_VIEW_TYPE" -> {
                adContainer?.removeAllViews()
                adContainer = bindingSavedStatus.audioAdContainer
                adUnit = AdConfigManager.NATIVE_AD_SAVED_STATUS_AUDIOS_X
            }
        }

        Log.d("TAG", "Ad loaded showNativeAd:saved")
        // The same layout is set for both the native ad and its loading placeholder, and passed
        // again to showNativeAd.
        adUnit.adConfig.setNativeAdLayout(R.layout.ad_unified_create_top)
        adUnit.adConfig.setBannerAdLoadingLayout(R.layout.ad_unified_create_top)
        showNativeAd(
            adUnit,
            adContainer,
            null,
            R.layout.ad_unified_create_top
        )
    }


    override fun onBackPressed() {
        // In selection mode, back leaves selection instead of closing the screen; the selected
        // items list is also cleared after clearSelection.
        if (adapter?.isSelectionEnabled() == true) {
            adapter?.clearSelection()
            adapter?.getSelectedItems()?.clear()

        } else {
            super.onBackPressed()
        }


    }

    /**
     * true shows the empty select-all icon, false shows the filled one.
     */
    fun setSelectAllIcon(emptyIcon:Boolean){
        if (emptyIcon)
        bindingSavedStatus.selectAllButton.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_select_all_empty_icon)
        )
            else
        bindingSavedStatus.selectAllButton.setImageDrawable(
        ContextCompat.getDrawable(this, R.drawable.ic_select_all_filled_icon)
        )
    }

    /**
     * The parameter is shown as-is as the title text; it is not matched against the view type
     * constants.
     */
    fun setStatusTitle(viewType: String){
        bindingSavedStatus.titleText.text = viewType
    }



}
