/*
 * Looks up one enabled app row through the Room database held by AppsDaoImpl, reading it on the
 * calling thread and mapping its columns into an AppsEntity by hand.
 */
package jobs;

import android.database.Cursor;

import app.database.apps.AppsDaoImpl;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AppsRepository {

    /**
     * appDao and appsDao refer to the same DAO instance given to the constructor.
     */
    public final AppsDaoImpl appDao;
    public final AppsDaoImpl appsDao;

    public AppsRepository(AppsDaoImpl appDao) {
        Intrinsics.checkNotNullParameter(appDao, "appDao");
        this.appDao = appDao;
        this.appsDao = appDao;
    }

    /**
     * Returns the first row with isAppEnabled=1, or null when no such row exists; it must be
     * called off the main thread, because assertNotMainThread throws there.
     */
    public final AppsEntity findEnabledApp() {
        AppsDaoImpl dao = this.appDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table where isAppEnabled=1 limit 1", 0);
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        AppsEntity entity;
        try {
            // Column indexes are resolved by name, and the lookup throws if the table lacks a
            // column.
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
            entity = null;
            if (cursor.moveToFirst()) {
                String appPackageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                // Stored integers become Booleans, with any nonzero value meaning true; a NULL
                // column stays null rather than becoming false.
                Boolean isAppEnabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                Integer selectedValue = cursor.isNull(selectedIndex) ? null : Integer.valueOf(cursor.getInt(selectedIndex));
                Boolean isAppSelected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                String appIconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long indexOfItem = cursor.isNull(positionIndex) ? null : Long.valueOf(cursor.getLong(positionIndex));
                entity = new AppsEntity(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, id, indexOfItem);
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws.
            cursor.close();
            query.release();
        }
        return entity;
    }


}
