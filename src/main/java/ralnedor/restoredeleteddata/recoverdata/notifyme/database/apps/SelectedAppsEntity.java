/*
 * Holds an immutable app entry as a Parcelable value. It has the same seven fields as AppsEntity,
 * except that indexOfItem is an Integer, and it has no hidden or pinned flags. writeToParcel,
 * equals, hashCode and toString all walk the seven fields in declaration order. Every field is
 * final, so an instance never changes after its constructor runs.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.ParcelCreator;

public final class SelectedAppsEntity implements Parcelable {
    public final String appPackageName;

    public final String appName;

    public final Boolean isAppEnabled;

    public final Boolean isAppSelected;

    public final String appIconPath;

    public final Long id;

    /**
     * This field is an Integer rather than a Long, so writeToParcel writes it with writeInt; a
     * reader must take an int here, not a long.
     */
    public final Integer indexOfItem;

    /**
     * Reading back is done by the shared ParcelCreator, so the order in writeToParcel must match
     * what it reads.
     */
    public static final Parcelable.Creator<SelectedAppsEntity> CREATOR = new ParcelCreator(29);

    /**
     * Stores every argument as given, with no checks. null is accepted for each field, though
     * hashCode needs appPackageName to be non-null.
     */
    public SelectedAppsEntity(
            String appPackageName, String appName, Boolean isAppEnabled,
            Boolean isAppSelected, String appIconPath, Long id,
            Integer indexOfItem) {
        this.appPackageName = appPackageName;
        this.appName = appName;
        this.isAppEnabled = isAppEnabled;
        this.isAppSelected = isAppSelected;
        this.appIconPath = appIconPath;
        this.id = id;
        this.indexOfItem = indexOfItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(appPackageName);
        out.writeString(appName);
        // A presence int comes first, then the value. For example, isAppSelected null writes only
        // 0, and FALSE writes 1 then 0.
        if (isAppEnabled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isAppEnabled ? 1 : 0);
        }
        if (isAppSelected == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isAppSelected ? 1 : 0);
        }
        out.writeString(appIconPath);
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }
        // For example, indexOfItem 5 writes 1 and then the int 5, where AppsEntity would write a
        // long.
        if (indexOfItem == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(indexOfItem);
        }
    }

    /**
     * Compares all seven fields null-safely. An AppsEntity holding equal values is never equal to
     * this object, because the instanceof test rejects it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedAppsEntity)) {
            return false;
        }
        final SelectedAppsEntity otherObj = (SelectedAppsEntity) other;
        if (!Intrinsics.areEqual(appPackageName, otherObj.appPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(appName, otherObj.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(isAppEnabled, otherObj.isAppEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(isAppSelected, otherObj.isAppSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(appIconPath, otherObj.appIconPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, otherObj.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(indexOfItem, otherObj.indexOfItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws NullPointerException when appPackageName is null. Other null fields contribute 0
        // before each multiply-by-31 step.
        int result = appPackageName.hashCode();
        result = 31 * result + (appName == null ? 0 : appName.hashCode());
        result = 31 * result + (isAppEnabled == null ? 0 : isAppEnabled.hashCode());
        result = 31 * result + (isAppSelected == null ? 0 : isAppSelected.hashCode());
        result = 31 * result + (appIconPath == null ? 0 : appIconPath.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (indexOfItem == null ? 0 : indexOfItem.hashCode());
        return result;
    }

    /**
     * Prints all seven fields in declaration order, with null fields shown as "null".
     */
    public String toString() {
        return "SelectedAppsEntity(appPackageName=" + appPackageName + ", appName=" + appName + ", isAppEnabled=" + isAppEnabled + ", isAppSelected=" + isAppSelected + ", appIconPath=" + appIconPath + ", id=" + id + ", indexOfItem=" + indexOfItem + ")";
    }
}
