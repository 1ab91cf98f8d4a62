/*
 * Runs read queries on the chat table as a Callable, and a kind number chosen at construction sets
 * the shape of the result. Kinds 0 and 1 map every cursor row into a list of ChatsEntity through
 * readChats. Kind 2 returns the first column of the first row as an Integer, and any higher kind
 * returns it as a String. The query is released inside call() for the single-value kinds but only
 * in finalize for the list kinds, so a list-kind instance can run its query more than once.
 */
package app.chats;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChatQuery implements Callable<Object> {
    /**
     * Selects both the result shape in call() and when the query is released; every value above 2
     * takes the String path.
     */
    public final int kind;
    public final ChatDao dao;
    /**
     * Executed as given: nothing in this class binds arguments to it, so any placeholders must be
     * filled before call().
     */
    public final RoomSQLiteQuery statement;

    public ChatQuery(ChatDao chatDao, RoomSQLiteQuery roomSQLiteQuery, int i10) {
        this.kind = i10;
        this.dao = chatDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Maps every row into a ChatsEntity in the argument order its constructor takes. Both switch
     * branches read the same sixteen columns, so kinds 0 and 1 build identical rows and differ
     * only in the query they were given.
     */
    public final ArrayList readChats() {
        RoomSQLiteQuery roomSQLiteQuery;
        ArrayList arrayList;
        Cursor runRawQuery;
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow8;
        int columnIndexOrThrow9;
        int columnIndexOrThrow10;
        int columnIndexOrThrow11;
        int columnIndexOrThrow12;
        int columnIndexOrThrow13;
        int columnIndexOrThrow14;
        int columnIndexOrThrow15;
        int columnIndexOrThrow16;
        switch (this.kind) {
            case 0:
                roomSQLiteQuery = this.statement;
                runRawQuery = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, not once per
                    // row. getColumnIndexOrThrow throws if any of these names is missing, so the
                    // query must select all sixteen columns.
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(runRawQuery, "id");
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "tag");
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "title");
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "message");
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "sender");
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "iconPath");
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "time");
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "appPackageName");
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "messageType");
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isGroup");
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "numberOfNotifications");
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isSeen");
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isSelected");
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isChatEdited");
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "rowId");
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "imagePath");
                    // Presizes the list to the row count; an empty result gives an empty list,
                    // never null.
                    arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        ArrayList arrayList2 = arrayList;
                        // Text columns become null when the cell is NULL, while id, time,
                        // messageType, isGroup, numberOfNotifications and isSeen are read raw, so
                        // a NULL there reads as 0. isSelected is forced to a plain boolean, but
                        // isChatEdited stays nullable: NULL gives null, 0 gives false and 3 gives
                        // true.
                        arrayList2.add(new ChatsEntity(runRawQuery.getInt(columnIndexOrThrow), runRawQuery.isNull(columnIndexOrThrow2) ? null : runRawQuery.getString(columnIndexOrThrow2), runRawQuery.isNull(columnIndexOrThrow3) ? null : runRawQuery.getString(columnIndexOrThrow3), runRawQuery.isNull(columnIndexOrThrow4) ? null : runRawQuery.getString(columnIndexOrThrow4), runRawQuery.isNull(columnIndexOrThrow5) ? null : runRawQuery.getString(columnIndexOrThrow5), runRawQuery.isNull(columnIndexOrThrow6) ? null : runRawQuery.getString(columnIndexOrThrow6), runRawQuery.getLong(columnIndexOrThrow7), runRawQuery.isNull(columnIndexOrThrow8) ? null : runRawQuery.getString(columnIndexOrThrow8), runRawQuery.getInt(columnIndexOrThrow9), runRawQuery.getInt(columnIndexOrThrow10), runRawQuery.getInt(columnIndexOrThrow11), runRawQuery.getInt(columnIndexOrThrow12), runRawQuery.getInt(columnIndexOrThrow13) != 0, runRawQuery.isNull(columnIndexOrThrow14) ? null : Boolean.valueOf(runRawQuery.getInt(columnIndexOrThrow14) != 0), runRawQuery.isNull(columnIndexOrThrow15) ? null : runRawQuery.getString(columnIndexOrThrow15), runRawQuery.isNull(columnIndexOrThrow16) ? null : runRawQuery.getString(columnIndexOrThrow16)));
                        arrayList = arrayList2;
                    }
                } finally {
                    // Closes the cursor even when a column lookup or a row mapping throws; the
                    // query itself is not released here.
                    runRawQuery.close();
                }
                return arrayList;
            // Reached for kind 1, since call() sends only kinds 0 and 1 to readChats; the mapping
            // matches case 0 column for column.
            default:
                roomSQLiteQuery = this.statement;
                runRawQuery = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(runRawQuery, "id");
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "tag");
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "title");
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "message");
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "sender");
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "iconPath");
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "time");
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "appPackageName");
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "messageType");
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isGroup");
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "numberOfNotifications");
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isSeen");
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isSelected");
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "isChatEdited");
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "rowId");
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(runRawQuery, "imagePath");
                    arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        ArrayList arrayList3 = arrayList;
                        arrayList3.add(new ChatsEntity(runRawQuery.getInt(columnIndexOrThrow), runRawQuery.isNull(columnIndexOrThrow2) ? null : runRawQuery.getString(columnIndexOrThrow2), runRawQuery.isNull(columnIndexOrThrow3) ? null : runRawQuery.getString(columnIndexOrThrow3), runRawQuery.isNull(columnIndexOrThrow4) ? null : runRawQuery.getString(columnIndexOrThrow4), runRawQuery.isNull(columnIndexOrThrow5) ? null : runRawQuery.getString(columnIndexOrThrow5), runRawQuery.isNull(columnIndexOrThrow6) ? null : runRawQuery.getString(columnIndexOrThrow6), runRawQuery.getLong(columnIndexOrThrow7), runRawQuery.isNull(columnIndexOrThrow8) ? null : runRawQuery.getString(columnIndexOrThrow8), runRawQuery.getInt(columnIndexOrThrow9), runRawQuery.getInt(columnIndexOrThrow10), runRawQuery.getInt(columnIndexOrThrow11), runRawQuery.getInt(columnIndexOrThrow12), runRawQuery.getInt(columnIndexOrThrow13) != 0, runRawQuery.isNull(columnIndexOrThrow14) ? null : Boolean.valueOf(runRawQuery.getInt(columnIndexOrThrow14) != 0), runRawQuery.isNull(columnIndexOrThrow15) ? null : runRawQuery.getString(columnIndexOrThrow15), runRawQuery.isNull(columnIndexOrThrow16) ? null : runRawQuery.getString(columnIndexOrThrow16)));
                        arrayList = arrayList3;
                    }
                } finally {
                    runRawQuery.close();
                }
                return arrayList;
        }
    }

    /**
     * readChats is reached only from here, and the kind fixed at construction sets both the result
     * type and when the query is released; callers must cast the Object result to match the kind
     * they built.
     */
    @Override
    public Object call() {
        int i10 = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        ChatDao chatDao = this.dao;
        switch (i10) {
            case 0:
                return readChats();
            case 1:
                return readChats();
            case 2:
                // Single-value read: only column 0 of the first row is used, and any further rows
                // are ignored.
                Cursor runRawQuery = DBUtil.query(chatDao.database, roomSQLiteQuery, false, null);
                try {
                    Integer num = null;
                    // An empty result (moveToFirst false) and a NULL cell both give null, so a
                    // caller cannot tell a missing row from a NULL value; a first cell holding 7
                    // gives Integer 7.
                    if (runRawQuery.moveToFirst()) {
                        if (!runRawQuery.isNull(0)) {
                            num = Integer.valueOf(runRawQuery.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    runRawQuery.close();
                    // Releasing right after the read ties the query to this one call, unlike the
                    // list kinds, whose release waits for finalize.
                    roomSQLiteQuery.release();
                }
            // Kind 3 and any larger kind: the same single-cell read as case 2, but returned as a
            // String, so a numeric cell comes back in its text form.
            default:
                Cursor runRawQuery2 = DBUtil.query(chatDao.database, roomSQLiteQuery, false, null);
                try {
                    String str = null;
                    if (runRawQuery2.moveToFirst()) {
                        if (!runRawQuery2.isNull(0)) {
                            str = runRawQuery2.getString(0);
                        }
                    }
                    return str;
                } finally {
                    runRawQuery2.close();
                    roomSQLiteQuery.release();
                }
        }
    }

    // Kinds 2 and 3 release the query in call(); the list kinds release it here.
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // finalize runs only when the garbage collector reclaims this object, so a list
                // kind holds its query until then, however many times call() ran.
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
