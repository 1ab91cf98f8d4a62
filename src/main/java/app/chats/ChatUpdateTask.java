/*
 * Runs one of two chat_table updates keyed by title and app package inside a transaction, as a
 * Callable. Kind 0 resets numberOfNotifications to zero, and any other kind sets isSeen to 1.
 * executeUpdate borrows the matching shared statement from ChatDao, binds the title and then the
 * package, runs it and hands the statement back; call() wraps this.
 */
package app.chats;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class ChatUpdateTask implements Callable<Object> {
    public final int kind;
    public final ChatDao dao;
    public final String title;
    public final String appPackageName;

    public ChatUpdateTask(ChatDao chatDao, String str, String str2, int i10) {
        this.kind = i10;
        this.dao = chatDao;
        this.title = str;
        this.appPackageName = str2;
    }

    public final Object executeUpdate() {
        Object unit;
        int i10 = this.kind;
        String str = this.appPackageName;
        String str2 = this.title;
        ChatDao chatDao = this.dao;
        switch (i10) {
            case 0:
                final ChatUpdateStatement chatUpdateStatement = chatDao.clearNotificationsStatement;
                unit = Unit.INSTANCE;
                RoomDatabase wARecoverDatabase = chatDao.database;
                // The borrowed statement is handed back in the outer finally, which runs even when
                // the transaction throws; skipping that would leave the shared statement marked as
                // in use.
                SupportSQLiteStatement rawSupportSQLiteStatement = chatUpdateStatement.acquire();
                // Index 1 is the title placeholder and index 2 the package. A null value binds SQL
                // NULL, and since title=NULL is never true, such a call updates no rows.
                if (str2 == null) {
                    rawSupportSQLiteStatement.bindNull(1);
                } else {
                    rawSupportSQLiteStatement.bindString(1, str2);
                }
                if (str == null) {
                    rawSupportSQLiteStatement.bindNull(2);
                } else {
                    rawSupportSQLiteStatement.bindString(2, str);
                }
                try {
                    wARecoverDatabase.beginTransaction();
                    try {
                        // The count of affected rows is discarded, so a title and package pair
                        // matching no rows, or several rows, finishes the same way.
                        rawSupportSQLiteStatement.executeUpdateDelete();
                        wARecoverDatabase.setTransactionSuccessful();
                    } finally {
                        // When setTransactionSuccessful was not reached, as when
                        // executeUpdateDelete throws, endTransaction rolls the update back before
                        // the exception propagates.
                        wARecoverDatabase.endTransaction();
                    }
                    return unit;
                } finally {
                    chatUpdateStatement.release(rawSupportSQLiteStatement);
                }
            // Any kind other than 0 takes this mark-seen path; its steps mirror case 0 but use
            // markSeenStatement.
            default:
                final ChatUpdateStatement chatUpdateStatement2 = chatDao.markSeenStatement;
                unit = Unit.INSTANCE;
                RoomDatabase wARecoverDatabase2 = chatDao.database;
                SupportSQLiteStatement rawSupportSQLiteStatement2 = chatUpdateStatement2.acquire();
                if (str2 == null) {
                    rawSupportSQLiteStatement2.bindNull(1);
                } else {
                    rawSupportSQLiteStatement2.bindString(1, str2);
                }
                if (str == null) {
                    rawSupportSQLiteStatement2.bindNull(2);
                } else {
                    rawSupportSQLiteStatement2.bindString(2, str);
                }
                try {
                    wARecoverDatabase2.beginTransaction();
                    try {
                        rawSupportSQLiteStatement2.executeUpdateDelete();
                        wARecoverDatabase2.setTransactionSuccessful();
                    } finally {
                        wARecoverDatabase2.endTransaction();
                    }
                    return unit;
                } finally {
                    chatUpdateStatement2.release(rawSupportSQLiteStatement2);
                }
        }
    }

    /**
     * Always returns Unit.INSTANCE. Whatever executeUpdate returns is dropped.
     */
    @Override
    public Object call() {
        int i10 = this.kind;
        Object unit = Unit.INSTANCE;
        switch (i10) {
            case 0:
                executeUpdate();
                return unit;
            default:
                executeUpdate();
                return unit;
        }
    }
}
