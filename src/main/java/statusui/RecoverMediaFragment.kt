/*
 * Lists recovered media for the selected app in a manually bound view. It supports
 * multi-selection, inline playback and a native ad slot. onCreateView checks that each required
 * child exists before building the binding, and throws with the id of the first one missing. The
 * first onResume launches FirstResumeAction on the main dispatcher, and each later resume launches
 * RepeatResumeAction on IO. The companion's select and deselect functions keep selectedItems, each
 * item's isSelected flag and the host activity's selection bar and count in step. onPause stops
 * the player, and onDestroy clears the shared ad and static holders.
 */
package statusui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.o1_2
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import callbacks.ActivityResultHandler

import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.Dispatchers

import java.util.ArrayList

import app.ads.AdConfigManager
import prineria.ServiceProviderLambda
import app.databinding.DeletedMediaBinding
import app.adapters.MediaRecoveryAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as IntentResultContract
import coroutines.MainDispatcherLoader
import core.ServiceState
import kotlin.LazyThreadSafetyMode as ThreadSafetyMode
import producers.StoreProducer
import launcher.CoroutineLauncher as Helpers
import app.statuses.StatusViewModel2 as MediaViewModel
import app.statuses.StatusViewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

class RecoverMediaFragment : Fragment() {
    /**
     * Set in onAttach and cleared in onDestroy. The companion functions cast it to MainActivity,
     * so they need an attached MainActivity host.
     */
    var hostContext: Context? = null
    /**
     * Assigned only when every required child is found; if not, onCreateView throws before
     * assigning it.
     */
    lateinit var binding: DeletedMediaBinding
    var adapter: MediaRecoveryAdapter? = null
    var job: CoroutineJob? = null
    /**
     * Set true on any selection, and set false only when a deselection leaves selectedItems empty.
     */
    var isSelectionMode = false
    /**
     * Stays false until the end of the first onResume; it tells the first resume apart from later
     * ones and is never reset.
     */
    var wasResumed = false

    /**
     * Created with synchronized mode; both mediaViewModel() and the mediaViewModel property cast
     * its value to StatusViewModel2.
     */
    val mediaState: ServiceState =
        Helpers.createLazy(ThreadSafetyMode.SYNCHRONIZED, ServiceProviderLambda(this, 14))
    val viewModel: Lazy<Any?> = run {
        val ownerProducer = o1_2(this, 5)
        val resolver = ViewModelResolver(ownerProducer, com.google.android.play.core.appupdate.b_2.t(this), 4)
        com.google.android.play.core.appupdate.b_2.j(this, StatusViewModel::class, StoreProducer(7, ownerProducer), resolver)
    }
    var statusType = StatuesAppType.WHATSAPP
    /**
     * The select and deselect functions read and change this list. Adding the same entity twice
     * keeps both entries, and remove drops only the first equal entry.
     */
    val selectedItems = ArrayList<MediaEntity>()

    val mediaActions: ServiceState =
        Helpers.createLazy(ThreadSafetyMode.SYNCHRONIZED, ServiceProviderLambda(this, 15))

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(IntentResultContract(), ActivityResultHandler(13))

    fun mediaViewModel(): MediaViewModel = mediaState.value as MediaViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, as onCreateView requires; the fragment
        // manager attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_recover_media, container, false)
        // Every required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.adContainer
        // missingId is updated just before each lookup. For example, if dateText is absent,
        // missingId already holds R.id.dateText when its check fails, and the exception names that
        // id.
        val adContainer = ViewBindings.findChildViewById<View>(view, R.id.adContainer) as FrameLayout?
        if (adContainer != null) {
            missingId = R.id.adView
            if ((ViewBindings.findChildViewById<View>(view, R.id.adView) as LinearLayout?) != null) {
                missingId = R.id.clNativeAd
                if ((ViewBindings.findChildViewById<View>(view, R.id.clNativeAd) as ConstraintLayout?) != null) {
                    missingId = R.id.dateText
                    if ((ViewBindings.findChildViewById<View>(view, R.id.dateText) as TextView?) != null) {
                        missingId = R.id.guideline_two
                        if ((ViewBindings.findChildViewById<View>(view, R.id.guideline_two) as Guideline?) != null) {
                            missingId = R.id.how_btn
                            val howButton = ViewBindings.findChildViewById<View>(view, R.id.how_btn)
                            if (howButton != null) {
                                missingId = R.id.how_to_layout
                                val howToLayout = ViewBindings.findChildViewById<View>(view, R.id.how_to_layout) as ConstraintLayout?
                                if (howToLayout != null) {
                                    missingId = R.id.iv_no_media
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.iv_no_media) as ImageView?) != null) {
                                        missingId = R.id.loading_layout
                                        val loadingLayout = ViewBindings.findChildViewById<View>(view, R.id.loading_layout) as ConstraintLayout?
                                        if (loadingLayout != null) {
                                            missingId = R.id.nativeAdContainerMain
                                            val nativeAdContainer = ViewBindings.findChildViewById<View>(view, R.id.nativeAdContainerMain) as FrameLayout?
                                            if (nativeAdContainer != null) {
                                                missingId = R.id.no_status_available
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.no_status_available) as ConstraintLayout?) != null) {
                                                    missingId = R.id.progress_bar
                                                    if ((ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as LottieAnimationView?) != null) {
                                                        missingId = R.id.recViewMediaRecovery
                                                        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recViewMediaRecovery) as RecyclerView?
                                                        if (recyclerView != null) {
                                                            missingId = R.id.tv_no_media
                                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_no_media) as TextView?) != null) {
                                                                // The binding takes only the root and six of the
                                                                // children found; the other lookups only confirm
                                                                // that those children are present.
                                                                val root = view as ConstraintLayout
                                                                this.binding = DeletedMediaBinding(
                                                                    root,
                                                                    adContainer,
                                                                    howButton,
                                                                    howToLayout,
                                                                    loadingLayout,
                                                                    nativeAdContainer,
                                                                    recyclerView
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The static holders nulled here no longer refer to this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel(null)
        AppDelegate.currentAd?.destroy()
        AppDelegate.currentAd = null
        com.google.android.play.core.appupdate.b_2.r = null
        com.google.android.play.core.appupdate.b_2.x = null
        com.google.android.play.core.appupdate.b_2.A = null
        com.google.android.play.core.appupdate.b_2.z = null
        com.google.android.play.core.appupdate.b_2.y = null
        com.bumptech.glide.e_2.u = null
        hostContext = null
    }

    /**
     * Playback only needs stopping if a player exists. The active item is stopped first, then the
     * player is released and dropped, so the next play builds a new one.
     */
    override fun onPause() {
        super.onPause()
        val exoPlayerUtils = adapter
        if (exoPlayerUtils != null && exoPlayerUtils.player != null) {
            val state = exoPlayerUtils.activeItem
            if (state != null) {
                exoPlayerUtils.stopPlayback(state)
            }
            exoPlayerUtils.player?.release()
            exoPlayerUtils.player = null
            // -1 matches no row position, so no row counts as playing after the pause.
            exoPlayerUtils.playingPosition = -1

        }
        AppDelegate.currentAd?.destroy()
        AppDelegate.currentAd = null
    }

    /**
     * On the first call, wasResumed is false, so FirstResumeAction is launched on the main
     * dispatcher; the second test also sees false, and its else branch sets the flag. On every
     * later call, only RepeatResumeAction is launched, on IO.
     */
    override fun onResume() {
        super.onResume()
        if (!wasResumed) {
            Helpers.launch(
                this.lifecycleScope,
                MainDispatcherLoader.dispatcher,
                0,
                FirstResumeAction(this, null),
                2
            )
        }
        if (wasResumed) {
            Helpers.launch(
                this.lifecycleScope,
                Dispatchers.IO,
                0,
                RepeatResumeAction(this, null),
                2
            )
        } else wasResumed = true
    }

    companion object {
        /**
         * Marks the item, shows the bar, and sends the new count to the host. When the count
         * equals the number of non-header rows in the adapter, the host's check is set. For
         * example, with three non-header rows, the third selection gives 3 == 3 and sets it. With
         * no adapter, newListal is null and the comparison is false.
         */
        fun onItemSelected(fragment: RecoverMediaFragment, item: MediaEntity, selectionBar: View) {
            fragment.isSelectionMode = true // Activate selection mode
            fragment.selectedItems.add(item)
            item.isSelected = true
            selectionBar.visibility = View.VISIBLE
            (fragment.hostContext as MainActivity).apply {
                setSelectionBarVisible(true)
                setSelectedCount("${fragment.selectedItems.size}")
            }
            // Every adapter item is cast to MediaEntity for the header filter, so the list must
            // hold only MediaEntity.
            val isselect = fragment.adapter?.items
            val newListal = isselect
                ?.filter { !(it as MediaEntity).isHeader }

            val allSelected = fragment.selectedItems.size ==  newListal?.size
            if (allSelected) {
                (fragment.hostContext as MainActivity).updateNotificationCheck(true)
            }
        }
        /**
         * Destroys the previous shared ad before showing the deleted-media ad in the binding's
         * native slot, so only one ad is held.
         */
        @JvmStatic fun showDeletedMediaAd(fragment: RecoverMediaFragment) {
            val baseActivity = fragment.hostContext as MainActivity
            val config = AdConfigManager.NATIVE_AD_DELETED_MEDIA_X
            AppDelegate.currentAd?.destroy()
            AppDelegate.currentAd = null
            config.apply {
                baseActivity.showNativeAd(
                    this,
                    fragment.binding.nativeAdSlot
                )
            }
        }

        const val DEFAULT_STATE = 0

        /**
         * Each deselection hides the given bar and clears the host's check, since after a removal
         * not every row is selected. Selection mode and the host's selection bar end only when the
         * list becomes empty.
         */
        fun onItemDeselected(
            fragment: RecoverMediaFragment,
            item: MediaEntity,
            selectionBar: View
        ) {
            fragment.selectedItems.remove(item)
            selectionBar.visibility = View.GONE
            item.isSelected = false

            if (fragment.selectedItems.isEmpty()) {
                (fragment.hostContext as MainActivity).setSelectionBarVisible(false)
                fragment.isSelectionMode = false // Deactivate selection mode
            }
            (fragment.hostContext as MainActivity).apply {
                setSelectedCount("${fragment.selectedItems.size}")
                updateNotificationCheck(false)
            }
        }


    }


    // The names the media tab's helpers use.
    val mContext: Context? get() = hostContext
    val mediaViewModel: app.statuses.StatusViewModel2 get() = mediaState.value as app.statuses.StatusViewModel2

    /**
     * Both instance forms pass this fragment to the companion function of the same name.
     */
    fun onItemSelected(item: MediaEntity, selectionBar: View) = onItemSelected(this, item, selectionBar)

    fun onItemDeselected(item: MediaEntity, selectionBar: View) = onItemDeselected(this, item, selectionBar)

    /** Shows the queried media: the app's row count (for the ad) and the rows. */
    /** Shows the empty view or the list after a recount of the app's recovered media. */
    fun invokeApplyReloadedCount(count: Int) {
        ToggleEmptyViewCoroutine(count, this, null).invokeSuspend(Unit)
    }

    /**
     * The count and the rows go to the coroutine body, which is run directly on the calling thread
     * by invokeSuspend.
     */
    fun invokeApplyQueryResult(count: Int, list: List<MediaEntity>) {
        RefreshMediaListCoroutine(count, this, list, null).invokeSuspend(Unit)
    }

    /**
     * Passes this fragment, the flag and the context to deleteSelectedMedia and returns its
     * result.
     */
    fun deleteMediaWithRecyclerAnimation(deleteFromGallery: Boolean, context: Context) =
        deleteSelectedMedia(this, deleteFromGallery, context)
}
