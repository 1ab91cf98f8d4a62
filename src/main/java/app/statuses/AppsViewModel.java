/*
 * Exposes the apps_table rows of the repository's Room DAO to the UI. Suspend-style methods take a
 * Kotlin Continuation, hand a DAO callable to CoroutinesRoom.execute and return either its result
 * or the COROUTINE_SUSPENDED marker. Live methods register a callable with the database's
 * invalidation tracker, so their LiveData re-queries whenever apps_table changes.
 * getAppByPackageName reads synchronously and must be called off the main thread.
 */
package app.statuses;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.ViewModel;

import app.database.apps.AppsDaoImpl;
import database.AppsEntityCallable;
import database.AppsPackageCallable;
import app.database.apps.AppsQueryCallable;
import jobs.AppsRepository;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AppsViewModel extends ViewModel {
    /**
     * Both fields are assigned the same repository, and every method here goes through
     * appRepository.
     */
    public final AppsRepository appRepository;
    public final AppsRepository repository;

    public AppsViewModel(AppsRepository appRepository) {
        super();
        this.appRepository = appRepository;
        this.repository = appRepository;
    }

    /**
     * Runs the package-keyed callable (selector 0) inside a transaction. When Room suspends, the
     * marker is passed back so the caller resumes later; otherwise Unit is returned, as Kotlin
     * expects from a suspend function that returns Unit.
     */
    public final Object deleteApp(String str, kotlin.coroutines.Continuation continuation) {
        AppsDaoImpl appDao = this.appRepository.appDao;
        AppsPackageCallable callable = new AppsPackageCallable(appDao, str, 0);
        Object deleteApp = CoroutinesRoom.execute(appDao.db, true, callable, continuation);
        return deleteApp == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteApp : Unit.INSTANCE;
    }

    public final AppsEntity getFirstApp() {
        return this.appRepository.findEnabledApp();
    }

    public final Object topPriorityApp(kotlin.coroutines.Continuation continuation) {
        AppsDaoImpl appDao = this.appRepository.appDao;
        // Among selected rows, com.whatsapp rows sort by indexOfItem descending and every other
        // row scores 0. With WhatsApp at indexOfItem 5 and another app at 9, WhatsApp wins because
        // 5 > 0. A negative or null indexOfItem puts WhatsApp after the others, since SQLite
        // orders NULL last in DESC.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table WHERE isAppSelected=1 ORDER BY CASE WHEN appPackageName = 'com.whatsapp' THEN indexOfItem ELSE 0 END DESC LIMIT 1", 0);
        CancellationSignal signal = new CancellationSignal();
        AppsQueryCallable callable = new AppsQueryCallable(appDao, query, 8);
        // Runs outside a transaction and can be cancelled through the signal.
        return CoroutinesRoom.execute(appDao.db, false, signal, callable, continuation);
    }

    /**
     * Returns the first selected row with that package name, or null when none matches. Integer
     * flags become Boolean with any nonzero value read as true, so an isAppEnabled of 2 reads as
     * true; SQL NULL columns stay null.
     */
    public final AppsEntity getAppByPackageName(String appPackageName) {
        AppsDaoImpl appDao = this.appRepository.appDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table where isAppSelected=1 and appPackageName=?", 1);
        query.bindString(1, appPackageName);
        RoomDatabase db = appDao.db;
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        AppsEntity entity;
        try {
            // Each column lookup throws if the column is missing. The finally block still closes
            // the cursor and returns the query to Room's pool.
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appPackageName");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAppEnabled");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAppSelected");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appIconPath");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int itemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexOfItem");
            entity = null;
            if (cursor.moveToFirst()) {
                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                Boolean enabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                Integer selectedValue = cursor.isNull(selectedIndex) ? null : Integer.valueOf(cursor.getInt(selectedIndex));
                Boolean selected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long indexOfItem = cursor.isNull(itemIndex) ? null : Long.valueOf(cursor.getLong(itemIndex));
                entity = new AppsEntity(packageName, appName, enabled, selected, iconPath, id, indexOfItem);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    public final LiveData getEnabledAppsLiveData() {
        AppsDaoImpl appDao = this.appRepository.appDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM apps_table where isAppEnabled=1", 0);
        // The acquired query stays with the callable for every re-run the tracker triggers, so it
        // is not released here.
        return appDao.db.getInvalidationTracker().createLiveData(new String[]{"apps_table"}, new AppsQueryCallable(appDao, query, 0));
    }

    public final Object getSelectedPackageNames(kotlin.coroutines.Continuation<? super java.util.List<String>> continuation) {
        AppsDaoImpl appDao = this.appRepository.appDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT appPackageName FROM apps_table where isAppSelected=1", 0);
        CancellationSignal signal = new CancellationSignal();
        AppsQueryCallable callable = new AppsQueryCallable(appDao, query, 7);
        // Unlike topPriorityApp, this runs inside a transaction, and selector 7 makes the callable
        // yield the list of package names.
        return CoroutinesRoom.execute(appDao.db, true, signal, callable, continuation);
    }

    public final Object saveApp(AppsEntity entity, kotlin.coroutines.Continuation continuation) {
        AppsDaoImpl appDao = this.appRepository.appDao;
        // Same suspend-or-Unit pattern as deleteApp, with the entity callable at selector 1 inside
        // a transaction.
        AppsEntityCallable callable = new AppsEntityCallable(appDao, entity, 1);
        Object saveApp = CoroutinesRoom.execute(appDao.db, true, callable, continuation);
        return saveApp == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveApp : Unit.INSTANCE;
    }

    public final void selectApp(String appPackageName) {
        mh.a_2.w0(gg.z_2.x1(this), null, 0, new SelectAppTask(this, appPackageName, null), 3);
    }

    /** The current (enabled) app as live data, under the name the chats tab reads it. */
    public final LiveData getChats() {
        return getEnabledAppsLiveData();
    }
}
