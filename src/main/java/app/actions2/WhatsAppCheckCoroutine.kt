/*
 * Checks the apps table for either of two WhatsApp package names and hands the answer to
 * UpdateSettingsVisibility on the main dispatcher. The query runs blocking on the caller's
 * dispatcher through the activity's apps DAO. The cursor and the query object are released before
 * the switch to the main thread.
 */
package app.actions2

import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity
import kotlinx.coroutines.CoroutineScope
import app.statuses.AppsViewModel
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

/** Looks up whether a WhatsApp app is stored and hands the result to the main thread. */
class WhatsAppCheckCoroutine(private val activity: SettingActivity) {

    suspend fun run() {
        val appsDao = (activity.appsViewModelLazy.value as AppsViewModel).appRepository.appDao
        var containsWhatsApp = false
        val query = RoomSQLiteQuery.acquire(
            "SELECT EXISTS(SELECT 1 FROM apps_table WHERE appPackageName = 'com.whatsapp' OR appPackageName = 'com.whatsapp.w4b')",
            0,
        )
        val database = appsDao.__db
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, query, false, null)
        try {
            // EXISTS yields a single row holding 0 or 1, and an empty cursor leaves the flag
            // false.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                containsWhatsApp = true
            }
        } finally {
            // Releasing in finally frees the cursor and returns the query to Room's pool even when
            // the read fails.
            cursor.close()
            query.release()
        }
        withContext(Dispatchers.Main, UpdateSettingsVisibility(containsWhatsApp, activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
