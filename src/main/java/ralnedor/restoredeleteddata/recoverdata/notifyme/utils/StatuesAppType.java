/*
 * Each constant pairs an app's package name with a label that is also the name of the folder its
 * saved statuses go to. Parcelling writes only the constant's name and reads it back with valueOf.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.utils;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** The three messaging apps whose statuses the app reads, with their package names and save folders. */
public enum StatuesAppType implements Parcelable {
    WHATSAPP("com.whatsapp", "WhatsApp"),
    BUSINESS_WA("com.whatsapp.w4b", "WhatsApp Business"),
    GB_WHATSAPP("com.gbwhatsapp", "GB WhatsApp");

    public static final Parcelable.Creator<StatuesAppType> CREATOR = new Parcelable.Creator<StatuesAppType>() {
        @Override
        public StatuesAppType createFromParcel(Parcel parcel) {
            // valueOf throws for a name that matches no constant, so the parcel must hold a name
            // written by writeToParcel.
            return StatuesAppType.valueOf(parcel.readString());
        }

        @Override
        public StatuesAppType[] newArray(int size) {
            return new StatuesAppType[size];
        }
    };

    public final String packageName;
    public final String label;

    StatuesAppType(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    /** Where saved statuses of this app go: Download/RecoveredMedia/Statuses/<app>. */
    public String getSavePath() {
        // The path is only computed; no folder is created, and a label with spaces is used as it
        // is.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "RecoveredMedia/Statuses/" + label).getPath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
