package sqlite;

import androidx.room.RoomSQLiteQuery;

/** Room's pooled query (RoomSQLiteQuery.acquire) with the argument count first, as the code calls it. */
public final class SqlQuery {
    private SqlQuery() {
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
