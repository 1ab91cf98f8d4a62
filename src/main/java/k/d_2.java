package k;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import w1.j_2;

/** androidx.room.SharedSQLiteStatement: m = createQuery, c = acquire, p = release. */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String m();

    @Override
    protected final String createQuery() {
        return m();
    }

    public final j_2 c() {
        return new j_2(acquire());
    }

    public final void p(j_2 statement) {
        release(statement.statement);
    }
}
