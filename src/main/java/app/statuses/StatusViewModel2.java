/*
 * View model over the recovered-media table. countRecovered queries Room directly through the
 * DAO's database, startRecover launches a DocumentSaveTask in viewModelScope, and
 * statusSavedDeleted reads deleted media through the DAO.
 */
package app.statuses;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import app.util.Checks;
import scopes.LifecycleScopeHelper;
import media.MediaDao;
import jobs.MediaRepository;
import coroutines.CoroutineLauncher;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class StatusViewModel2 extends ViewModel {
    public final MediaRepository mediaRepository;

    public StatusViewModel2(MediaRepository mediaRepository) {
        super();
        Checks.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    public final int countRecovered(String statusType) {
        Checks.checkNotNullParameter(statusType, "statusType");
        MediaDao chatDao = this.mediaRepository.mediaDao;
        // One placeholder, bound below to statusType and compared with the appPackageName column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Count(*) from media_recover_table where appPackageName=?", 1);
        query.bindString(1, statusType);
        RoomDatabase database = chatDao.database;
        // Room throws here on the main thread, so callers must run countRecovered on a background
        // thread.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty result gives 0; otherwise the single COUNT(*) value in column 0 is
            // returned.
            int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            cursor.close();
            query.release();
            return count;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public final void startRecover(String source, String name, String mStatuesType) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(mStatuesType, "mStatuesType");
        // source is not null-checked. The task is cancelled with viewModelScope when this view
        // model is cleared.
        CoroutineLauncher.launch(LifecycleScopeHelper.viewModelScope(this), null, 0, new DocumentSaveTask(this, source, name, true, mStatuesType, null), 3);
    }

    /** The recovered (deleted) media of one app, newest first. */
    public final java.util.List<ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity> statusSavedDeleted(ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType statusType) {
        return this.mediaRepository.mediaDao.getDeletedMedia(statusType.name());
    }
}
