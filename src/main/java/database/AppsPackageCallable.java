/*
 * Binds one package name into a statement the DAO holds and runs it inside the DAO database's
 * transaction, returning Unit for Kotlin callers. The statement goes back to its holder whatever
 * happens.
 */
package database;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.apps.AppsDaoImpl;
import app.database.apps.AppsSharedStatement;

/**
 * Runs a one-package apps_table statement in a transaction: kind 0 deletes the package's rows
 * (deleteApp), any other kind makes it the one enabled app.
 */
public final class AppsPackageCallable implements Callable<Object> {
    public final AppsDaoImpl dao;
    public final String packageName;
    public final int kind;

    public AppsPackageCallable(AppsDaoImpl dao, String packageName, int kind) {
        this.dao = dao;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Only 0 picks the delete statement, so any other value, such as 1 or -1, runs the enable
        // statement.
        AppsSharedStatement shared = kind == 0 ? dao.__preparedStmtOfDeleteAppByPackage : dao.__preparedStmtOfEnableAppByPackage;
        SupportSQLiteStatement statement = shared.acquire();
        // Parameter 1 is the only bound argument, and a null package is bound as NULL instead of
        // failing.
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            // Releasing here, after endTransaction, returns the statement even when
            // executeUpdateDelete throws.
            shared.release(statement);
        }
    }
}
