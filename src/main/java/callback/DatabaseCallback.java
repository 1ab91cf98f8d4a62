/*
 * Supplies Room's open helper with the schema steps for three tables. createAllTables writes their
 * DDL and the identity row in room_master_table, dropAllTables removes them, and onValidateSchema
 * checks that each one exists. The create and open events are passed on to the BaseDatabase.
 * TABLES is shared by the drop and validate steps, so a table added to createAllTables must be
 * added there as well, or it is neither dropped nor checked.
 */
package callback;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import persistence.BaseDatabase;

/**
 * Room open-helper delegate of WARecoverDatabase (schema version given by the database): creates,
 * drops and checks apps_table, media_recover_table (MediaEntity) and chat_table (ChatsEntity).
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final BaseDatabase database;
    public final int kind;

    public DatabaseCallback(BaseDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    private static final String[] TABLES = {"apps_table", "media_recover_table", "chat_table"};

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `apps_table` (`appPackageName` TEXT, `appName` TEXT, `isAppEnabled` INTEGER, "
                + "`isAppSelected` INTEGER, `appIconPath` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `indexOfItem` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_recover_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, "
                + "`path` TEXT, `type` TEXT, `appPackageName` TEXT, `isDeleted` INTEGER, `dateCreated` INTEGER, "
                + "`isSaved` INTEGER NOT NULL, `audioProgress` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `publicPath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, "
                + "`title` TEXT NOT NULL, `message` TEXT NOT NULL, `sender` TEXT NOT NULL, `iconPath` TEXT NOT NULL, "
                + "`time` INTEGER NOT NULL, `appPackageName` TEXT NOT NULL, `messageType` INTEGER NOT NULL, "
                + "`isGroup` INTEGER NOT NULL, `numberOfNotifications` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, "
                + "`isSelected` INTEGER NOT NULL, `isChatEdited` INTEGER, `rowId` TEXT, `imagePath` TEXT)");
        // Room reads the identity hash from room_master_table on open to confirm the schema it
        // expects; INSERT OR REPLACE keeps a single row under id 42 and rewrites it each time the
        // tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e5d7d9ba57bd68b19ff1d16d9e91201')");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even when some of the tables were never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // TableInfo.read returns no columns for a table that does not exist, so an empty
            // column list counts as missing; column names and types are not compared.
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return new RoomOpenHelper.ValidationResult(false, table + ": table missing");
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
