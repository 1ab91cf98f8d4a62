/*
 * Shows a four-column grid of the apps that apps_table marks as selected, with a search bar, a
 * next button and a back button. onCreate builds the view, creates the two lists and the adapter,
 * then binds a LiveData query whose rows go to AppsListLambda mode 0, while the adapter's listener
 * is mode 1. Each clickable view gets a SeeMoreAppsClickListener with its own integer, and these
 * helpers use the public binding, lists, adapter and fields. A back press runs
 * MoreAppsSelectContinuation on the IO dispatcher, and the default back step stays reachable
 * through callSuperOnBackPressed.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import app.actions2.AppsListLambda
import app.actions2.MoreAppsSelectContinuation
import app.actions2.SeeMoreAppsClickListener
import app.actions2.ServiceProvider
import app.adapters.SelectedAppsAdapter
import app.database.apps.AppsQueryCallable
import app.databinding.AppSelectionBaseBinding
import app.statuses.AppsViewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

import prineria.NativeAdActivity

import androidx.databinding.DataBindingUtil as ViewBindingInflater

import com.google.android.play.core.appupdate.b_2

import mh.CoroutineLauncher

import ralnedor.restoredeleteddata.recoverdata.notifyme.R

import watchers.TextChangeWatcher
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

class SeeMoreAppsActivity : NativeAdActivity() {

    companion object {
        const val DEFAULT_POSITION = 0

        /** The default back handling of the screen (super.onBackPressed). */
        @JvmStatic
        fun callSuperOnBackPressed(activity: SeeMoreAppsActivity) = activity.superOnBackPressed()
    }

    /**
     * A super call is only allowed inside the class, so the companion function goes through this
     * private wrapper.
     */
    private fun superOnBackPressed() = super.onBackPressed()

    /** The binding and lists under the names the screen's helpers use. */
    val binding get() = bindingSeeMoreAppsActivity
    /**
     * This getter returns selectedApps and the next returns unselectedApps; both throw on !! if
     * read before onCreate fills the lists.
     */
    val appsSelectedListWithoutAddBtn get() = selectedApps!!
    val selectedListWithAddBtn get() = unselectedApps!!

    lateinit var bindingSeeMoreAppsActivity: AppSelectionBaseBinding
    @JvmField var selectedApps: ArrayList<AppsEntity>? = null
    var unselectedApps: ArrayList<AppsEntity>? = null
    @JvmField var adapter: SelectedAppsAdapter? = null
    val appList = ArrayList<Any>()
    @JvmField var hasSelection: Boolean = false
    var searchQuery: String? = null
    var selectedFilter: String? = null
    /**
     * Built on first read, in onCreate, from a ServiceProvider given this activity, b_2.t(this)
     * and 3; mode NONE takes no lock, so reads should stay on one thread.
     */
    val viewModel: AppsViewModel by lazy(LazyThreadSafetyMode.NONE, ServiceProvider(this, b_2.t(this), 3) as () -> AppsViewModel)

    /**
     * The default back step is not taken here, and the coroutine runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    override fun onBackPressed() {
        // the trailing mask 2 leaves the start mode at its default
        CoroutineLauncher.launch(
            this@SeeMoreAppsActivity.lifecycleScope,
            Dispatchers.IO,
            0,
            MoreAppsSelectContinuation(this@SeeMoreAppsActivity, null),
            2
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSeeMoreAppsActivity = ViewBindingInflater.setContentView(this, R.layout.activity_see_more_apps)
        // Both lists start empty on each creation, so the getters above work from here on.
        selectedApps = ArrayList()
        unselectedApps = ArrayList()
        bindingSeeMoreAppsActivity.clLoadingApps.visibility = View.VISIBLE
        val gridLayoutManager = GridLayoutManager(this, 4)
        bindingSeeMoreAppsActivity.rvSelectedApps.apply {
            layoutManager = gridLayoutManager
            // Inside apply the RecyclerView is the nearer receiver, so the activity's adapter
            // field must be qualified; the unqualified name on the next line is the
            // RecyclerView's.
            this@SeeMoreAppsActivity.adapter = SelectedAppsAdapter(this@SeeMoreAppsActivity, arrayListOf())
            adapter = this@SeeMoreAppsActivity.adapter
        }
        // Observe the apps that are marked as selected
        val appsDao = viewModel.repository.appsDao
        val selectedAppsQuery = RoomSQLiteQuery.acquire("SELECT * FROM apps_table where isAppSelected=1", 0)
        // Room reruns the select whenever apps_table is written through it, and the activity as
        // lifecycle owner stops delivery once it is destroyed.
        appsDao.database.invalidationTracker.createLiveData(
            arrayOf("apps_table"),
            AppsQueryCallable(appsDao, selectedAppsQuery, 2)
        ).observe(
            this@SeeMoreAppsActivity,
            Observer(AppsListLambda(this@SeeMoreAppsActivity, 0))
        )
        adapter?.listener = AppsListLambda(this@SeeMoreAppsActivity, 1)
        // INVISIBLE rather than GONE keeps the cross's space in the layout, so the search bar does
        // not shift when it appears.
        bindingSeeMoreAppsActivity.ivSearchRemoveTextCross.visibility = View.INVISIBLE
        bindingSeeMoreAppsActivity.ivSearchApp.setOnClickListener(
            SeeMoreAppsClickListener(
                this@SeeMoreAppsActivity,
                0
            )
        )
        bindingSeeMoreAppsActivity.ivSearchRemoveTextCross.setOnClickListener(
            SeeMoreAppsClickListener(
                this@SeeMoreAppsActivity,
                1
            )
        )
        bindingSeeMoreAppsActivity.ivSearchAppBack.setOnClickListener(
            SeeMoreAppsClickListener(
                this@SeeMoreAppsActivity,
                2
            )
        )
        bindingSeeMoreAppsActivity.etSearchApp.addTextChangedListener(TextChangeWatcher(this@SeeMoreAppsActivity, 5))
        bindingSeeMoreAppsActivity.btnNext.setOnClickListener(SeeMoreAppsClickListener(this@SeeMoreAppsActivity, 3))
        bindingSeeMoreAppsActivity.ivBackPress.setOnClickListener(SeeMoreAppsClickListener(this@SeeMoreAppsActivity, 4))
    }

}
