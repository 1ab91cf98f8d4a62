package app.statuses

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.database.apps.AppsQueryCallable
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import androidx.room.RoomSQLiteQuery

// The apps_table calls of AppsViewModel that have no Java member.

/** Every stored app (one-shot read). */
@Suppress("UNCHECKED_CAST")
suspend fun AppsViewModel.getListOfApp(): List<AppsEntity> {
    val dao = appRepository.appDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table", 0)
    return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), AppsQueryCallable(dao, query, 1) as Callable<Any?>) as List<AppsEntity>
}

/** Adds the rows (INSERT OR IGNORE), in one transaction. */
suspend fun AppsViewModel.insertApps(apps: List<AppsEntity>) {
    val dao = appRepository.appDao
    CoroutinesRoom.execute(dao.db, true, Callable { dao.db.runInTransaction { dao.__insertAdapterOfAppsEntity.insert(apps) } })
}

/** Rewrites the rows (keyed by id), in one transaction. */
suspend fun AppsViewModel.updateApps(apps: List<AppsEntity>) {
    val dao = appRepository.appDao
    CoroutinesRoom.execute(dao.db, true, Callable { dao.db.runInTransaction<Int> { dao.__updateAdapterOfAppsEntity.handleMultiple(apps) } })
}

/** The selected app to show first (see topPriorityApp). */
suspend fun AppsViewModel.getTopSelectedApp(): AppsEntity? = topPriorityApp() as AppsEntity?

/** Stores the recency counter of the package (bigger = chosen more recently). */
suspend fun saveSelectedApp(viewModel: AppsViewModel, packageName: String, indexOfItem: Long) {
    val dao = viewModel.appRepository.appDao
    CoroutinesRoom.execute(dao.db, true, Callable {
        val statement = dao.__preparedStmtOfUpdateIndexOfItem.acquire()
        statement.bindLong(1, indexOfItem)
        statement.bindString(2, packageName)
        try {
            dao.db.runInTransaction<Int> { statement.executeUpdateDelete() }
        } finally {
            dao.__preparedStmtOfUpdateIndexOfItem.release(statement)
        }
    })
}

/** Coroutine body of selectApp: the package becomes the one enabled (current) app. */
class SelectAppTask(
    private val viewModel: AppsViewModel,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.appRepository.appDao
        CoroutinesRoom.execute(dao.db, true, database.AppsPackageCallable(dao, packageName, 1))
    }
}

/**
 * Coroutine body that stores the apps' new selection (the @Update), then tells the listener
 * service again (hook b_2.E: whether a WhatsApp-family app is monitored) so that it reloads the
 * monitored packages from the stored rows.
 */
class UpdateAppsJob(
    private val viewModel: AppsViewModel,
    private val apps: List<AppsEntity>,
    @Suppress("UNUSED_PARAMETER") placement: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateApps(apps)
        val monitored = viewModel.getSelectedPackageNames() as List<*>
        @Suppress("UNCHECKED_CAST")
        (b_2.E as? (Any?) -> Any?)?.invoke(monitored.any { it is String && b_2.h(it) })
    }
}
