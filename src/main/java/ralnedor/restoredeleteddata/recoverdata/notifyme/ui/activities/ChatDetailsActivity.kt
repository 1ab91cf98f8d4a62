/*
 * Shows one chat's saved messages, with text search over them and a multi-select mode for acting
 * on several messages at once. onCreate reads the chat and a status type from the launching
 * intent, shows the title and avatar, and sets up the message list. It then observes the view
 * model's messages for that title and wires every button, the search field and the adapter
 * callbacks to handler objects built with this activity. Selection state is shared by the
 * companion helpers, the adapter and onBackPressed: selectedEntities, isSelectionMode, each
 * entity's isSelected flag, the selection toolbar and the count text. A back press unwinds one
 * layer at a time: first the selection, then the search bar, and only then does it leave the
 * screen.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.google.android.play.core.appupdate.b_2

import prineria.NativeAdActivity
import prineria.ServiceProviderLambda

import app.ads.AdConfigManager as AdPlacement
import app.chats.loadNativeAd
import app.ads.FunctionObserver

import app.actions2.ChatActionHandler
import app.actions2.ChatDetailsClickListener
import app.actions2.ChatItemClickHandler
import app.actions2.ChatSearchEditorListener
import actions.RoundTransform

import app.adapters.SearchChatAdapter

import analytics.AnalyticsLogger

import app.callbacks.SwitchableCallback

import app.databinding.ChatDetailsBinding
import app.databinding.IncomingMessageBinding
import app.databinding.MessageBindingBase

import lf.PreferenceStore

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import app.chats.q
import app.chats.B1

import app.statuses.ChatViewModel

import watchers.SearchTextWatcher

class ChatDetailsActivity : NativeAdActivity() {
    /**
     * Built lazily on first access, which happens in onCreate only when the chat has a title; the
     * cast throws if the provider returns any other type.
     */
    val viewModel: ChatViewModel by lazy {
        ServiceProviderLambda(this, 5).invoke() as ChatViewModel
    }
    /**
     * Messages picked in selection mode, in the order they were picked; its size is shown as the
     * count and compared with the adapter's list to set the select-all icon, and emptying it ends
     * selection mode.
     */
    @JvmField val selectedEntities = arrayListOf<ChatsEntity>()
    var statusType = ""
    /**
     * Current search query; an empty value means no search, and matching ignores case.
     */
    var searchText: CharSequence = ""
    val matchedEntities = arrayListOf<ChatsEntity>()
    lateinit var binding: ChatDetailsBinding
    lateinit var searchEditText: EditText
    lateinit var searchLayout: ConstraintLayout
    lateinit var searchUpButton: ImageView
    lateinit var searchDownButton: ImageView
    lateinit var searchBackButton: ImageView
    lateinit var searchButton: ImageView
    lateinit var layoutManager: LinearLayoutManager
    /** The names the screen's listeners use for the search bar views and the list's layout manager. */
    val clSearchChat get() = searchLayout
    val etSearchChat get() = searchEditText
    @JvmField var ivSearchUp: ImageView? = null
    val linearLayoutManager get() = layoutManager
    @JvmField var adapter: SearchChatAdapter? = null
    /**
     * The list scanned by updateMatchedPositions; onCreate starts it empty.
     */
    var messages = arrayListOf<ChatsEntity>()
    /**
     * Indexes into messages whose text contains searchText, kept in ascending order.
     */
    val matchedPositions = arrayListOf<Int>()
    @JvmField var isSelectionMode = false
    var chatEntity: ChatsEntity? = null
    var pendingEntity: ChatsEntity? = null
    var lastStatusText: String? = null

    /**
     * Rebuilds the match list from scratch on each call, so stale indexes never remain. For
     * example, with messages "Hi there", "ok" and "HI" and searchText "hi", the result is [0, 2];
     * with an empty query the list stays empty and only a log line is written.
     */
    fun updateMatchedPositions( ) {
        matchedPositions.clear()
        if (searchText.isNotEmpty()) {
            for (i in messages.indices) {
                if (messages[i].message.contains(searchText, true)) {
                    matchedPositions.add(i)
                }
            }
        }
        else{
            Log.d("ChatDetailsActivity", "updateMatchedPositions: ${matchedPositions.size} $matchedPositions")
        }
    }

    /**
     * Filled icon means every message in the adapter is selected, empty icon means at least one is
     * not.
     */
    fun updateSelectAllIcon(isAllSelected: Boolean) {
        when (isAllSelected) {
            false -> {
                val emptyIcon = ContextCompat.getDrawable(this, R.drawable.ic_select_all_empty_icon)
                binding.selectAllButton.setImageDrawable(emptyIcon)
            }

            true ->  {
                val filledIcon = ContextCompat.getDrawable(this, R.drawable.ic_select_all_filled_icon)
                binding.selectAllButton.setImageDrawable(filledIcon)
            }
        }
    }
    /** The selection calls of the message click handlers (ChatItemClickHandler). */
    fun selectEntity(entity: ChatsEntity, binding: IncomingMessageBinding) = selectEntity(this, entity, binding)
    fun deselectEntity(entity: ChatsEntity, binding: IncomingMessageBinding) = deselectEntity(this, entity, binding)
    fun selectEntityDetail(entity: ChatsEntity, binding: MessageBindingBase) = selectEntityDetail(this, entity, binding)
    fun deselectEntityDetail(entity: ChatsEntity, binding: MessageBindingBase) = deselectEntityDetail(this, entity, binding)

    companion object{
        const val DEFAULT_INT=0
        // Enters selection mode and adds the entity, then shows the toolbar, the row's highlight
        // and the new count. The icon turns filled only when the selected count equals the
        // adapter's message count: with 3 messages, selecting the third shows "3" and fills the
        // icon. If the adapter is null, the null size never equals the count, so the icon is left
        // unchanged.
        fun selectEntity(
            ctx: ChatDetailsActivity,
            entity: ChatsEntity,
            binding: IncomingMessageBinding,
        ) {
            ctx.binding.selectionToolbarLayout.visibility = View.VISIBLE
            ctx.isSelectionMode = true
            ctx.selectedEntities.add(entity)
            entity.isSelected = true
            binding.selectedViewLayout.visibility = View.VISIBLE
            ctx.binding.selectionCountText.text = ctx.selectedEntities.size.toString()
            if (ctx.adapter?.messages?.size==ctx.selectedEntities.size)ctx.updateSelectAllIcon(true)
        }

        // Same steps as selectEntity, for rows bound with MessageBindingBase instead of
        // IncomingMessageBinding.
        fun selectEntityDetail(
            ctx: ChatDetailsActivity,
            entity: ChatsEntity,
            binding: MessageBindingBase,
        ) {
            ctx.binding.selectionToolbarLayout.visibility = View.VISIBLE
            ctx.isSelectionMode = true
            ctx.selectedEntities.add(entity)
            entity.isSelected = true
            binding.selectedViewLayout.visibility = View.VISIBLE
            ctx.binding.selectionCountText.text = ctx.selectedEntities.size.toString()
            if (ctx.adapter?.messages?.size==ctx.selectedEntities.size)ctx.updateSelectAllIcon(true)
        }

        // Removes the entity and hides its highlight, and always sets the icon to empty. When the
        // last entry goes, the adapter's selection is cleared and the toolbar is hidden, ending
        // selection mode. With 2 selected, deselecting one shows "1" and keeps the toolbar.
        fun deselectEntity(
            ctx: ChatDetailsActivity,
            entity: ChatsEntity,
            binding: IncomingMessageBinding,
        ) {
            ctx.selectedEntities.remove(entity)
            binding.selectedViewLayout.visibility = View.GONE
            entity.isSelected = false
            if (ctx.selectedEntities.isEmpty()) {
                ctx.adapter?.clearSelection()
                ctx.binding.selectionToolbarLayout.visibility = View.GONE
                ctx.isSelectionMode = false
            }
            ctx.updateSelectAllIcon(false)
            ctx.binding.selectionCountText.text = ctx.selectedEntities.size.toString()
        }

        // Mirrors deselectEntity for MessageBindingBase rows; when the list empties it hides the
        // toolbar and clears isSelectionMode.
        fun deselectEntityDetail(
            ctx: ChatDetailsActivity,
            entity: ChatsEntity,
            binding: MessageBindingBase,
        ) {
            ctx.selectedEntities.remove(entity)
            binding.selectedViewLayout.visibility = View.GONE
            entity.isSelected = false
            if (ctx.selectedEntities.isEmpty()) {
                ctx.binding.selectionToolbarLayout.visibility = View.GONE
                ctx.isSelectionMode = false
            }
            ctx.updateSelectAllIcon(false)
            ctx.binding.selectionCountText.text = ctx.selectedEntities.size.toString()
        }
    }
    /**
     * Clears the two static hooks set in onCreate before choosing a branch, so they are null after
     * any back press.
     */
    override fun onBackPressed() {
        b_2.q = null
        com.bumptech.glide.e_2.w = null
        // A non-empty selection takes priority: it is dropped entirely, and the count and icon are
        // reset, without leaving the screen.
        if (selectedEntities.isNotEmpty()) {
            // Cancel Selection
            adapter?.clearSelection()
            selectedEntities.clear()
            isSelectionMode = false
            binding.selectionToolbarLayout.visibility = View.GONE
            binding.selectionCountText.text = selectedEntities.size.toString()
            updateSelectAllIcon(false)
        } else if (searchLayout.isVisible) {
            matchedEntities.clear()
            searchEditText.setText("")
            searchLayout.visibility = View.GONE
            binding.chatHeaderLayout.visibility = View.VISIBLE
            b_2.w(this)
            if (NotificationListenService.lastNotification != null && AppDelegate.isNetworkAvailable) binding.statusBanner.visibility = View.VISIBLE

        } else {
            // Leaving the screen. The b_2.P callback runs only when "is_rated_app" is false, which
            // is also the default when the key is absent, and the splash has not been shown.
            com.bumptech.glide.c_2.g = true
            b_2.K?.invoke()
            if (!PreferenceStore.getInstance(this).preferences.getBoolean("is_rated_app", false) && !AppDelegate.isSplashShown) b_2.P?.invoke()
            super.onBackPressed()

        }
    }

    /**
     * The content view must be set before the findViewById calls, or those lookups find nothing to
     * assign to the lateinit view fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        binding = ChatDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "user_chat_opened")
        searchEditText = findViewById(R.id.et_search_chat_message)
        searchLayout = findViewById(R.id.cl_search_chat)
        searchUpButton = findViewById(R.id.iv_up_search_chat)
        ivSearchUp = searchUpButton
        searchDownButton = findViewById(R.id.iv_down_search_chat)
        searchBackButton = findViewById(R.id.iv_back_search_chat)
        searchButton = findViewById(R.id.iv_search_chat)
        // If the "chatItem" extra is missing, chatEntity is null; the title then stays empty and
        // no messages are requested.
        chatEntity = intent.getParcelableExtra("chatItem")
        // A missing extra becomes the four-letter string "null" through toString, not an empty
        // string.
        statusType = intent.getStringExtra("statusType").toString()
        binding.titleText.text = chatEntity?.title
        // An empty icon path picks a placeholder: isGroup 0 gives the single-person image, and any
        // other value, such as 1, gives the group image. A null chatEntity yields a null path, not
        // "", so it falls to the else branch.
        if (chatEntity?.iconPath == "") Glide.with(this@ChatDetailsActivity).load(
            if (chatEntity?.isGroup == 0
            ) R.drawable.ic_chat_dp
            else R.drawable.ic_chat_dp_group
        ).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CircleCrop())
            .into(binding.profileImage)
        else {
            // A stored icon is circle-cropped and then passed through RoundTransform, in that
            // order.
            Glide.with(this@ChatDetailsActivity).load(
                chatEntity?.iconPath
            ).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CircleCrop(), RoundTransform())
                .into(
                    binding.profileImage
                )
        }
        // The adapter must exist before its four click callbacks are assigned further down.
        adapter = SearchChatAdapter(this)
        binding.messagesRecycler.adapter = adapter
        // Vertical and not reversed, attached only after it is configured.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.messagesRecycler.setHasFixedSize(true)
        layoutManager.B1(true)
        binding.messagesRecycler.layoutManager = layoutManager
        val chatScrollListener = a0_2(this, 2)
        binding.messagesRecycler.q(chatScrollListener)
        // Starts empty before the observer is registered.
        messages = arrayListOf()
        // The observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        chatEntity?.title?.let { title ->
            viewModel.loadMessages(title, statusType)
                .observe(this, FunctionObserver(2, SwitchableCallback(this, 10)))
        }
        // A static hook constructed with this activity; onBackPressed and onDestroy reset it to
        // null.
        com.bumptech.glide.e_2.w = ChatActionHandler(this, 1)
        // The banner needs both a last captured notification and network access; otherwise it is
        // hidden.
        if (NotificationListenService.lastNotification != null && AppDelegate.isNetworkAvailable) binding.statusBanner.visibility = View.VISIBLE else binding.statusBanner.visibility = View.GONE
        val nativeAdContainerMain = binding.nativeAdContainer
        // Each view gets its own ChatDetailsClickListener tag; tags 0 to 9 are spread across this
        // method.
        searchButton.setOnClickListener(ChatDetailsClickListener(this, 0))
        searchDownButton.setOnClickListener(ChatDetailsClickListener(this, 2))
        searchUpButton.setOnClickListener(ChatDetailsClickListener(this, 3))
        searchBackButton.setOnClickListener(ChatDetailsClickListener(this, 4))
        searchEditText.addTextChangedListener(
            SearchTextWatcher(this, 3)
        )
        searchEditText.setOnEditorActionListener(
            ChatSearchEditorListener(this)
        )
        binding.forwardButton.setOnClickListener(ChatDetailsClickListener(this, 5))
        binding.copyButton.setOnClickListener(ChatDetailsClickListener(this, 6))
        // The four adapter callbacks share one handler class and differ only by tag: click 3, long
        // click 0, reply 1, delete 2.
        adapter?.onItemClickCallback = ChatItemClickHandler(this, 3)
        adapter?.onItemLongClickCallback = ChatItemClickHandler(this, 0)
        adapter?.onReplyClickCallback = ChatItemClickHandler(this, 1)
        adapter?.onDeleteClickCallback = ChatItemClickHandler(this, 2)

        binding.selectAllButton.setOnClickListener(
            ChatDetailsClickListener(this, 7)
        )
        binding.deleteButton.setOnClickListener(ChatDetailsClickListener(this, 8))
        binding.selectionDoneButton?.setOnClickListener(ChatDetailsClickListener(this, 9))

        binding.backButton.setOnClickListener(ChatDetailsClickListener(this, 1))
        b_2.q = ChatActionHandler(this, 0)
        // Loads a native ad into the container from the binding, inflated with the banner layout.
        loadNativeAd(
            AdPlacement.NATIVE_CHAT_VIEWER_X,
            nativeAdContainerMain,
            layoutRes = R.layout.native_banner_new,
            isBanner = true,
            )
    }
    /**
     * Destroys and releases the shared ads manager, then nulls the static hooks. The hooks hold
     * handlers built with this activity, so they must not outlive it.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDelegate.adsManager?.destroy()
        AppDelegate.adsManager = null
        com.bumptech.glide.c_2.g = true
        b_2.q = null
        com.bumptech.glide.e_2.w = null
    }
}
