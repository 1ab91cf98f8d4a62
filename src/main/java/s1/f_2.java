package s1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** androidx.room.DatabaseConfiguration: a = context, b = name, c = open helper factory. */
public final class f_2 {
    public final DatabaseConfiguration config;
    public final Context a;
    public final String b;
    public final Factory c;

    public f_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        this.c = new Factory(config);
    }

    /** The configured SupportSQLiteOpenHelper.Factory; e = create. */
    public static final class Factory {
        private final DatabaseConfiguration config;

        Factory(DatabaseConfiguration config) {
            this.config = config;
        }

        public w1.g_2 e(w1.e_2 configuration) {
            return new w1.g_2(config.sqliteOpenHelperFactory.create(configuration.build()));
        }
    }
}
