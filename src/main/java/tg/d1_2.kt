package tg

import android.app.Notification
import android.util.Log
import android.view.View

import io.appmetrica.analytics.impl.ao

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

import prineria.KoinModules
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType
import viewmodel.StatusViewModel

// One callback class serving several call sites; kind selects the behaviour.
class d1_2(
    val target: Any,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 9 replaces the selected apps. Any other kind replaces the chat messages, refreshes the
     * adapter and looks for a posted notification that matches the chat.
     */
    fun onItemsLoaded(items: List<*>) {
        when (kind) {
            9 -> {
                val activity = target as AppsActivity
                activity.allSelectedAppsList.clear()
                activity.allSelectedAppsList.addAll(items as Collection<AppsEntity>)
            }
            else -> {
                val activity = target as ChatDetailsActivity
                // The flag is set only when the new list is longer, so the post below runs once
                // per growth.
                if (items.size > activity.messages.size) {
                    com.bumptech.glide.c_2.g = true
                }
                // Clear and addAll keep the same list object, so the adapter receives the same
                // reference.
                activity.messages.clear()
                activity.messages.addAll(items as Collection<ChatsEntity>)
                com.google.android.play.core.appupdate.b_2.q?.invoke()
                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.messages = activity.messages
                    adapter.notifyDataSetChanged()
                    // Reset before posting so a later load without growth does not post again.
                    if (com.bumptech.glide.c_2.g) {
                        com.bumptech.glide.c_2.g = false
                        activity.binding.recyclerView.post(ao(3, activity, adapter))
                    }
                }
                activity.updateMatchedPositions()
                com.bumptech.glide.e_2.v?.invoke()
                val prev = NotificationListenService.currentChatNotification
                // Searches only while no notification is cached. A cached one is kept across
                // reloads.
                if (prev == null) {
                    for (h in NotificationListenService.postedNotifications) {
                        val titleIsEmpty = (h.b as Notification).extras.getString(Notification.EXTRA_TITLE).isNullOrEmpty()
                        if (!titleIsEmpty) {
                            val notification = h.b as Notification
                            // A match needs the same title, the same package and a non-null
                            // contentIntent.
                            if (notification.extras.getString(Notification.EXTRA_TITLE) == activity.chatEntity?.getTitle() &&
                                h.c == activity.chatEntity?.getAppPackageName() && notification.contentIntent != null
                            ) {
                                NotificationListenService.currentChatNotification = notification
                                // The button appears only while the search panel is gone. The
                                // group branch below skips that check.
                                if (activity.clSearchChat.visibility == View.GONE && AppDelegate.openChatEnabled) {
                                    activity.binding.btnOpenChat.visibility = View.VISIBLE
                                }
                                break
                            }
                        }
                        if (activity.chatEntity != null && activity.chatEntity?.isGroup() == 1 && (h.b as Notification).contentIntent != null) {
                            val notification = h.b as Notification
                            // Group notifications carry the chat name in the hidden conversation title
                            val hiddenConversation = notification.extras.getString("android.hiddenConversationTitle")
                            // Text without "messages" falls through to the reset below. Text with
                            // "messages" never reaches the reset.
                            if (!hiddenConversation.isNullOrEmpty() && hiddenConversation.contains("messages")) {
                                if (hiddenConversation.contains("messages)")) {
                                    // For example, "Family (3 messages)" gives "Family".
                                    val title = hiddenConversation.substringBefore(" (")
                                    Log.d("ChatDetailsActivity", "listeners-detail: group title now: $title")
                                    if (title == activity.chatEntity?.getTitle()) {
                                        NotificationListenService.currentChatNotification = notification
                                        if (AppDelegate.openChatEnabled) {
                                            activity.binding.btnOpenChat.visibility = View.VISIBLE
                                        }
                                        break
                                    }
                                }
                                continue
                            }
                        }
                        // Each non-matching notification clears the cache, so it is null after the
                        // loop unless a match broke out.
                        NotificationListenService.currentChatNotification = null
                    }
                }
                // An empty message list closes the screen.
                if (activity.messages.size == 0) {
                    activity.finish()
                    com.bumptech.glide.e_2.v?.invoke()
                }
            }
        }
    }

    /**
     * Dispatches on kind. Only kinds 1 and 5 return a value, and all others return Unit. A p1 of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as rg.a_2
                builder.b = (target as a0_2).d as List<Annotation>
            }
            // p1 must be a Number. It indexes e and is passed to h.
            1 -> return (target as g1_2).e[(p1 as Number).toInt()] + ": " + (target as g1_2).h(p1.toInt()).i()
            2 -> {
                val serializer = target as qg.a_2
                val builder = p1 as rg.a_2
                rg.a_2.a(builder, "first", serializer.b.getDescriptor())
                rg.a_2.a(builder, "second", (serializer.d as qg.c_2).getDescriptor())
                rg.a_2.a(builder, "third", (serializer.e as qg.c_2).getDescriptor())
            }
            3 -> {
                val encoder = target as vg.d_2
                encoder.O(encoder.a.last() as String, p1 as ug.l_2)
            }
            4 -> {
                (target as kotlin.jvm.internal.w_2).b = p1 as ug.l_2
            }
            5 -> return target as qg.c_2
            6 -> {
                (target as zg.i_2).o = true
            }
            7 -> {
                val application = p1 as qh.a_2
                val koin = application.a
                koin.f = oh.a_2(0)
                val delegate = target as AppDelegate
                // In one branch the modules go through y0.a_2 with timing and a count is logged.
                // In the other, x is called directly with application.b.
                if ((koin.f as wh.a_2).c(2)) {
                    (koin.f as wh.a_2).b("[init] declare Android Context", 2)
                }
                val contextModule = xh.a_2(false)
                nh.b_2(delegate, 0).invoke(contextModule)
                koin.x(x8.b_2.l(contextModule), true)
                val modules = x8.b_2.m(arrayOf(KoinModules.repositoryModule, KoinModules.databaseModule, KoinModules.viewModelModule))
                if ((koin.f as wh.a_2).c(2)) {
                    val duration = (com.bumptech.glide.e_2.Y(y0.a_2(15, application, modules)).c as Number).toDouble()
                    val count = ((koin.c as y6.p_2).c as Map<*, *>).size
                    (koin.f as wh.a_2).b("loaded $count definitions - $duration ms", 2)
                } else {
                    koin.x(modules, application.b)
                }
            }
            8 -> if (p1 as Boolean) {
                (target as NotificationListenService).onEnabled()
            } else {
                (target as NotificationListenService).onDisabled()
            }
            9 -> {onItemsLoaded(p1 as List<AppsEntity>)
            }
            10 -> {onItemsLoaded(p1 as List<ChatsEntity>)
            }
            11 -> {
                val activity = target as PremiumActivity
                // onSubscribed runs only on a change from false to true. A repeated true does
                // nothing, and false just clears the flag.
                if (!(p1 as Boolean)) {
                    activity.isSubscribed = false
                } else if (!activity.isSubscribed) {
                    activity.isSubscribed = true
                    activity.onSubscribed()
                }
            }
            12 -> {
                (target as SplashActivity).isResultReceived = true
            }
            else -> {
                // A null entity is ignored, and a package that fails b_2.h leaves the state
                // unchanged.
                val appsEntity = p1 as AppsEntity?
                if (appsEntity != null) {
                    with(target as StatusViewModel) {
                        val packageName = appsEntity.packageName
                        if (com.google.android.play.core.appupdate.b_2.h(packageName)) {
                            val status: StatuesAppType = com.google.android.play.core.appupdate.b_2.u(packageName)
                            statusType = status
                            com.bumptech.glide.d_2.s(this).launch(gg.h0_2.b) { loadStatuses(status) }
                            playerManager?.let {
                                // Release and index reset happen only when a player exists, but
                                // isPlaying is always cleared.
                                if (it.player != null) {
                                    it.playerListener?.let { listener -> it.detachListener(listener) }
                                    it.player?.release()
                                    it.player = null
                                    it.playingIndex = -1
                                }
                                it.isPlaying = false
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
