package s1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery: c(argCount, sql) = acquire, f = bindString, u = bindNull. */
public final class f0_2 implements persistence.PooledQuery {
    public final RoomSQLiteQuery query;

    private f0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static f0_2 c(int argCount, String sql) {
        return new f0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void u(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /** Same as c(argCount, sql). */
    public static f0_2 acquire(int argCount, String sql) {
        return c(argCount, sql);
    }
}
