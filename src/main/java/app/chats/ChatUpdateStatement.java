/*
 * Supplies the SQL text for Room's shared, reusable statements on chat_table, choosing one
 * statement by its kind number.
 */
package app.chats;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ChatUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public ChatUpdateStatement(WARecoverDatabase wARecoverDatabase, int i10) {
        super(wARecoverDatabase);
        this.kind = i10;
    }

    @Override
    public final String createQuery() {
        // The kind must match the ChatDao field that holds this object; kind 4 and any larger
        // value fall to the rowId update. Placeholders bind left to right, so kind 3 takes the new
        // path, then the old path, then the package.
        switch (this.kind) {
            case 0:
                return "Update chat_table set numberOfNotifications=0 where title=? and appPackageName=?";
            case 1:
                return "Update chat_table set isSeen=1 where title=? and appPackageName=?";
            case 2:
                return "DELETE FROM chat_table where time=? and message=?";
            case 3:
                return "UPDATE chat_table SET imagePath = ?  WHERE  imagePath=? and appPackageName=?";
            default:
                return "UPDATE chat_table SET imagePath = ?  WHERE  rowId=? and appPackageName=?";
        }
    }
}
