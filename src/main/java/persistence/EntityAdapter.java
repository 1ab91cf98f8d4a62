package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.ScanAppTypeWorker;

/**
 * Room's EntityInsertionAdapter (insertion 1) and EntityDeletionOrUpdateAdapter (insertion 0) in
 * one class: binds each entity to the shared statement of createQuery() and runs it.
 */
public abstract class EntityAdapter extends SharedSQLiteStatement {

    public EntityAdapter(RoomDatabase database, int insertion) {
        super(database);
    }

    public abstract void bind(ScanAppTypeWorker statement, Object entity);

    /** Inserts every entity with the same statement. */
    public final void insert(Iterable<?> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(new ScanAppTypeWorker(statement), entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /** Inserts one entity and returns its row id. */
    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new ScanAppTypeWorker(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Updates (or deletes) the row of every entity; returns the number of rows changed. */
    public final int handleMultiple(Iterable<?> entities) {
        SupportSQLiteStatement statement = acquire();
        int total = 0;
        try {
            for (Object entity : entities) {
                bind(new ScanAppTypeWorker(statement), entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
