/*
 * Gives the SQL for bulk updates and deletes on apps_table that take a package name or an index,
 * with kind choosing the statement.
 */
package app.database.apps;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppsSharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public AppsSharedStatement(WARecoverDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "Delete from apps_table where appPackageName=?";
            case 1:
                // Sets isAppEnabled to 1 on the rows for the bound package and to 0 on every other
                // row.
                return "UPDATE APPS_TABLE SET isAppEnabled = CASE WHEN appPackageName = ? THEN 1 ELSE 0 END";
            case 2:
                // The CASE has no ELSE, so any row whose isAppSelected is not 0 gets NULL.
                return "UPDATE APPS_TABLE SET isAppEnabled = CASE WHEN isAppSelected = 0 THEN 0 END";
            default:
                // Slot 1 takes the new index and slot 2 the package name.
                return "UPDATE APPS_TABLE SET indexOfItem=? where appPackageName=?";
        }
    }
}
