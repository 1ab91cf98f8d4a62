/*
 * Base of the app's Room database that empties tables found at run time and exposes the open and
 * create steps Room's generated helper would run. clearAllTables must run off the main thread.
 * onDatabaseOpened keeps the open database and starts table tracking before any onOpen callback
 * runs.
 */
package persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Room database base (androidx.room.RoomDatabase); clearAllTables empties every table
 * the app created.
 */
public abstract class BaseDatabase extends RoomDatabase {

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Listing tables from sqlite_master, minus SQLite's and Room's bookkeeping tables, means
        // no table list must be kept in step with the schema.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN "
                + "('android_metadata','room_master_table','sqlite_sequence')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // All deletes share one transaction, so either every table is emptied or none is.
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run even when a delete failed; VACUUM is skipped inside an
            // open transaction because SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** What Room's generated onOpen does: keep the open database and start table tracking. */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What Room's generated onCreate does: tell the builder's callbacks. */
    public void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
