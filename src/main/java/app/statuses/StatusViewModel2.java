package app.statuses;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import app.util.Checks;
import com.bumptech.glide.e_2;
import scopes.LifecycleScopeHelper;
import data.ChatDao;
import jobs.MediaRepository;
import coroutines.CoroutineLauncher;
import room.Database;
import room.SqlQuery;

/**
 * Holds the repository whose mediaDao backs the recovered-media count and which is passed on to
 * the save tasks this class launches.
 */
public final class StatusViewModel2 extends ViewModel {
    public final MediaRepository mediaRepository;

    public StatusViewModel2(MediaRepository mediaRepository) {
        Checks.checkNotNullParameter(mediaRepository, "mediaRepository");
        super();
        this.mediaRepository = mediaRepository;
        CoroutineLauncher.initialize(InitialValueFactory.INSTANCE);
    }

    /**
     * Returns how many rows of media_recover_table have appPackageName equal to statusType, or 0
     * when there are none.
     */
    public final int countRecovered(String statusType) {
        Checks.checkNotNullParameter(statusType, "statusType");
        ChatDao chatDao = this.mediaRepository.mediaDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT Count(*) from media_recover_table where appPackageName=?");
        query.bindString(1, statusType);
        Database database = chatDao.database;
        database.assertQueryAllowed();
        Cursor cursor = e_2.e0(database, query);
        try {
            // COUNT(*) returns one row, but the moveToFirst guard still yields 0 if the cursor
            // comes back empty.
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

    /**
     * source is not null-checked and may be null. The save task runs in this ViewModel's scope.
     */
    public final void startRecover(String source, String name, String mStatuesType) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(mStatuesType, "mStatuesType");
        CoroutineLauncher.launch(LifecycleScopeHelper.viewModelScope(this), null, 0, new DocumentSaveTask(this, source, name, true, mStatuesType, null), 3);
    }
}
