/*
 * Reads and writes rows of media_recover_table directly through the Room database rather than
 * through generated DAO code. Every write goes through writable() and then asks the invalidation
 * tracker to refresh, so Room observers of the table see the change. Reads acquire a pooled
 * RoomSQLiteQuery, map rows with read, and close the cursor and release the query in finally.
 * Deletion matches a row by id, but the deleted and saved flags match on file name plus app
 * package, so every row sharing that pair changes together.
 */
package media;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

/**
 * Data access for media_recover_table: one row per backed-up media file.
 */
public final class MediaDao {
    public final WARecoverDatabase database;

    public MediaDao(WARecoverDatabase database) {
        this.database = database;
    }

    /**
     * CONFLICT_REPLACE makes an insert whose id already exists replace the old row instead of
     * failing.
     */
    public void insertMedia(MediaEntity entity) {
        ContentValues values = new ContentValues();
        // An id of 0 lets SQLite give the row its own id.
        if (entity.getId() != 0) {
            values.put("id", entity.getId());
        }
        values.put("name", entity.getName());
        values.put("path", entity.getPath());
        values.put("type", entity.getType());
        values.put("appPackageName", entity.getAppPackageName());
        values.put("isDeleted", entity.isDeleted());
        values.put("dateCreated", entity.getDateCreated());
        values.put("isSaved", entity.isSaved());
        values.put("audioProgress", entity.getAudioProgress());
        // Stored as 1 or 0, matching the != 0 test in read.
        values.put("isSelected", entity.isSelected() ? 1 : 0);
        values.put("publicPath", entity.getPublicPath());
        writable().insert("media_recover_table", SQLiteDatabase.CONFLICT_REPLACE, values);
        // Prompts the tracker to check its change markers, so Room observers of the table pick up
        // a write made outside Room's DAO code.
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** Marks the rows of this file name and app as deleted from the messaging app's folder. */
    public void updatePremiumStatus(String name, String appPackageName) {
        // Changes every row with this name and package, possibly none; the count of changed rows
        // is not returned.
        writable().execSQL("UPDATE media_recover_table SET isDeleted=1 WHERE name=? AND appPackageName=?", new Object[]{name, appPackageName});
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** Marks the rows of this file name and app as saved (or not) to publicPath. */
    public void markSaved(boolean saved, String publicPath, String name, String appPackageName) {
        // saved is bound as 1 or 0; a null publicPath is stored as NULL.
        writable().execSQL("UPDATE media_recover_table SET isSaved=?, publicPath=? WHERE name=? AND appPackageName=?", new Object[]{saved ? 1 : 0, publicPath, name, appPackageName});
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    public void deleteMedia(MediaEntity entity) {
        // Only the entity's id is used; its other fields are ignored.
        writable().execSQL("DELETE FROM media_recover_table WHERE id=?", new Object[]{entity.getId()});
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** The deleted media of one app, newest first. */
    public List<MediaEntity> getDeletedMedia(String appPackageName) {
        // The 1 is the number of bound arguments; the query comes from Room's pool, which is why
        // it is released in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media_recover_table WHERE appPackageName=? AND isDeleted=1 ORDER BY dateCreated DESC", 1);
        query.bindString(1, appPackageName);
        Cursor cursor = database.query(query);
        List<MediaEntity> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    public int getMediaCountByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM media_recover_table WHERE path=?", 1);
        query.bindString(1, path);
        Cursor cursor = database.query(query);
        try {
            // COUNT(*) yields exactly one row, so two rows with this path return 2; the 0 fallback
            // covers only an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private SupportSQLiteDatabase writable() {
        return database.getOpenHelper().getWritableDatabase();
    }

    /**
     * Columns are found by name, so their order in the table does not matter; a missing column
     * throws IllegalArgumentException. Only isDeleted and dateCreated become null when the cell is
     * NULL.
     */
    private static MediaEntity read(Cursor cursor) {
        int isDeleted = cursor.getColumnIndexOrThrow("isDeleted");
        int dateCreated = cursor.getColumnIndexOrThrow("dateCreated");
        return new MediaEntity(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("path")),
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("appPackageName")),
                cursor.isNull(isDeleted) ? null : cursor.getInt(isDeleted),
                cursor.isNull(dateCreated) ? null : cursor.getLong(dateCreated),
                cursor.getInt(cursor.getColumnIndexOrThrow("isSaved")),
                cursor.getInt(cursor.getColumnIndexOrThrow("audioProgress")),
                cursor.getInt(cursor.getColumnIndexOrThrow("isSelected")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("publicPath")));
    }
}
