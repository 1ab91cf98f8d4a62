/*
 * Runs chat_table queries and updates against the ChatDao's Room database. The lookups bind their
 * arguments into a pooled RoomSQLiteQuery and hand it, through a ChatQuery, to
 * CoroutinesRoom.execute, so the caller suspends. updatePathAndStatus instead runs synchronously
 * inside a transaction, and insertChat moves the save onto the IO dispatcher.
 */
package jobs;

import android.os.CancellationSignal;

import app.chats.ChatDao;
import app.chats.ChatQuery;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChatsRepository {

    public final ChatDao chatsDao;

    public ChatsRepository(ChatDao chatsDao) {
        Intrinsics.checkNotNullParameter(chatsDao, "chatsDao");
        this.chatsDao = chatsDao;
    }

    /**
     * Suspending lookup of imagePath for a rowId and package; the Object return is either the
     * result or the coroutine suspension marker.
     */
    public final Object getImagePath(String imageId, String packageName, kotlin.coroutines.Continuation<? super String> continuation) {
        ChatDao dao = this.chatsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT imagePath FROM chat_table WHERE rowId = ? and appPackageName=?", 2);
        // A null imageId is bound as NULL, and since rowId = NULL is never true in SQL, no row
        // matches.
        if (imageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, imageId);
        }
        query.bindString(2, packageName);
        CancellationSignal signal = new CancellationSignal();
        ChatQuery callable = new ChatQuery(dao, query, 3);
        // false runs the read outside a transaction, and the CancellationSignal lets Room cancel
        // the read if the coroutine is cancelled.
        return CoroutinesRoom.execute(dao.database, false, signal, callable, (kotlin.coroutines.Continuation) continuation);
    }

    public final Object countUnseen(String title, String appPackageName, kotlin.coroutines.Continuation<? super Integer> continuation) {
        ChatDao dao = this.chatsDao;
        // count(numberOfNotifications) counts only unseen rows in which that column is not NULL;
        // as above, a null title or package matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select count(numberOfNotifications) from chat_table where title=? and isSeen=0 and appPackageName=?", 2);
        if (title == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, title);
        }
        if (appPackageName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, appPackageName);
        }
        CancellationSignal signal = new CancellationSignal();
        ChatQuery callable = new ChatQuery(dao, query, 2);
        return CoroutinesRoom.execute(dao.database, false, signal, callable, (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Runs ChatsSaveJob on Dispatchers.IO through withContext, suspending the caller until the job
     * finishes.
     */
    public final Object insertChat(final ChatsEntity chat, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ChatsSaveJob(this, chat, null), continuation);

        // The suspension marker is passed through unchanged. Otherwise the caller gets Unit.INSTANCE, not
        // the save job's own result.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Blocking update that binds newPath, messageId and mStatuesType to the shared statement's
     * placeholders 1 to 3 in that order; it must run off the main thread.
     */
    public final int updatePathAndStatus(String newPath, String messageId, String mStatuesType) {
        Intrinsics.checkNotNullParameter(newPath, "newPath");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(mStatuesType, "mStatuesType");
        ChatDao dao = this.chatsDao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        SharedSQLiteStatement statement = dao.updateImagePathByRowIdStatement;
        SupportSQLiteStatement compiled = statement.acquire();
        compiled.bindString(1, newPath);
        compiled.bindString(2, messageId);
        compiled.bindString(3, mStatuesType);
        // Returns the number of rows changed. c, p and l bracket the update, and p is reached only
        // if D does not throw. The compiled
        // statement always goes back to statement.p, even on failure.
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back.
            database.beginTransaction();
            try {
                int updated = compiled.executeUpdateDelete();
                database.setTransactionSuccessful();
                return updated;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * 1 when a message row without a picture already holds this rowId and time (the same message
     * posted again), else 0.
     */
    public final Object checkDuplicateMsgWithoutMedia(String rowId, long time, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // The query yields 1 or 0, and the lambda maps that to true or false, treating a null
        // result as false. Example: a row with rowId r1, time 1000 and imagePath '' makes the call
        // return true.
        ChatDao dao = this.chatsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM chat_table WHERE rowId=? AND time=? AND (imagePath IS NULL OR imagePath=''))", 2);
        query.bindString(1, rowId);
        query.bindLong(2, time);
        CancellationSignal signal = new CancellationSignal();
        ChatQuery callable = new ChatQuery(dao, query, 2);
        java.util.concurrent.Callable<Boolean> exists = () -> {
            Integer found = (Integer) callable.call();
            return found != null && found != 0;
        };
        return CoroutinesRoom.execute(dao.database, false, signal, exists, continuation);
    }
}
