package database;

import java.util.concurrent.Callable;

import app.database.apps.AppsDaoImpl;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

/**
 * Writes one apps_table row in a transaction (saveApp): kind 1 uses the OR REPLACE insert, any
 * other kind the OR IGNORE one.
 */
public final class AppsEntityCallable implements Callable<Object> {
    public final AppsDaoImpl dao;
    public final AppsEntity entity;
    public final int kind;

    public AppsEntityCallable(AppsDaoImpl dao, AppsEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            (kind == 1 ? dao.__insertAdapterOfAppsEntity_1 : dao.__insertAdapterOfAppsEntity).insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
