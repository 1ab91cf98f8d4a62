/*
 * Fragment for the recovered-chats tab, with a horizontal apps strip and a vertical chat list that
 * setupChatCoroutine builds on resume. Chat selection lives in selectedChats and isSelectionMode,
 * and every change is mirrored into MainActivity's search bar, selection count and folder check.
 * Static callback slots in AppUtils and SelectionCallbacks are filled with FragmentCallback and
 * ChatClickListener instances told apart by integer codes. onDestroy empties those slots again and
 * drops attachedContext. The native ad is destroyed on pause and destroy, and reloaded on resume
 * once setup has finished.
 */
package statusui

import app.adapters.AppsAndChatsAdapter
import app.ads.AdConfigManager as NativeAdPlacement
import statusui.FragmentAction as FragmentCallback
import statusui.ChatClickHandler as ChatClickListener
import statusui.AppListCallback as ChatsObserver
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.SelectionCallbacks
import com.google.android.play.core.appupdate.AppUtils
import app.databinding.ChatItemBindingBase
import app.databinding.FragmentChatBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import app.util.Checks
import app.statuses.AppsViewModel
import app.statuses.ChatViewModel as ChatsViewModel
import app.statuses.StatusViewModel

class RecoverChatFragment :
    Fragment()
{
    companion object{

         const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentChatBinding
    /**
     * Chats in the order they were selected. Its size is compared with adapter.items.size to
     * decide whether everything is selected.
     */
    internal val selectedChats = arrayListOf<ChatsEntity>()
    /**
     * Assigned only in setupChatCoroutine, and only when a context is attached. registerCallbacks
     * and onChatSelected read it, so they must run after that setup.
     */
    internal lateinit var adapter: AppsAndChatsAdapter
    internal var appAdapter: AppsAndChatsAdapter? = null
    /**
     * Set true by the first selection and false again when the last selected chat is removed.
     */
    internal var isSelectionMode = false
    @JvmField internal var searchQuery: String = ""

    /**
     * Koin-injected instance, returned by getChatsProvider. It is separate from chatsViewModel,
     * which is obtained through viewModel().
     */
    private val databaseLazy: ChatsViewModel by inject()
    /**
     * The renamed getter keeps the property's generated getAppsViewModel() from clashing with the
     * explicit getAppsViewModel() below.
     */
    @get:JvmName("appsViewModelDelegate") private val appsViewModel: AppsViewModel by viewModel()
    private val chatsViewModel: ChatsViewModel by viewModel()
    @JvmField internal var liveData: LiveData<*>? = null
    /**
     * setupChatCoroutine compares this case-insensitively with "xiaomi" to choose the autostart
     * path.
     */
    internal val manufacturer = Build.MANUFACTURER
    /**
     * Set in onAttach and cleared in onDestroy. Several methods cast it to MainActivity, so they
     * expect to run inside that activity between those two calls.
     */
    internal var attachedContext: Context? = null
    /** The name the tab's helpers use for attachedContext. */
    internal val mContext: Context? get() = attachedContext
    /**
     * Guards the one-time part of setupChatCoroutine. onResume also checks it before touching the
     * ad.
     */
    internal var isSetupDone = false
    internal var pendingChats: ArrayList<ChatsEntity>? = null
    internal var loadedChats: ArrayList<ChatsEntity>? = null
    /**
     * Lets the permission-granted branch of setupChatCoroutine start observation and callbacks
     * only once per fragment instance.
     */
    internal var isFirstLoad = true

    /**
     * Set when setup shows the full permission layout. While set, the smaller permission banner
     * stays hidden, and it is cleared once permission is granted.
     */
    internal var isSetupPending = false

    internal val chatList = arrayListOf<Any>()

    /**
     * onResume hides the ad container only when this is empty and ads are disabled.
     */
    internal var pendingApps = arrayListOf<ChatsEntity>()
    internal var isRefreshing = false
    internal var retryCount = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentChatBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Each call overwrites the same adapter and static slots, so repeated calls only replace them.
     * The adapter must already be initialized.
     */
    fun registerCallbacks(){

        adapter.itemClickListener = ChatClickListener(this, 0)

        adapter.itemLongClickListener = ChatClickListener(
            this,
            1
        )

        AppUtils.chatListCallback = FragmentCallback(
            this,
            0
        )

        AppUtils.chatSelectAllCallback = FragmentCallback(
            this,
            1
        )

        AppUtils.chatUnselectCallback = FragmentCallback(
            this,
            2
        )

        AppUtils.chatDeleteCallback = FragmentCallback(
            this,
            3
        )

        SelectionCallbacks.setupStartCallback =
            FragmentCallback(
                this,
                4
            )

        // Closing the info screen the first time hides its row here.
        AppUtils.appInfoClosedCallback = { binding.appInfoView.visibility = View.GONE }
    }

    /**
     * Observes only while the fragment is added, and does so through viewLifecycleOwner, so the
     * observation ends with the view. The callback slot is set even when not added.
     */
    fun observeChats() {
        if (isAdded) {
            getAppsViewModel().getChats().observe(viewLifecycleOwner, ChatsObserver(this, 1))
        }
        SelectionCallbacks.chatsObservedCallback = ChatClickListener(
            this,
            2
        )
    }

    /**
     * Adds without a duplicate check. Example: with 3 adapter items, the third selection makes the
     * size 3, which calls updateFolderCheck(true).
     */
    fun onChatSelected(item: ChatsEntity, itemBinding: ChatItemBindingBase){

        isSelectionMode = true
        selectedChats.add(item)
        item.isSelected = true
        itemBinding.selectedIcon.visibility = View.VISIBLE
        val activity = attachedContext as MainActivity

        activity.setSearchVisible(true)
        activity.setSelectionText(selectedChats.size.toString())

        if(selectedChats.size == adapter.items.size)
        {
            activity.updateFolderCheck(true)
        }
        AppUtils.selectionModeListener?.invoke(true)
    }

    /**
     * remove drops the first equal entry. An empty list leaves selection mode, hides search and
     * notifies false. The folder check is always cleared because not everything is selected any
     * more.
     */
    fun onChatDeselected(item: ChatsEntity, itemBinding: ChatItemBindingBase)
    {
        selectedChats.remove(item)

        itemBinding.selectedIcon.visibility = View.GONE
        item.isSelected = false

        if(selectedChats.isEmpty())
        {
            (attachedContext as MainActivity).setSearchVisible(false)
            AppUtils.selectionModeListener?.invoke(false)
            isSelectionMode = false
        }
        val activity = attachedContext as MainActivity
        activity.setSelectionText(selectedChats.size.toString())
        activity.updateFolderCheck(false)

    }

    fun getAppsViewModel(): AppsViewModel {
        return appsViewModel
    }

    fun getChatsProvider(): ChatsViewModel {
        return databaseLazy
    }

    /**
     * The previous ad is destroyed before a new one is requested. The loading layout is set on the
     * shared placement config before showing the ad in nativeAdContainer.
     */
    fun loadNativeAd()
    {
        val activity = (attachedContext as MainActivity)
        AppDelegate.currentNativeAd?.destroy()
        AppDelegate.currentNativeAd = null
        val placement = NativeAdPlacement.NATIVE_AD_NOTIFICATIONS_X
        placement.config.setBannerAdLoadingLayout(
            R.layout.native_banner_new
        )
        activity.showNativeAd(placement, binding.nativeAdContainer)
    }

    /**
     * The static slots hold callbacks built with this fragment, so they are nulled here. Nulling
     * attachedContext also makes later setupChatCoroutine calls return at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDelegate.currentNativeAd?.destroy()
        AppDelegate.currentNativeAd = null
        AppUtils.chatUnselectCallback = null
        AppUtils.chatSelectAllCallback = null
        AppUtils.chatListCallback = null
        AppUtils.chatDeleteCallback = null
        SelectionCallbacks.setupStartCallback = null
        AppUtils.resumePrimaryCallback = null
        AppUtils.resumeSecondaryCallback = null
        AppUtils.viewCreatedCallback = null
        AppUtils.appInfoClosedCallback = null
        AppUtils.appsPrimaryCallback = null
        AppUtils.appsRefreshCallback = null
        AppUtils.appsSecondaryCallback = null
        attachedContext = null
        SelectionCallbacks.chatsObservedCallback = null
    }

    override fun onPause() {
        super.onPause()
        AppDelegate.currentNativeAd?.destroy()
        AppDelegate.currentNativeAd = null

    }

    /**
     * Dispatchers.Main queues the launch rather than running it inline. On the first resume, the
     * isSetupDone check below therefore still sees false, and no ad is loaded.
     */
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.Main){
            setupChatCoroutine()
        }

        AppUtils.resumePrimaryCallback = FragmentCallback(
            this,
            7
        )
        AppUtils.resumeSecondaryCallback =  FragmentCallback(
            this,
            8
        )

        // Example: ads disabled with no pending apps clears and hides the container. Any other
        // combination loads a fresh ad.
        if(isSetupDone) {
            if(pendingApps.isEmpty() && !Checks.isAdsEnabled()){
                binding.nativeAdContainer.removeAllViews()
                binding.nativeAdContainer.visibility = View.GONE
            }

            else{
                loadNativeAd()
            }
        }

    }

    /**
     * Registers the view-created slot and the click listeners for the action button (code 0) and
     * the permission banner (code 1).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.viewCreatedCallback = FragmentCallback(
            this,
            9
        )

        binding.actionButton.setOnClickListener(
            FragmentClickListener(
                this,
                0
            )
        )

        binding.permissionBanner.setOnClickListener(
            FragmentClickListener(
                this,
                1
            )
        )
    }


    /** The chats of the current app, as the list observer (StatusObserver mode 1) last received them. */
    @JvmField
    val nativeAds = ArrayList<ChatsEntity>()

    /** Observes the current app's chats (getChatsByPackage) into nativeAds and the list. */
    @JvmField
    val chatSelectListener = StatusObserver(this, 1)

    /** The apps strip: the add tile, up to eight monitored apps and the see-more tile. */
    @JvmField
    var appListWithOtherPosition = ArrayList<ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity>()

    /** The strip cut to its first apps, when it is kept apart (else appListWithOtherPosition is scrolled). */
    @JvmField
    var sevenAppsList = ArrayList<ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity>()
}
