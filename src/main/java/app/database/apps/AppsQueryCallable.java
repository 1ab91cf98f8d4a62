/*
 * Runs one prepared RoomSQLiteQuery against the DAO's database and turns the cursor into a result,
 * with kind choosing the reader. call sends kinds 0 and 5, and any kind outside 0 to 7, to
 * queryAll, which gives one AppsEntity or null. Kinds 1, 2, 3, 6 and 7 go to queryList, and kind 4
 * reads a count inline. Each kind releases its query in exactly one place: kinds 0, 2, 3, 4, 5 and
 * 6 in finalize, and kinds 1, 7 and the rest in the reader's finally. Releasing in finalize keeps
 * the query bound while the callable lives, so a LiveData can run it again on every change. Every
 * reader closes its cursor in finally, so a failure while mapping rows still frees it.
 */
package app.database.apps;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import persistence.BaseDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class AppsQueryCallable implements Callable {
    /**
     * Set by the caller, for example 4 for the count and 5 for the single-row lookup in
     * AppsDaoImpl. It fixes both the reader and where the query is released.
     */
    public final int kind;
    /**
     * Only dao.__db is read from here; it is the database every query runs against.
     */
    public final AppsDaoImpl dao;
    /**
     * The callable takes over this query from AppsDaoImpl, which does not release it; it is
     * released here, either in finalize or in a reader's finally.
     */
    public final RoomSQLiteQuery query;

    public AppsQueryCallable(AppsDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Runs only when the garbage collector reclaims the callable, so the kinds released here keep
     * their bound arguments for every rerun until then. Kind 1 and the default skip release
     * because their readers already release in finally.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
            default:
                super.finalize();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            case 4:
                query.release();
                return;
            case 5:
                query.release();
                return;
            case 6:
                query.release();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryAll();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                // false asks DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
                try {
                    Integer value = null;
                    // An empty cursor or a NULL count gives null instead of throwing; for example,
                    // two selected apps give Integer 2.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            value = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the count reaches the caller.
                    return value;
                } finally {
                    cursor.close();
                }
            case 5:
                return queryAll();
            case 6:
                return queryList();
            case 7:
                return queryList();
            default:
                return queryAll();
        }
    }

    /**
     * Maps at most the first row to an AppsEntity, ignores any later rows, and gives null for an
     * empty result. Column indices are looked up by name before the cursor moves, so the SELECT
     * must return all seven columns or getColumnIndexOrThrow throws.
     */
    public final AppsEntity queryAll() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        AppsDaoImpl dao = this.dao;
        // Assigned only inside the moveToFirst branch, which is how "no row" becomes a null
        // result.
        AppsEntity appsEntity = null;
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    if (cursor.moveToFirst()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        // 0 maps to false, any other integer to true, and NULL to null; for
                        // example, a stored 2 still reads as true.
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        // The constructor arguments follow the column order: package, name,
                        // enabled, selected, icon path, id, index.
                        appsEntity = new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem);
                    }
                } finally {
                    cursor.close();
                }
                return appsEntity;
            }
            case 5: {
                // Kind 5 serves the LiveData lookup, so its finally only closes the cursor and
                // leaves the query for finalize, letting each refresh run it again.
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    if (cursor.moveToFirst()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        appsEntity = new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem);
                    }
                } finally {
                    cursor.close();
                }
                return appsEntity;
            }
            default: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    if (cursor.moveToFirst()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        appsEntity = new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem);
                    }
                } finally {
                    cursor.close();
                    // The query is released right after its single run; finalize does nothing more
                    // for these kinds.
                    query.release();
                }
                return appsEntity;
            }
        }
    }

    /**
     * Collects every row in cursor order into an ArrayList, so an empty result gives an empty list
     * rather than null. Kinds 1, 2, 3 and 6 map full AppsEntity rows, and the default reads column
     * 0 as strings.
     */
    public final ArrayList queryList() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        AppsDaoImpl dao = this.dao;
        switch (kind) {
            case 1: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    // The list is sized to the row count up front, so adding rows never forces it
                    // to grow.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false after the last one.
                    while (cursor.moveToNext()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        list.add(new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Kind 1 releases its query here, after the cursor is closed.
                    query.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        list.add(new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem));
                    }
                    return list;
                } finally {
                    // Kinds 2, 3 and 6 only close the cursor here and leave release to finalize.
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        list.add(new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                Cursor cursor = DBUtil.query(dao.__db, query, false, null);
                try {
                    int packageCol = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int enabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
                    int selectedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
                    int iconCol = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexCol = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackageName = cursor.isNull(packageCol) ? null : cursor.getString(packageCol);
                        String appName = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        Integer enabledValue = cursor.isNull(enabledCol) ? null : Integer.valueOf(cursor.getInt(enabledCol));
                        Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        Integer selectedValue = cursor.isNull(selectedCol) ? null : Integer.valueOf(cursor.getInt(selectedCol));
                        Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String appIconPath = cursor.isNull(iconCol) ? null : cursor.getString(iconCol);
                        Long id = cursor.isNull(idCol) ? null : Long.valueOf(cursor.getLong(idCol));
                        Long indexOfItem = cursor.isNull(indexCol) ? null : Long.valueOf(cursor.getLong(indexCol));
                        list.add(new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // Reads the first column of every row as a string, inside a transaction
                BaseDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    try {
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL cell becomes a null entry, so the list always has as many
                            // entries as there are rows.
                            list.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                        db.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                        // The cursor is closed and the query released before the outer finally
                        // ends the transaction.
                        query.release();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
