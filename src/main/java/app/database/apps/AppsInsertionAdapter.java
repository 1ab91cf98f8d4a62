/*
 * Binds an AppsEntity into a seven-column insert on apps_table, with kind choosing what happens
 * when the new row collides with an existing one. Kind 0 keeps the old row and drops the new one;
 * any other kind deletes the old row and writes the new one. createQuery gives the SQL, and bind
 * writes the entity's fields into placeholders 1 to 7 in the order the columns are listed there.
 * The two kinds bind in exactly the same way.
 */
package app.database.apps;

import persistence.EntityAdapter;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

import sqlite.ScanAppTypeWorker;

public final class AppsInsertionAdapter extends EntityAdapter {
    public final int kind;

    public AppsInsertionAdapter(WARecoverDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override // persistence.EntityAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR IGNORE skips a row that would break a uniqueness constraint, without raising
                // an error, so the caller's entity is simply not written in that case.
                return "INSERT OR IGNORE INTO `apps_table` (`appPackageName`,`appName`,`isAppEnabled`,`isAppSelected`,`appIconPath`,`id`,`indexOfItem`) VALUES (?,?,?,?,?,?,?)";
            default:
                // OR REPLACE deletes the conflicting row before inserting, so that row takes every
                // value from the entity, nulls included.
                return "INSERT OR REPLACE INTO `apps_table` (`appPackageName`,`appName`,`isAppEnabled`,`isAppSelected`,`appIconPath`,`id`,`indexOfItem`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override // persistence.EntityAdapter
    public final void bind(ScanAppTypeWorker scanAppTypeWorker, Object obj) {
        // Both kinds cast to AppsEntity, so any other object throws ClassCastException here.
        switch (this.kind) {
            case 0:
                bindEntity(scanAppTypeWorker, (AppsEntity) obj);
                return;
            default:
                bindEntity(scanAppTypeWorker, (AppsEntity) obj);
                return;
        }
    }

    public final void bindEntity(ScanAppTypeWorker scanAppTypeWorker, AppsEntity appsEntity) {
        int kind = this.kind;
        // selectedValue starts as null and is set only when isAppSelected is non-null, which is
        // how a missing flag ends up as SQL NULL in slot 4.
        Integer selectedValue = null;
        switch (kind) {
            case 0: {
                String appPackageName = appsEntity.appPackageName;
                if (appPackageName == null) {
                    scanAppTypeWorker.bindNull(1);
                } else {
                    scanAppTypeWorker.bindString(1, appPackageName);
                }
                String appName = appsEntity.appName;
                if (appName == null) {
                    scanAppTypeWorker.bindNull(2);
                } else {
                    scanAppTypeWorker.bindString(2, appName);
                }
                Boolean isAppEnabled = appsEntity.isAppEnabled;
                // true maps to 1, false to 0 and null to NULL; for example, isAppEnabled=true
                // binds 1 at slot 3.
                Integer enabledValue = isAppEnabled == null ? null : Integer.valueOf(isAppEnabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    scanAppTypeWorker.bindNull(3);
                } else {
                    scanAppTypeWorker.bindLong(3, enabledValue.intValue());
                }
                Boolean isAppSelected = appsEntity.isAppSelected;
                if (isAppSelected != null) {
                    selectedValue = Integer.valueOf(isAppSelected.booleanValue() ? 1 : 0);
                }
                if (selectedValue == null) {
                    scanAppTypeWorker.bindNull(4);
                } else {
                    scanAppTypeWorker.bindLong(4, selectedValue.intValue());
                }
                String appIconPath = appsEntity.appIconPath;
                if (appIconPath == null) {
                    scanAppTypeWorker.bindNull(5);
                } else {
                    scanAppTypeWorker.bindString(5, appIconPath);
                }
                // A null id is bound as NULL instead of being left out, so the statement always
                // gets exactly seven arguments.
                Long id = appsEntity.id;
                if (id == null) {
                    scanAppTypeWorker.bindNull(6);
                } else {
                    scanAppTypeWorker.bindLong(6, id.longValue());
                }
                // indexOfItem is the last listed column, so it fills slot 7 and the method returns
                // right after.
                Long indexOfItem = appsEntity.indexOfItem;
                if (indexOfItem == null) {
                    scanAppTypeWorker.bindNull(7);
                    return;
                } else {
                    scanAppTypeWorker.bindLong(7, indexOfItem.longValue());
                    return;
                }
            }
            // Reached by every kind except 0, negative values included.
            default: {
                String appPackageName = appsEntity.appPackageName;
                if (appPackageName == null) {
                    scanAppTypeWorker.bindNull(1);
                } else {
                    scanAppTypeWorker.bindString(1, appPackageName);
                }
                String appName = appsEntity.appName;
                if (appName == null) {
                    scanAppTypeWorker.bindNull(2);
                } else {
                    scanAppTypeWorker.bindString(2, appName);
                }
                Boolean isAppEnabled = appsEntity.isAppEnabled;
                Integer enabledValue = isAppEnabled == null ? null : Integer.valueOf(isAppEnabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    scanAppTypeWorker.bindNull(3);
                } else {
                    scanAppTypeWorker.bindLong(3, enabledValue.intValue());
                }
                Boolean isAppSelected = appsEntity.isAppSelected;
                if (isAppSelected != null) {
                    selectedValue = Integer.valueOf(isAppSelected.booleanValue() ? 1 : 0);
                }
                if (selectedValue == null) {
                    scanAppTypeWorker.bindNull(4);
                } else {
                    scanAppTypeWorker.bindLong(4, selectedValue.intValue());
                }
                String appIconPath = appsEntity.appIconPath;
                if (appIconPath == null) {
                    scanAppTypeWorker.bindNull(5);
                } else {
                    scanAppTypeWorker.bindString(5, appIconPath);
                }
                Long id = appsEntity.id;
                if (id == null) {
                    scanAppTypeWorker.bindNull(6);
                } else {
                    scanAppTypeWorker.bindLong(6, id.longValue());
                }
                Long indexOfItem = appsEntity.indexOfItem;
                if (indexOfItem == null) {
                    scanAppTypeWorker.bindNull(7);
                    return;
                } else {
                    scanAppTypeWorker.bindLong(7, indexOfItem.longValue());
                    return;
                }
            }
        }
    }
}
