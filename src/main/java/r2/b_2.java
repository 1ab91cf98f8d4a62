/*
 * Writes one ChatsEntity per call into chat_table: createQuery supplies an INSERT OR REPLACE
 * statement, so an existing row with the same id is overwritten, and bind fills its sixteen
 * placeholders in column order for each entity.
 */
package r2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;

/**
 * Room insertion adapter; kind 7 inserts a ChatsEntity into chat_table (id 0 lets SQLite assign
 * the next id).
 */
public final class b_2 extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public b_2(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The column list, the placeholder count and the bind indexes 1 to 16 must stay in step;
        // adding a column means changing all three.
        return "INSERT OR REPLACE INTO `chat_table` (`id`,`tag`,`title`,`message`,`sender`,`iconPath`,`time`,"
                + "`appPackageName`,`messageType`,`isGroup`,`numberOfNotifications`,`isSeen`,`isSelected`,"
                + "`isChatEdited`,`rowId`,`imagePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object obj) {
        // Every object passed in must be a ChatsEntity, or this cast throws ClassCastException.
        ChatsEntity entity = (ChatsEntity) obj;
        statement.bindLong(1, entity.getId());
        bindText(statement, 2, entity.getTag());
        bindText(statement, 3, entity.getTitle());
        bindText(statement, 4, entity.getMessage());
        bindText(statement, 5, entity.getSender());
        bindText(statement, 6, entity.getIconPath());
        statement.bindLong(7, entity.getTime());
        bindText(statement, 8, entity.getAppPackageName());
        statement.bindLong(9, entity.getMessageType());
        statement.bindLong(10, entity.isGroup());
        statement.bindLong(11, entity.getNumberOfNotifications());
        statement.bindLong(12, entity.isSeen());
        statement.bindLong(13, entity.isSelected() ? 1 : 0);
        // isChatEdited is nullable, so null is stored as SQL NULL and stays distinct from false,
        // which is stored as 0.
        Boolean edited = entity.isChatEdited();
        if (edited == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, edited ? 1 : 0);
        }
        bindText(statement, 15, entity.getRowId());
        bindText(statement, 16, entity.getImagePath());
    }

    /**
     * Nullable text columns go through here, so bindString is called only with a non-null value.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
