/*
 * Holds the Room database handle and the prepared statements for the chat table, and inserts
 * message rows through tableAdapter. The constructor gives each ChatUpdateStatement a kind number
 * that selects its SQL. ChatUpdateTask later takes these statements from the fields here, so each
 * field must keep the kind its name describes.
 */
package app.chats;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;

import r2.b_2;
import androidx.room.RoomDatabase;

public final class ChatDao {
    public final RoomDatabase database;
    public final b_2 tableAdapter;
    public final ChatUpdateStatement clearNotificationsStatement;
    public final ChatUpdateStatement markSeenStatement;
    public final ChatUpdateStatement deleteMessageStatement;
    public final ChatUpdateStatement updateImagePathStatement;
    public final ChatUpdateStatement updateImagePathByRowIdStatement;

    public ChatDao(WARecoverDatabase database) {
        this.database = database;
        this.tableAdapter = new b_2(this, database, 7);
        this.clearNotificationsStatement = new ChatUpdateStatement(database, 0);
        this.markSeenStatement = new ChatUpdateStatement(database, 1);
        this.deleteMessageStatement = new ChatUpdateStatement(database, 2);
        this.updateImagePathStatement = new ChatUpdateStatement(database, 3);
        this.updateImagePathByRowIdStatement = new ChatUpdateStatement(database, 4);
    }

    /** Inserts one message row (ChatsSaveJob); runs off the main thread in its own transaction. */
    public final void insertChat(ChatsEntity entity) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            tableAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws; because setTransactionSuccessful was then skipped, the
            // transaction is rolled back rather than committed.
            database.endTransaction();
        }
    }
}
