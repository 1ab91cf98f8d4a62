/*
 * Holds one app entry as a Parcelable value with seven core fields: package name, display name,
 * enabled and selected flags, icon path, id and position index. It also carries separate hidden
 * and pinned flags. The 7-argument constructor does all assignment; the other two constructors
 * fill in defaults and delegate to it. writeToParcel, equals, hashCode and toString cover only the
 * seven core fields, so hidden and pinned never affect equality and are not written to a parcel.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.ParcelCreator;

public final class AppsEntity implements Parcelable {

    public final String appPackageName;

    public final String appName;

    /**
     * Only the four Boolean flags can change after construction; every other field is final.
     */
    public Boolean isAppEnabled;

    public Boolean isAppSelected;

    public final String appIconPath;

    public final Long id;

    public final Long indexOfItem;

    public Boolean isAppHidden;

    public Boolean isAppPinned;

    /**
     * Reading back is done by the shared ParcelCreator, so the field order in writeToParcel is the
     * order a reader must consume.
     */
    public static final Parcelable.Creator<AppsEntity> CREATOR = new ParcelCreator(28);

    // Each set bit of defaultsMask replaces the matching argument by its default value; id is always null.
    public AppsEntity(String appPackageName, String appName, Boolean isAppEnabled, Boolean isAppSelected,
            String appIconPath, Long indexOfItem, int defaultsMask) {
        // For example, defaultsMask 0x0C forces isAppEnabled and isAppSelected to FALSE and passes
        // the rest through. Bit 0x20 is never tested because id is null in any case, and
        // appPackageName has no bit, so it is always passed as given.
        this(appPackageName, (defaultsMask & 2) != 0 ? null : appName,
                (defaultsMask & 4) != 0 ? Boolean.FALSE : isAppEnabled,
                (defaultsMask & 8) != 0 ? Boolean.FALSE : isAppSelected,
                (defaultsMask & 0x10) != 0 ? null : appIconPath, null,
                (defaultsMask & 0x40) != 0 ? null : indexOfItem);
    }

    public AppsEntity(
            String appPackageName, String appName, Boolean isAppEnabled, Boolean isAppSelected,
            String appIconPath, Long id, Long indexOfItem) {
        this.appPackageName = appPackageName;
        this.appName = appName;
        this.isAppEnabled = isAppEnabled;
        this.isAppSelected = isAppSelected;
        this.appIconPath = appIconPath;
        this.id = id;
        this.indexOfItem = indexOfItem;
        // Hidden and pinned are not constructor arguments. Every instance starts with both set to
        // FALSE, so isAddButton stays false until setAddButton(true) is called.
        this.isAppHidden = Boolean.FALSE;
        this.isAppPinned = Boolean.FALSE;
    }

    /** An entry with no id and no recency index (the see-more screen's add tile). */
    public AppsEntity(String appPackageName, String appName, Boolean isAppEnabled, Boolean isAppSelected, String appIconPath) {
        this(appPackageName, appName, isAppEnabled, isAppSelected, appIconPath, null, null);
    }

    /** isAppPinned under the name the see-more screen uses: the entry is the add tile. */
    public boolean isAddButton() {
        return Boolean.TRUE.equals(isAppPinned);
    }

    public void setAddButton(boolean addButton) {
        // The boolean autoboxes, so after any call the flag is non-null.
        isAppPinned = addButton;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // writeString accepts null, so the two names and the icon path need no presence marker.
        out.writeString(appPackageName);
        out.writeString(appName);
        // Each nullable wrapper is written as a presence int, 0 for null, followed by its value
        // only when present. isAppEnabled TRUE writes 1 then 1, FALSE writes 1 then 0, and null
        // writes just 0.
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
            // id and indexOfItem are Longs, so their values go out with writeLong after the
            // presence int.
            out.writeLong(id);
        }
        if (indexOfItem == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(indexOfItem);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the seven core fields null-safely, in the same set hashCode uses. isAppHidden and
     * isAppPinned are left out, so entries that differ only in those flags are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppsEntity)) {
            return false;
        }
        final AppsEntity otherObj = (AppsEntity) other;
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
        // appPackageName is dereferenced without a null check, so hashCode requires a non-null
        // package name. The other fields add 0 when null.
        int result = appPackageName.hashCode();
        result = 31 * result + (appName == null ? 0 : appName.hashCode());
        result = 31 * result + (isAppEnabled == null ? 0 : isAppEnabled.hashCode());
        result = 31 * result + (isAppSelected == null ? 0 : isAppSelected.hashCode());
        result = 31 * result + (appIconPath == null ? 0 : appIconPath.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (indexOfItem == null ? 0 : indexOfItem.hashCode());
        return result;
    }

    public String toString() {
        return "AppsEntity(appPackageName=" + appPackageName + ", appName=" + appName + ", isAppEnabled=" + isAppEnabled + ", isAppSelected=" + isAppSelected + ", appIconPath=" + appIconPath + ", id=" + id + ", indexOfItem=" + indexOfItem + ")";
    }

    /** Whether statuses of this app can be shown (one of the WhatsApp apps). */
    public boolean isStatusEnabled() {
        // The null test comes first, so a null package name gives false without calling h.
        return appPackageName != null && com.google.android.play.core.appupdate.b_2.h(appPackageName);
    }
}
