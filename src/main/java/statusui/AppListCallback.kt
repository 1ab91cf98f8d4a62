/*
 * Reacts to app-list and current-app updates for RecoverChatFragment, either as a LiveData
 * observer or as a plain function, with the constructor's mode picking the behavior. Mode 0 takes
 * a list of apps and builds the strip for the fragment's app adapter. It then starts AppsLoader on
 * the IO dispatcher and posts a FragmentTutorialRunnable half a second later. Any other mode takes
 * one app or null and rebinds the fragment's chat LiveData to that app's package, switching
 * between the chat panel and the empty view.
 */
package statusui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import statusui.FragmentTutorialRunnable as DelayedRunnable

class AppListCallback(private val fragment: RecoverChatFragment, private val mode: Int) :
    (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** As an observer of the apps LiveData (mode 0: the selected apps, other modes: the current app). */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val appList = value as List<AppsEntity>
                // The shared callback is run only when it is set; nothing happens for null.
                val mainSelector = com.bumptech.glide.e_2.B
                mainSelector?.invoke()
                // pendingApps starts empty and retryCount takes the number of apps received,
                // before the strip is rebuilt.
                fragment.pendingApps = ArrayList()
                fragment.retryCount = appList.size
                // Trailing entry added only when the strip is capped, flagged as hidden.
                val seeMore = AppsEntity(
                    "",
                    fragment.getString(R.string.see_more),
                    true,
                    false,
                    ""
                ).also { it.isAppHidden = true }
                // Leading entry that always comes first in the strip, in both branches below.
                val chatItem   = AppsEntity(
                    "",
                    fragment.getString(R.string.add_apps),
                    true,
                    false,
                    ""
                )
                // temp holds the leading entry followed by every received app, and is used only
                // when fewer than 8 apps arrive.
                val temp       = ArrayList<AppsEntity>().also { it.add(chatItem) }
                appList.forEach(temp::add)

                fragment.appListWithOtherPosition = ArrayList()
                fragment.appListWithOtherPosition.also { list ->
                    if (appList.size >= 8) {
                        list.add(chatItem)
                        val first8 = appList.subList(0, 8)
                        val anyEnabled = first8.find { it.isAppEnabled == true }
                        if (anyEnabled == null) {
                            // If none of the first 8 apps is enabled, the first enabled app found
                            // in the whole list is placed after the leading entry, and only 7 of
                            // the first 8 are kept. Example: with 10 apps and only the ninth
                            // enabled, the strip is add-apps, app 9, apps 1 to 7, see-more. With
                            // no enabled app at all, it holds just 7 apps.
                            appList.find { it.isAppEnabled == true }?.let(list::add)
                            list.addAll(first8.subList(0, 7))
                        } else {
                            list.addAll(first8)
                        }
                        list.add(seeMore)
                        fragment.appAdapter?.let { adapter ->
                            val urls = ArrayList(fragment.appListWithOtherPosition)
                            adapter.items = ArrayList<AppsEntity>().apply { addAll(urls) }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // With fewer than 8 apps, every app is shown after the leading entry and
                        // there is no see-more entry.
                        list.addAll(temp)
                        fragment.appAdapter?.let { adapter ->
                            adapter.items = ArrayList<AppsEntity>().apply { addAll(temp) }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                fragment.lifecycleScope.launch(Dispatchers.IO, block = AppsLoader(fragment))
                val runnable1 = DelayedRunnable(fragment, 1)
                // The delayed step runs on the main thread 500 ms after this callback, by which
                // time the adapter already holds the new strip.
                Handler(Looper.getMainLooper()).postDelayed(runnable1, 500L)
            }
            else -> {
                val app = value as AppsEntity?
                app?.let {
                    val mainSelector = com.bumptech.glide.e_2.B
                    mainSelector?.invoke()
                    fragment.searchQuery = it.appPackageName
                    val oldLiveData = fragment.liveData
                    val observer = fragment.chatSelectListener
                    // The listener is detached from the previous source first, so it never follows
                    // two chat sources at once.
                    oldLiveData?.removeObserver(observer)
                    // The query uses the package name stored in searchQuery. The same observer follows
                    // the new source, bound to the view lifecycle.
                    val newLiveData = fragment.getChatsProvider().getChatsByPackage(fragment.searchQuery)
                    fragment.liveData = newLiveData
                    newLiveData.observe(this.fragment.viewLifecycleOwner, observer)
                    fragment.binding.emptyView.visibility = View.GONE
                    fragment.binding.chatPanel.visibility = View.VISIBLE
                } ?: run {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                    fragment.binding.chatPanel.visibility = View.GONE
                }
            }
        }
    }
}
