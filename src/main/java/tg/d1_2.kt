/*
 * A single Function1 whose kind fixes both the type of target and what a call does. A call can set
 * up Koin for the app delegate, forward the listener's enabled state, or copy loaded apps or chat
 * messages into an activity. It can also track subscription or splash state, or switch the media
 * tab's app. invoke casts p1 and target to the types that kind expects. For chat messages,
 * onItemsLoaded refreshes the adapter, then searches the listener's posted notifications for one
 * that matches the open chat so its open-chat button can appear. It finishes the activity once no
 * messages remain.
 */
package tg

import android.app.Notification
import android.util.Log
import android.view.View

import io.appmetrica.analytics.impl.ao

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

import prineria.KoinModules
import app.startup.EagerInstanceStarter as KoinAppSetup
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType
import statusui.RecoverMediaFragment
import statusui.queryDeletedMedia
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

// One callback class serving several call sites; kind selects the behaviour.
open class d1_2(
    val target: Any,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 9 replaces the selected apps. Any other kind treats target as a ChatDetailsActivity and
     * items as its full message list.
     */
    fun onItemsLoaded(items: List<*>) {
        when (kind) {
            9 -> {
                val activity = target as AppsActivity
                activity.selectedApps.clear()
                activity.selectedApps.addAll(items as Collection<AppsEntity>)
            }
            else -> {
                val activity = target as ChatDetailsActivity
                // A list that grew since the last load sets the shared c_2.g flag. Once the
                // adapter has been refreshed, that flag triggers the ao(3, ...) post and is
                // cleared again.
                if (items.size > activity.messages.size) {
                    com.bumptech.glide.c_2.g = true
                }
                activity.messages.clear()
                activity.messages.addAll(items as Collection<ChatsEntity>)
                // These shared callbacks are optional and are skipped while null.
                com.google.android.play.core.appupdate.b_2.q?.invoke()
                val adapter = activity.adapter
                if (adapter != null) {
                    adapter.messages = activity.messages
                    adapter.notifyDataSetChanged()
                    if (com.bumptech.glide.c_2.g) {
                        com.bumptech.glide.c_2.g = false
                        activity.binding.recyclerView.post(ao(3, activity, adapter))
                    }
                }
                activity.updateMatchedPositions()
                com.bumptech.glide.e_2.v?.invoke()
                // The search runs only while no chat notification is stored, and a match ends the
                // loop with break.
                val prev = NotificationListenService.currentChatNotification
                if (prev == null) {
                    // Each entry is a triple: second holds the Notification, and third holds the
                    // package name compared with the chat's.
                    for (h in NotificationListenService.postedNotifications) {
                        val titleIsEmpty = (h.second as Notification).extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().isNullOrEmpty()
                        if (!titleIsEmpty) {
                            val notification = h.second as Notification
                            // A match needs the same title, the same package and a content intent.
                            // The button appears only while the search bar is gone and the
                            // open-chat option is on.
                            if (notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == activity.chatEntity?.title &&
                                h.third == activity.chatEntity?.appPackageName && notification.contentIntent != null
                            ) {
                                NotificationListenService.currentChatNotification = notification
                                if (activity.clSearchChat.visibility == View.GONE && AppDelegate.openChatEnabled) {
                                    activity.binding.btnOpenChat.visibility = View.VISIBLE
                                }
                                break
                            }
                        }
                        // Group chats are also tried by their hidden conversation title, but only
                        // when that notification has a content intent.
                        if (activity.chatEntity != null && activity.chatEntity?.isGroup == 1 && (h.second as Notification).contentIntent != null) {
                            val notification = h.second as Notification
                            // Group notifications carry the chat name in the hidden conversation title
                            val hiddenConversation = notification.extras.getCharSequence("android.hiddenConversationTitle")?.toString()
                            if (!hiddenConversation.isNullOrEmpty() && hiddenConversation.contains("messages")) {
                                // A title like "Family (5 messages)" is cut at " (" to give
                                // "Family", which is then compared with the chat title.
                                if (hiddenConversation.contains("messages)")) {
                                    val title = hiddenConversation.substringBefore(" (")
                                    Log.d("ChatDetailsActivity", "listeners-detail: group title now: $title")
                                    if (title == activity.chatEntity?.title) {
                                        NotificationListenService.currentChatNotification = notification
                                        if (AppDelegate.openChatEnabled) {
                                            activity.binding.btnOpenChat.visibility = View.VISIBLE
                                        }
                                        break
                                    }
                                }
                                // A group title that mentions messages but doesn't match moves on
                                // to the next entry without the reset below.
                                continue
                            }
                        }
                        // Every entry that neither matched nor hit the continue above clears the
                        // stored notification.
                        NotificationListenService.currentChatNotification = null
                    }
                }
                // A chat with no messages left closes its screen.
                if (activity.messages.size == 0) {
                    activity.finish()
                    com.bumptech.glide.e_2.v?.invoke()
                }
            }
        }
    }

    /**
     * Dispatches on kind and returns Unit. A p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            7 -> {
                // Kind 7 receives the Koin setup object and configures its logger, context and
                // modules in that order.
                val application = (p1 as KoinAppSetup).koin
                // Errors only: at INFO this Koin times module loading with a kotlin.time API that
                // the Kotlin runtime here no longer has.
                application.logger(AndroidLogger(Level.ERROR))
                val delegate = target as AppDelegate
                // Declares the Android context.
                application.androidContext(delegate)
                // Loads the modules.
                application.modules(KoinModules.repositoryModule, KoinModules.databaseModule, KoinModules.viewModelModule)
            }
            // Kind 8 maps true to onEnabled and false to onDisabled on the listener service.
            8 -> if (p1 as Boolean) {
                (target as NotificationListenService).onEnabled()
            } else {
                (target as NotificationListenService).onDisabled()
            }
            // Kinds 9 and 10 share onItemsLoaded, which branches on kind a second time.
            9 -> {onItemsLoaded(p1 as List<AppsEntity>)
            }
            10 -> {onItemsLoaded(p1 as List<ChatsEntity>)
            }
            11 -> {
                val activity = target as PremiumActivity
                // A false value always clears the flag. A true value calls onSubscribed only when
                // the flag changes from false to true, so repeated true values call it once.
                if (!(p1 as Boolean)) {
                    activity.isSubscribed = false
                } else if (!activity.isSubscribed) {
                    activity.isSubscribed = true
                    activity.onSubscribed()
                }
            }
            // Kind 12 only records that a result arrived.
            12 -> {
                (target as SplashActivity).isResultReceived = true
            }
            else -> {
                // The media tab's app changed (kind 13). A null entity is ignored, and a package
                // that fails b_2.h leaves the state unchanged.
                val appsEntity = p1 as AppsEntity?
                if (appsEntity != null) {
                    with(target as RecoverMediaFragment) {
                        val packageName = appsEntity.appPackageName
                        if (com.google.android.play.core.appupdate.b_2.h(packageName)) {
                            val status: StatuesAppType = com.google.android.play.core.appupdate.b_2.u(packageName)
                            statusType = status
                            // The deleted-media query runs on the IO dispatcher in the fragment's
                            // lifecycleScope, so it is cancelled when that scope ends.
                            this.lifecycleScope.launch(Dispatchers.IO) { queryDeletedMedia(this@with, status) }
                            // Playback from the previous app stops: the player is released and
                            // cleared, the playing position goes back to -1, and isPlaying is
                            // reset even when no player existed.
                            adapter?.let {
                                if (it.player != null) {
                                    it.player?.release()
                                    it.player = null
                                    it.playingPosition = -1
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
