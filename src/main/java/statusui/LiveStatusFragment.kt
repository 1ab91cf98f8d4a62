/*
 * Shows live statuses in a three-column grid with a tab filter, and places a native ad in the
 * frame of the current tab. The view model's live data reaches the adapter through the observers
 * registered in onResume, and the adapter's selection and action callbacks report back to this
 * fragment. The calls must come in lifecycle order. onAttach stores the host, and onCreateView
 * stores the binding. onViewCreated resets the tab and the ad frame and clears isLoaded, and the
 * next onResume wires the grid and observers once. onPause and onDestroy release the shared ad,
 * and onDestroy also clears the static callback holders.
 */
package statusui
import statusui.StatusTabAction as StatusItem
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.o1_2
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.Job as CoroutineJob

import handlers.SelectionHandler

import java.util.ArrayList

import app.actions2.TabCheckedListener as CheckedChangeHandler
import listeners.ActionHandler

import app.ads.AdConfigManager
import app.ads.FunctionObserver
import app.adapters.StatusSelectionAdapter
import prineria.NativeAdActivity
import databind.BindingInflater
import app.databinding.MainBindingBase
import producers.StoreProducer
import app.util.Checks
import app.statuses.StatusViewModel
import app.statuses.StatusViewModel2
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

/**
 * Shows live statuses per tab, each tab with its own native ad slot. Wiring happens in the first
 * onResume after each view is created, guarded by isLoaded.
 */
class LiveStatusFragment : Fragment() {
    /**
     * Set in onCreateView; showNativeAd, onResume and onViewCreated all read it, so none of them
     * may run before the view is inflated.
     */
    lateinit var mainStatusBinding: MainBindingBase
    /**
     * Stays null until the first onResume after a view is created, and only if hostContext is
     * non-null then, so every adapter?. call before that does nothing.
     */
    var adapter: StatusSelectionAdapter? = null
    /**
     * Set in onAttach and cleared in onDestroy; showNativeAd and onResume cast it to the host
     * activity, so they need it set and of that type.
     */
    var hostContext: Context? = null
    /**
     * The four lists are only tested here, in onResume, where null counts the same as empty when
     * deciding whether to hide the ad for that tab.
     */
    @JvmField var allStatusItems: ArrayList<WhatsappStatusModel>? = null
    @JvmField var imageItems: ArrayList<WhatsappStatusModel>? = null
    @JvmField var videoItems: ArrayList<WhatsappStatusModel>? = null
    @JvmField var audioItems: ArrayList<WhatsappStatusModel>? = null
    var isGridSetup = false
    /**
     * Cancelled in onDestroy; if it is still null then, nothing happens.
     */
    var job: CoroutineJob? = null
    /**
     * Cleared in onViewCreated and set true at the start of the setup block, so setup runs once
     * per view.
     */
    var isLoaded = false
    /**
     * The tab frame that holds the current native ad; showNativeAd empties the old frame before
     * pointing this at the new tab's frame.
     */
    @JvmField var currentAdContainer: FrameLayout? = null
    var statusType: StatuesAppType? = null

    // The names the main screen's helpers use.
    @JvmField var mediaAdapter: StatusSelectionAdapter? = null
    /**
     * After setup this returns the same instance as adapter, since both fields take the new
     * adapter together.
     */
    fun getMediaAdapter(): StatusSelectionAdapter? = mediaAdapter
    @JvmField var binding: MainBindingBase? = null
    @JvmField var context: Context? = null
    /**
     * Both read hostContext, so both return null once onDestroy has run.
     */
    val attachedContext: Context? get() = hostContext
    val mContext: Context? get() = hostContext

    /** The apps view model (the first app stands for the status source when none is chosen). */
    val mediaViewModel: app.statuses.AppsViewModel get() = getMediaViewModel.value as app.statuses.AppsViewModel

    /** Shows the saved-statuses count in the header. */
    fun invokeSetSavedFileCount(count: Int) {
        // The coroutine body is run directly by invokeSuspend on the calling thread, with a null
        // completion, rather than launched in a scope; the other invoke helpers below do the same.
        SetStatusCountCoroutine(this, count, null).invokeSuspend(Unit)
    }

    /** Shows the saved-statuses count after a scan of the save folder. */
    fun invokeScanAppType(total: Int) {
        ShowTotalCoroutine(this, total, null).invokeSuspend(Unit)
    }

    /** Reposts the statuses to the source app. */
    fun invokeProcessAppItemsOnMain(items: List<*>, app: ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity) {
        ShareStatusesCoroutine(this, items, app, null).invokeSuspend(Unit)
    }

    /** Leaves the selection mode: every status unmarked and the selection bar gone. */
    fun stopAdapterPlayback() {
        adapter?.clearSelection()
    }
    /**
     * Held as a Lazy and read through viewModel(), which casts its value to StatusViewModel.
     */
    val statusViewModel: Lazy<Any?> = run {
        val ownerProducer = o1_2(this, 1)
        val resolver = ViewModelResolver(ownerProducer, com.google.android.play.core.appupdate.b_2.t(this), 0)
        com.google.android.play.core.appupdate.b_2.j(this, StatusViewModel::class, StoreProducer(3, ownerProducer), resolver)
    }

    /**
     * Held as a Lazy in the same way as statusViewModel, and read through the mediaViewModel
     * property.
     */
    val getMediaViewModel: Lazy<Any?> = run {
        val ownerProducer = o1_2(this, 2)
        val resolver = ViewModelResolver(ownerProducer, com.google.android.play.core.appupdate.b_2.t(this), 1)
        com.google.android.play.core.appupdate.b_2.j(this, StatusViewModel2::class, StoreProducer(4, ownerProducer), resolver)
    }

    /**
     * Does nothing before setup or when the adapter is not in selection mode, so it can be called
     * unconditionally.
     */
    fun clearSelectionIfActive() {
        val adapter = this.adapter
        if (adapter != null && adapter.isSelecting()) {
            adapter.clearSelection()
        }
    }

    fun viewModel(): StatusViewModel =
        statusViewModel.value as StatusViewModel

    /**
     * The string in the when picks both the frame and the ad config. For example,
     * "IMAGE_VIEW_TYPE" empties the old frame, moves to tabImages and uses the images config. For
     * any string not listed, the frame stays as it was and the all-statuses config, set first, is
     * used. The previous shared ad is destroyed before the new one is requested, so only one is
     * held at a time.
     */
    fun showNativeAd() {
        // The cast comes first, so a host of another type fails before the shared ad is touched.
        val baseActivity = hostContext as NativeAdActivity
        AppDelegate.currentAd?.destroy()
        AppDelegate.currentAd = null
        var adConfig = AdConfigManager.NATIVE_AD_LIVE_STATUS_ALL_X
        when (com.bumptech.glide.e_2.s) {
            "ALL_STATUS_VIEW_TYPE" -> {
                // Emptying the old frame first keeps a previous tab's ad views from staying on
                // screen after the switch.
                currentAdContainer?.removeAllViews()
                currentAdContainer = mainStatusBinding.tabAll
            }

            "IMAGE_VIEW_TYPE" -> {
                currentAdContainer?.removeAllViews()
                currentAdContainer = mainStatusBinding.tabImages
                adConfig = AdConfigManager.NATIVE_AD_LIVE_STATUS_IMAGES_X
            }

            "VIDEO_VIEW_TYPE" -> {
                currentAdContainer?.removeAllViews()
                currentAdContainer = mainStatusBinding.tabVideos
                adConfig = AdConfigManager.NATIVE_AD_LIVE_STATUS_VIDEOS_X
            }

            "AUDIO_VIEW_TYPE" -> {
                currentAdContainer?.removeAllViews()
                currentAdContainer = mainStatusBinding.tabAudio
                adConfig = AdConfigManager.NATIVE_AD_LIVE_STATUS_AUDIOS_X
            }

        }

        Log.d("TAG", "Ad loaded showNativeAd: ")
        // The native and loading layouts are both set to the same resource, so the placeholder and
        // the ad take the same space.
        adConfig.settings.setNativeAdLayout(R.layout.ad_unified_create_top)
        adConfig.settings.setBannerAdLoadingLayout(R.layout.ad_unified_create_top)
        // Copied into a local so the frame passed on is the one chosen above.
        val adContainer = currentAdContainer
        adConfig.apply {
            baseActivity.showNativeAd(
                this,
                adContainer,
                mainStatusBinding.guideline,
                R.layout.ad_unified_create_top
            )
        }
    }

    /**
     * Both context fields get the same host. Only hostContext is cleared in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
        this.context = context

    }

    /**
     * The binding must be stored before onViewCreated runs, because that method reads
     * mainStatusBinding.tabAll.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (BindingInflater.inflate(inflater, R.layout.fragment_live_status, container) as MainBindingBase).also {
            this.mainStatusBinding = it
            this.binding = it
        }.root

    /**
     * Clears the static callbacks that onResume installed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling with a null cause uses the default cancellation.
        job?.cancel(null)
        AppDelegate.currentAd?.destroy()
        AppDelegate.currentAd = null
        // These static holders were filled in onResume with objects that refer to this fragment;
        // nulling them stops them referring to it after destroy.
        com.google.android.play.core.appupdate.b_2.s = null
        com.bumptech.glide.e_2.y = null
        com.google.android.play.core.appupdate.b_2.B = null
        hostContext = null
    }

    override fun onPause() {
        super.onPause()
        // The ad is dropped whenever the screen leaves the foreground; a later onResume requests a
        // new one through showNativeAd.
        AppDelegate.currentAd?.destroy()
        AppDelegate.currentAd = null
    }

    /**
     * isLoaded is tested before setup sets it, so the first resume of each view only wires things
     * up. Ads are refreshed on later resumes.
     */
    override fun onResume() {
        super.onResume()

        // Only later resumes get here. For each tab, the ad frame is hidden and the guideline set
        // to 0 only when that tab's list is null or empty and Checks.shouldShowAds() is false. For
        // example, on the videos tab with videoItems null and shouldShowAds false, the frame is
        // emptied and set to GONE. Any other combination calls showNativeAd.
        if (isLoaded) {
            val mainActivity = hostContext as MainActivity
            Log.d("TAG", "--->onResume:status ")
            when (com.bumptech.glide.e_2.s) {

                "VIDEO_VIEW_TYPE" -> {
                    if ((videoItems.isNullOrEmpty()) && !Checks.shouldShowAds()) {
                        currentAdContainer?.removeAllViews()
                        currentAdContainer?.visibility = View.GONE
                        // A guideline at 0 percent collapses the space that was kept for the ad.
                        mainStatusBinding.guideline.setGuidelinePercent(0f)
                    } else {
                        showNativeAd()
                    }
                }

                "ALL_STATUS_VIEW_TYPE" -> {
                    if ((allStatusItems.isNullOrEmpty()) && !Checks.shouldShowAds()) {
                        currentAdContainer?.removeAllViews()
                        currentAdContainer?.visibility = View.GONE
                        mainStatusBinding.guideline.setGuidelinePercent(0f)
                    } else {
                        showNativeAd()
                    }
                }

                "AUDIO_VIEW_TYPE" -> {
                    if ((audioItems.isNullOrEmpty()) && !Checks.shouldShowAds()) {
                        currentAdContainer?.removeAllViews()
                        currentAdContainer?.visibility = View.GONE
                        mainStatusBinding.guideline.setGuidelinePercent(0f)
                    } else {
                        showNativeAd()
                    }
                }

                "IMAGE_VIEW_TYPE" -> {
                    if ((imageItems.isNullOrEmpty()) && !Checks.shouldShowAds()) {
                        currentAdContainer?.removeAllViews()
                        currentAdContainer?.visibility = View.GONE
                        mainStatusBinding.guideline.setGuidelinePercent(0f)
                    } else {
                        showNativeAd()
                    }
                }

            }
        }

        // This runs when isLoaded was false at entry, and sets it first, so a resume that
        // re-enters before setup ends does not repeat it.
        if (!isLoaded) {
            isLoaded = true
            // Setup adapter
            hostContext?.let { ctx ->
                val manager = GridLayoutManager(ctx, 3)
                mainStatusBinding.recyclerView.layoutManager = manager
                val newAdapter = StatusSelectionAdapter(ctx, 0)
                this.adapter = newAdapter
                this.mediaAdapter = newAdapter
                mainStatusBinding.recyclerView.adapter = newAdapter
                adapter?.itemListener = StatusItem(this, 0)
            }

            // statusData's current value is cast to MutableLiveData, so statusData must already
            // hold one when setup runs.
            val value: androidx.lifecycle.MutableLiveData<*> =
                viewModel().statusData.value as androidx.lifecycle.MutableLiveData<*>
            // Observers owned by viewLifecycleOwner are removed when the view is destroyed, which
            // is why onViewCreated clears isLoaded to register them again.
            value.observe(
                viewLifecycleOwner,
                FunctionObserver(
                    6,
                    StatusCallback(this, 0)
                )
            )
            mainStatusBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
            adapter?.selectionListener = SelectionHandler(this, 5)

            viewModel().loadingState.observe(
                viewLifecycleOwner,
                StatusObserver(this, 0)
            )

            // Observe refreshList
            viewModel().refreshList().observe(
                viewLifecycleOwner,
                FunctionObserver(
                    6,
                    StatusCallback(this, 3)
                )
            )

            // Owned by the fragment rather than its view, so this observer stays registered across
            // view re-creation until the fragment is destroyed.
            viewModel().statusUpdates().observe(
                this,
                FunctionObserver(
                    6,
                    StatusCallback(this, 4)
                )
            )



            // Filled here and cleared in onDestroy, as are the two holders set at the end of this
            // block.
            com.google.android.play.core.appupdate.b_2.s = StatusItem(this, 1)

            // Setup pull-to-refresh
            mainStatusBinding.refreshLayout.setOnRefreshListener(
                com.monetization.ads.exo.offline.f_2(
                    this,
                    13
                )
            )

            mainStatusBinding.constraintLayout.setOnClickListener(

                com.applovin.mediation.nativeAds.a_2(
                    this,
                    11
                )
            )

            // Set after the adapter exists; if the host was null above, this and the other adapter
            // listeners are skipped.
            adapter?.actionListener = ActionHandler(this, 1)

            com.bumptech.glide.e_2.y = StatusCallback(this, 1)
            com.google.android.play.core.appupdate.b_2.B = StatusCallback(this, 2)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The all-statuses tab (checked in the new view) is the shown list and the ad container
        // until another tab is chosen.
        currentAdContainer = mainStatusBinding.tabAll
        com.bumptech.glide.e_2.s = "ALL_STATUS_VIEW_TYPE"
        // A new view needs the adapter and view observers wired again on the next resume.
        isLoaded = false

    }


    companion object {
        const val DEFAULT_STATE = 0
    }
}
