/*
 * Sets up the chat tab on each resume, returning early when no context is attached. The first pass
 * builds both recyclers, fills the static callback slots, observes the selected apps through Room
 * LiveData, and picks a start path from the permission, the manufacturer and the autostart
 * preference. Every call then rechecks the permission. When it is granted, the permission UI is
 * hidden and observation starts once; otherwise the banner is shown unless the full permission
 * layout is up.
 */
package statusui

import app.actions2.ActionCallback
import app.adapters.AppsAndChatsAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a0_2 as ScrollListener
import com.bumptech.glide.SelectionCallbacks
import com.google.android.play.core.appupdate.AppUtils
import app.database.apps.AppsQueryCallable
import kotlinx.coroutines.delay
import lf.PreferenceStore
import java.util.ArrayList
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import statusui.AppListCallback as ChatsObserver
import statusui.FragmentAction as FragmentCallback
import androidx.room.RoomSQLiteQuery

internal suspend fun RecoverChatFragment.setupChatCoroutine(){
    val context = attachedContext ?: return
    if(!isSetupDone){

        // Invoked only if a callback is currently registered in that slot.
        SelectionCallbacks.setupStartCallback?.invoke()

        val context2 = attachedContext
        if(context2 != null){

            binding.appsRecycler.layoutManager = LinearLayoutManager(context2, LinearLayoutManager.HORIZONTAL, false)
            appAdapter = AppsAndChatsAdapter(
                context2,
                ArrayList<AppsEntity>()
            )

            binding.appsRecycler.adapter = appAdapter
            if(appAdapter != null) {
                appAdapter!!.appListener = ActionCallback(3, context2, this)
            }

            // This is the only place the lateinit adapter is assigned.
            adapter = AppsAndChatsAdapter(context2)
            binding.chatsRecycler.layoutManager = LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false)
            binding.chatsRecycler.adapter = adapter

        }

        AppUtils.appsPrimaryCallback = FragmentCallback(this, 5)

        AppUtils.appsSecondaryCallback = {}

        // The listener is added inside the one-time block, so it is never stacked on later
        // resumes.
        binding.appsRecycler.addOnScrollListener(ScrollListener(this, 3))

        // Selected apps, newest first
        val dao = getAppsViewModel().repository.appDao
        // The query takes no bind arguments, hence the count of 0 passed to acquire.
        val sqlQuery = "SELECT * FROM apps_table where isAppSelected=1 order by indexOfItem DESC"
        val statement = RoomSQLiteQuery.acquire(sqlQuery, 0)

        // The LiveData reruns AppsQueryCallable whenever apps_table changes. The observer with
        // mode 0 therefore receives a fresh selected-apps list after every write.
        val liveDataObservable = dao.database.invalidationTracker.createLiveData(
            arrayOf("apps_table"), AppsQueryCallable(
                dao,
                statement,
                3
            )
        )
        val selectedApps = liveDataObservable
        selectedApps.observe(viewLifecycleOwner, androidx.lifecycle.Observer(ChatsObserver(this, 0)))

        AppUtils.appsRefreshCallback = FragmentCallback(this, 6)

        pendingChats = ArrayList<ChatsEntity>()

        // Example paths: no permission shows the permission layout and marks setup as pending. Any
        // non-Xiaomi device, or a Xiaomi device whose autostart preference is set, starts
        // observation after 100 ms. A Xiaomi device without that preference shows the autostart
        // layout.
        if(!AppUtils.isPermissionGranted(context))
        {
            binding.permissionLayout.visibility = View.VISIBLE
            isSetupPending = true
            binding.grantPermissionButton.setOnClickListener(
                StatusClickListener(
                    this,
                    context, 0
                )
            )
        }
        else if(!"xiaomi".equals(manufacturer, true))
        {
            // Suspends for 100 ms without blocking the main thread. observeChats still checks
            // isAdded afterwards.
            delay(100)
            observeChats()
            registerCallbacks()
        }
        else if(!PreferenceStore.getInstance(context).sharedPreferences.getBoolean("autostart", false))
        {
            binding.autostartLayout.visibility = View.VISIBLE
        }
        else{
            delay(100)
            observeChats()
            registerCallbacks()
        }

        // The autostart button listener is set whichever branch ran.
        binding.autostartButton.setOnClickListener(
            StatusClickListener(
                context,
                this
            )
        )

        isSetupDone = true
    }

    // This part runs on every call, not only on the first setup.
    if(AppUtils.isPermissionGranted(context))
    {
        isSetupPending = false
        binding.permissionLayout.visibility = View.GONE
        binding.permissionBanner.visibility = View.GONE
        if("xiaomi".equals(manufacturer, true))
        {
            // While the autostart preference is unset, every resume hides the content and shows
            // the autostart layout.
            if(!PreferenceStore.getInstance(context).sharedPreferences.getBoolean("autostart", false))
            {
                binding.contentLayout.visibility = View.GONE
                binding.autostartLayout.visibility = View.VISIBLE
            }
            else if(isFirstLoad)
            {
                isFirstLoad = false
                observeChats()
                registerCallbacks()
                // The info view is shown until the is_app_info_shown preference is true. Its click
                // code is 2 here and 3 in the non-Xiaomi branch.
                if(!PreferenceStore.getInstance(context).sharedPreferences.getBoolean("is_app_info_shown", false))
                {
                    binding.appInfoView.visibility = View.VISIBLE
                    binding.appInfoView.setOnClickListener(
                        StatusClickListener(
                            this,
                            context, 2
                        )
                    )
                }
            }
        }
        else if(isFirstLoad)
        {
            isFirstLoad = false
            observeChats()
            registerCallbacks()
            if(!PreferenceStore.getInstance(context).sharedPreferences.getBoolean("is_app_info_shown", false))
            {
                binding.appInfoView.visibility = View.VISIBLE
                binding.appInfoView.setOnClickListener(
                    StatusClickListener(
                        this,
                        context, 3
                    )
                )
            }
        }
    }
    else if(!isSetupPending)
    {
        // Example: permission granted at setup and revoked later leaves isSetupPending false, so
        // the banner appears.
        binding.permissionBanner.visibility = View.VISIBLE
    }
}
