package persistence;

import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled Room query (RoomSQLiteQuery): given back to the pool with release(). */
public interface PooledQuery extends SupportSQLiteQuery {

    void release();
}
