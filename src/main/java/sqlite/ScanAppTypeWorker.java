/*
 * Holds one compiled SQLite statement and forwards each bind call to it unchanged, so callers fill
 * its placeholders through this object.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The compiled statement (SupportSQLiteStatement) an entity adapter binds its values to. */
public final class ScanAppTypeWorker {
    public final SupportSQLiteStatement statement;

    public ScanAppTypeWorker(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes are 1-based, as in SQLite's bind API; binding the same index again replaces the
     * earlier value.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
