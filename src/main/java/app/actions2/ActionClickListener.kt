/*
 * Handles clicks for many screens through one View.OnClickListener. The integer id chosen at
 * construction selects a branch, and the untyped owner, target and extra slots are cast to
 * whatever that branch expects. Each branch does one of four things: logs an analytics event and
 * changes the UI, passes the clicked entity and its view binding to a callback held by an adapter
 * or by ActionRegistry, starts another activity, or launches a delete coroutine on Dispatchers.IO.
 * Callers must pair each id with matching argument types, because a mismatch fails only at click
 * time with a ClassCastException.
 */
package app.actions2

import prineria.NativeAdActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.adapters.AppListAdapter
import app.adapters.AppViewHolder
import app.adapters.AppsAndChatsAdapter
import app.adapters.AudioViewHolder2
import app.adapters.ChatViewHolder
import app.adapters.MediaRecoveryAdapter
import app.adapters.SearchChatAdapter
import app.adapters.SelectedAppViewHolder
import app.adapters.SelectedAppsAdapter
import app.adapters.SeeMoreViewHolder
import app.adapters.StatusViewHolder
import app.adapters.ThumbViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import registry.ActionRegistry
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity

/**
 * The three slots have no fixed meaning and their order changes per id: for id 1 target is the
 * bottom sheet and extra the delete flag, while for ids 2 to 4 target is the flag and extra the
 * sheet.
 */
class ActionClickListener(
    val owner: Any?, val target: Any?, val extra: Any?, val id:Int
): View.OnClickListener {

    // Rate-us dialog cancel action (id 12)
    constructor(listener: ConstraintLayout?, activity: NativeAdActivity, adView0: AlertDialog):this(activity,listener,adView0,12)

    /**
     * Every branch reads its inputs at click time, so changes made after construction to fields
     * such as selectedEntities or mediaEntity are seen here.
     */
    override fun onClick(v: View) {
        when(id){
            // Logs the popup's got-it tap, then plays the caller-supplied animation on the layout.
            0->{
                val activity = owner as AppsActivity
                val listener = target as ConstraintLayout
                val animation = extra as Animation
                AnalyticsLogger.logEvent(activity, "select_apps_to_save_popup_got_it")
                listener.animation = animation
                listener.startAnimation(animation)
            }
            1->{
                val activity = owner as ChatDetailsActivity
                val bottomSheetDialog = target as BottomSheetDialog
                // Ref.BooleanRef is a mutable box, so each coroutine reads whatever value element
                // holds when it looks, not a copy taken at this point.
                val shouldDelete=extra as Ref.BooleanRef
                val sentList=ArrayList<String?>()
                val sentTimeList= ArrayList<Long>()
                // One DeleteChatCoroutine is launched per selected chat. The same sentList and
                // sentTimeList instances go to every launch and keep growing while the loop runs,
                // so the coroutines share them and none gets its own snapshot.
                activity.selectedEntities.forEach { chatsEntity ->
                    sentList.add(chatsEntity.message)
                    sentTimeList.add(chatsEntity.time)
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = DeleteChatCoroutine(
                            chatsEntity,
                            shouldDelete,
                            activity,
                            sentList,
                            sentTimeList
                    ))
                }
                // The sheet is dismissed at once, without waiting for the launched deletes to
                // finish.
                bottomSheetDialog.dismiss()
            }
            2->{
                val activity = owner as ChatImageViewerActivity
                val shouldDelete=target as Ref.BooleanRef
                val bottomSheetDialog=extra as BottomSheetDialog
                // The dialog is handed to chatImageDeleteContinuation instead of being dismissed
                // in this branch.
                activity.lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = { chatImageDeleteContinuation(
                        activity = activity,
                        confirmFlag = shouldDelete,
                        dialog = bottomSheetDialog,
            ) }
                )
            }
            3->{
                val activity = owner as ImageViewerActivity
                val shouldDelete=target as Ref.BooleanRef
                val bottomSheetDialog=extra as BottomSheetDialog
                val mediaEntity = activity.mediaEntity
                // If the viewer has no media entity, the click does nothing.
                if (mediaEntity != null) {
                    val name = mediaEntity.name
                    // A name such as a.jpg gives
                    // /storage/emulated/0/Download/RecoveredMedia/DeletedMedia/a.jpg. A null name
                    // gives a null file, and deleteMediaCoroutine then skips the gallery delete.
                    val file: File? = if (name != null) {
                        File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", name)
                    } else null

                    // This launch uses a new CoroutineScope that is not tied to the activity's
                    // lifecycle, unlike the lifecycleScope launches in ids 1, 2 and 4.
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteMediaCoroutine(
                            activity,
                            shouldDelete,
                            file,
                            mediaEntity,
                            bottomSheetDialog
                        )
                    }
                }
            }
            4->{
                val activity = owner as VideoViewerActivity
                val shouldDelete=target as Ref.BooleanRef
                val bottomSheetDialog=extra as BottomSheetDialog
                val mediaEntity = activity.mediaEntity
                if (mediaEntity != null) {
                    // Builds the path the same way as id 3: a null name gives a null file.
                    val file: File? = mediaEntity.name?.let { videoName ->
                        File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", videoName)
                    }
                    activity.lifecycleScope.launch(
                        context = Dispatchers.IO,
                        block = { deleteVideoContinuation(
                            activity = activity,
                            confirmFlag = shouldDelete,
                            file = file,
                            entity = mediaEntity,
                            dialog = bottomSheetDialog
                    ) }
                    )
                }
            }
            5->{
                val view = extra as AppViewHolder

                val binding = view.binding
                val headerEntity = target as AppsEntity
                val activity = owner as AppListAdapter
                val headers = activity.selected
                // Toggles membership, so a second click on the same entity removes it again. count
                // is the size after the toggle, e.g. 3 selected plus a new one gives 4.
                if (headers.contains(headerEntity)) {
                    headers.remove(headerEntity)
                } else headers.add(headerEntity)
                val count = headers.size
                // If appsCallback has not been set, the selection still changes but no callback
                // runs.
                ActionRegistry.appsCallback?.invoke(headerEntity, binding, count)
            }
            6->{
                val view=extra as AudioViewHolder2
                val audioSlot=target as MediaEntity
                val activity=owner as MediaRecoveryAdapter
                // voiceSlot is optional; when set, it receives the clicked item and the holder's
                // selectedView unchanged.
                activity.voiceSlot?.invoke(audioSlot,view.selectedView)
            }
            7->{
                val selectedAppViewHolder= owner as SelectedAppViewHolder

                val seeMoreSlot = target as AppsEntity
                val text = extra as SelectedAppsAdapter

                // Position 0 holding a pinned app opens AppsActivity with the see-more flag.
                // context!! throws if the adapter has no context.
                if (selectedAppViewHolder.adapterPosition == 0 && seeMoreSlot.isAppPinned == true) {

                    text.context?.let {
                        AnalyticsLogger.logEvent(
                            it,
                            "manage_app_from_selected_app_screen"
                        )
                    }
                    text.context!!.startActivity(
                        Intent(
                            text.context,
                            AppsActivity::class.java
                        ).putExtra(
                            "is_from_see_more_activity", true
                        )
                    )
                } else if (seeMoreSlot.isAppHidden == true) {
                    // A hidden app opens the full list in SeeMoreAppsActivity instead.
                    text.context!!.startActivity(
                        Intent(
                            text.context,
                            SeeMoreAppsActivity::class.java
                        )
                    )

                } else {
                    // Only a disabled app is switched on; clicking the app that is already enabled
                    // does nothing.
                    if (seeMoreSlot.isAppEnabled == false) {
                       text.listener?.invoke(seeMoreSlot)
                        // Keeps one enabled app: only the first enabled entry found is cleared and
                        // redrawn before the clicked one is switched on. For example, with the app
                        // at 2 enabled, a click at 4 redraws 2 and then this holder.
                        var oldIdx = text.apps.indexOfFirst { it.isAppEnabled == true }
                        if (oldIdx != -1) {
                            text.apps[oldIdx].isAppEnabled = false
                            text.notifyItemChanged(oldIdx)
                        }
                        seeMoreSlot.isAppEnabled = true
                        val idx = seeMoreSlot.indexOfItem?.toLong()
                        text.notifyItemChanged(selectedAppViewHolder.absoluteAdapterPosition)

                    }

                }
            }
            8->{
                val holder = owner as SeeMoreViewHolder
                // Position 0 is the manage-apps entry; every other position is an app item.
                val position = holder.adapterPosition
                val app = target as AppsAndChatsAdapter
                val userMetasList = extra as AppsEntity
                val context = app.context
                when (position) {
                    0 -> {
                        app.context?.let {
                            AnalyticsLogger.logEvent(
                                it,
                                "manage_app_from_notification_top"
                            )
                        }
                        (app.chatListener as (() -> Unit)?)?.invoke()
                        // context!! throws if the adapter has no context.
                        context!!.startActivity(
                            Intent(
                                context,
                                AppsActivity::class.java
                            ).putExtra(
                                "manage_apps_screen_from_bottom", true
                            )
                        )
                    }
                    else -> {
                        // A hidden app fires chatListener before logging, while position 0 logs
                        // before firing it.
                        if (userMetasList.isAppHidden == true) {
                            (app.chatListener as (() -> Unit)?)?.invoke()
                            app.context?.let {
                                AnalyticsLogger.logEvent(
                                    it,
                                    "more_selected_app_click"
                                )
                            }
                            context!!.startActivity(
                                Intent(
                                    context,
                                    SeeMoreAppsActivity::class.java
                                )
                            )
                        } else {
                            // An enabled app ignores the click. A disabled one is passed to
                            // appListener, which is cast here to a one-argument AppsEntity
                            // function.
                            if (userMetasList.isAppEnabled == false) {
                                    userMetasList.let { (app.appListener as ((AppsEntity) -> Unit)?)?.invoke(it) }

                            }

                        }
                    }
                }
            }
            9->{
                val chatViewHolder = extra as ChatViewHolder

                val chatsEntity = target as ChatsEntity
                // appListener is cast here to a function taking a ChatsEntity and a binding, while
                // id 8 casts the same property to a one-argument AppsEntity function. Which shape
                // it actually holds depends on how the adapter was set up.
                val activity = owner as AppsAndChatsAdapter
                (activity.appListener as ((ChatsEntity, Any?) -> Unit)?)?.invoke(chatsEntity,chatViewHolder.binding)
            }
            10->{
                val chatsEntity = target as ChatsEntity
                val activity = owner as SearchChatAdapter
                val statusViewHolder = extra as StatusViewHolder
                // Any exception from the callback is printed and then swallowed, so this click
                // does not crash the app.
                try {
                    activity.onItemClickCallback?.invoke(chatsEntity,statusViewHolder.binding)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            11->{
                val clickListener = extra as ThumbViewHolder
                val chatsEntity = target as ChatsEntity
                val activity = owner as SearchChatAdapter
                // Uses onReplyClickCallback rather than onItemClickCallback, and has no try/catch
                // around it, unlike id 10.
                activity.onReplyClickCallback?.invoke(chatsEntity,clickListener.binding)
            }
            else->{
                // This branch serves id 12 from the secondary constructor and any other unmatched
                // id. A non-null layout logs settings_rate_us_cancel, a null one logs
                // main_screen_rate_us_cancel, and the dialog is dismissed either way.
                val listener = target as ConstraintLayout?
                val activity = owner as Activity
                val bar=extra as AlertDialog
                if (listener != null) {
                    AnalyticsLogger.logEvent(activity, "settings_rate_us_cancel")
                } else {
                    AnalyticsLogger.logEvent(activity, "main_screen_rate_us_cancel")
                }
                bar.dismiss()
            }
        }
    }

}
