/*
 * Gives Room-style access to apps_table. The constructor builds insertion, update and
 * shared-statement objects, each picked by a kind number, and all of them write through the one
 * database passed in, which is also stored in three fields. The two query methods bind a
 * RoomSQLiteQuery and hand it to an AppsQueryCallable whose kind decides how the cursor is read.
 * The LiveData they return runs that callable again whenever the invalidation tracker reports a
 * change to apps_table.
 */
package app.database.apps;

import persistence.BaseDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

public final class AppsDaoImpl {
    /**
     * AppsQueryCallable runs every read through dao.__db, so this field must be the same database
     * the adapters write to.
     */
    public final BaseDatabase __db;
    public final WARecoverDatabase database;
    public final WARecoverDatabase db;
    public final AppsSharedStatement __preparedStmtOfDeleteAppByPackage;
    public final AppsSharedStatement __preparedStmtOfEnableAppByPackage;
    public final AppsSharedStatement __preparedStmtOfUpdateIndexOfItem;
    public final AppsInsertionAdapter __insertAdapterOfAppsEntity;
    public final AppsInsertionAdapter __insertAdapterOfAppsEntity_1;
    public final AppsDeleteUpdateAdapter __updateAdapterOfAppsEntity;

    public AppsDaoImpl(WARecoverDatabase database) {
        this.__db = database;
        this.database = database;
        this.db = database;
        // Kind 0 selects INSERT OR IGNORE and kind 1 selects INSERT OR REPLACE in
        // AppsInsertionAdapter, so these numbers must match its switch.
        this.__insertAdapterOfAppsEntity = new AppsInsertionAdapter(database, 0);
        this.__insertAdapterOfAppsEntity_1 = new AppsInsertionAdapter(database, 1);
        // Created but not kept
        new AppsDeleteUpdateAdapter(this, database, 0);
        this.__updateAdapterOfAppsEntity = new AppsDeleteUpdateAdapter(this, database, 1);
        // Kinds 0, 1 and 3 select delete by package, enable one package, and set indexOfItem by
        // package in AppsSharedStatement.
        this.__preparedStmtOfDeleteAppByPackage = new AppsSharedStatement(database, 0);
        this.__preparedStmtOfEnableAppByPackage = new AppsSharedStatement(database, 1);
        // Created but not kept
        new AppsSharedStatement(database, 2);
        this.__preparedStmtOfUpdateIndexOfItem = new AppsSharedStatement(database, 3);
    }

    /** Number of monitored apps (isAppSelected=1), as LiveData that follows apps_table. */
    public final LiveData getSelectedAppsCount() {
        // No arguments are bound; kind 4 reads column 0 of the first row as an Integer, or gives
        // null when there is no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM apps_table WHERE isAppSelected=1", 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"apps_table"}, new AppsQueryCallable(this, query, 4));
    }

    /** A monitored app of the WhatsApp family, or null, as LiveData that follows apps_table. */
    public final LiveData getWhatsAppApps() {
        // The 3 passed to acquire is the number of ? placeholders and must equal the bindString
        // calls below, which count from 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table WHERE isAppSelected=1 AND appPackageName IN (?,?,?) LIMIT 1", 3);
        query.bindString(1, "com.whatsapp");
        query.bindString(2, "com.whatsapp.w4b");
        query.bindString(3, "com.gbwhatsapp");
        // Kind 5 maps at most the first matching row to an AppsEntity, and gives null when nothing
        // matches.
        return db.getInvalidationTracker().createLiveData(new String[]{"apps_table"}, new AppsQueryCallable(this, query, 5));
    }
}
