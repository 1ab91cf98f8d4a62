package s1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/** androidx.room.InvalidationTracker; b(tables, query) = createLiveData. */
public class q_2 extends InvalidationTracker {

    public q_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    public <T> h0_2<T> b(String[] tableNames, Callable<T> computeFunction) {
        return new h0_2<>(createLiveData(tableNames, false, computeFunction));
    }
}
