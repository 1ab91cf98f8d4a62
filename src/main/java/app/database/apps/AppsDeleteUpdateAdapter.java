/*
 * Supplies the SQL and the argument binding for three single-row statements, chosen by kind:
 * delete an app row by id, rewrite a whole app row by id, or delete a media row by id. bind casts
 * the entity according to kind and fills the ? slots in the order they appear in createQuery, so
 * the two methods must change together. Null fields are bound as SQL NULL rather than skipped, so
 * every slot is always filled.
 */
package app.database.apps;

import persistence.EntityAdapter;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

import sqlite.ScanAppTypeWorker;

public final class AppsDeleteUpdateAdapter extends EntityAdapter {
    /**
     * Kinds 0 and 1 expect an AppsEntity and any other kind expects a MediaEntity, so handing over
     * the wrong type makes the cast in bind throw ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AppsDeleteUpdateAdapter(Object owner, WARecoverDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // persistence.EntityAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `apps_table` WHERE `id` = ?";
            case 1:
                // OR ABORT stops the statement on a constraint violation instead of replacing
                // rows. The eight placeholders are seven column values followed by the id for the
                // WHERE clause.
                return "UPDATE OR ABORT `apps_table` SET `appPackageName` = ?,`appName` = ?,`isAppEnabled` = ?,`isAppSelected` = ?,`appIconPath` = ?,`id` = ?,`indexOfItem` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `media_recover_table` WHERE `id` = ?";
        }
    }

    @Override // persistence.EntityAdapter
    public final void bind(ScanAppTypeWorker scanAppTypeWorker, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(scanAppTypeWorker, (AppsEntity) obj);
                return;
            case 1:
                bindEntity(scanAppTypeWorker, (AppsEntity) obj);
                return;
            default:
                // For the media delete, only the entity's id is bound, to slot 1.
                scanAppTypeWorker.bindLong(1, ((MediaEntity) obj).getId());
                return;
        }
    }

    /**
     * Kind 0 binds only the id, to slot 1. Every other kind binds slots 1 to 8 in the column order
     * of the UPDATE.
     */
    public final void bindEntity(ScanAppTypeWorker scanAppTypeWorker, AppsEntity appsEntity) {
        switch (this.kind) {
            case 0: {
                Long id = appsEntity.id;
                if (id == null) {
                    scanAppTypeWorker.bindNull(1);
                    return;
                } else {
                    scanAppTypeWorker.bindLong(1, id.longValue());
                    return;
                }
            }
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
                Integer selectedValue = null;
                // A Boolean is stored as 1 or 0 and a null one as NULL; for example,
                // isAppEnabled=false binds 0 to slot 3.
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
                // The id fills slot 6, which writes the id column back with its own value. The
                // same id fills slot 8 below; when it is null, `id` = NULL matches no row in SQL,
                // so the update changes nothing.
                Long id = appsEntity.id;
                if (id == null) {
                    scanAppTypeWorker.bindNull(6);
                } else {
                    scanAppTypeWorker.bindLong(6, id.longValue());
                }
                Long indexOfItem = appsEntity.indexOfItem;
                if (indexOfItem == null) {
                    scanAppTypeWorker.bindNull(7);
                } else {
                    scanAppTypeWorker.bindLong(7, indexOfItem.longValue());
                }
                // The WHERE clause matches on the same id
                if (id == null) {
                    scanAppTypeWorker.bindNull(8);
                    return;
                } else {
                    scanAppTypeWorker.bindLong(8, id.longValue());
                    return;
                }
            }
        }
    }
}
