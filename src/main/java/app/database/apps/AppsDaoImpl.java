package app.database.apps;

import persistence.BaseDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;

public final class AppsDaoImpl {
    public final BaseDatabase __db;
    public final AppsSharedStatement __preparedStmtOfDeleteAppByPackage;
    public final AppsSharedStatement __preparedStmtOfEnableAppByPackage;
    public final AppsSharedStatement __preparedStmtOfUpdateIndexOfItem;
    public final AppsInsertionAdapter __insertAdapterOfAppsEntity;
    public final AppsInsertionAdapter __insertAdapterOfAppsEntity_1;
    public final AppsDeleteUpdateAdapter __updateAdapterOfAppsEntity;

    /**
     * All adapters and statements share this database, and each kind number selects the SQL built
     * in its class.
     */
    public AppsDaoImpl(WARecoverDatabase database) {
        this.__db = database;
        // Kind 0 inserts with OR IGNORE, and kind 1 inserts with OR REPLACE.
        this.__insertAdapterOfAppsEntity = new AppsInsertionAdapter(database, 0);
        this.__insertAdapterOfAppsEntity_1 = new AppsInsertionAdapter(database, 1);
        // Created but not kept
        new AppsDeleteUpdateAdapter(this, database, 0);
        // Kind 1 is the eight-parameter update keyed by id.
        this.__updateAdapterOfAppsEntity = new AppsDeleteUpdateAdapter(this, database, 1);
        this.__preparedStmtOfDeleteAppByPackage = new AppsSharedStatement(database, 0);
        this.__preparedStmtOfEnableAppByPackage = new AppsSharedStatement(database, 1);
        // Created but not kept
        new AppsSharedStatement(database, 2);
        this.__preparedStmtOfUpdateIndexOfItem = new AppsSharedStatement(database, 3);
    }
}
