package s1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.BaseDatabase;

/**
 * androidx.room.RoomDatabase under its short names: b = assertNotMainThread,
 * c/p/l = begin/setSuccessful/end transaction; the generated database overrides e(), f(), g(), i(), j().
 */
public abstract class b0_2 extends BaseDatabase {
    public b0_2() {
        super();
    }

    public abstract InvalidationTracker e();

    public abstract w1.g_2 f(f_2 configuration);

    public List g(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public Set i() {
        return new HashSet();
    }

    public Map<Class<?>, List<Class<?>>> j() {
        return new HashMap<>();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new f_2(config));
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }
}
