/*
 * Parcelable copy of one remote input's label, result key, choices, free-form flag and extras,
 * built from an e1_2 or restored from a Parcel in the order writeToParcel uses.
 */
package models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import c0.e1_2;

import app.parcel.ParcelCreator;

public class RemoteInputParcel implements Parcelable {
    public String label;
    public String resultKey;
    /**
     * Starts as an empty array, so choices is not null when the source has none.
     */
    public String[] choices = new String[0];
    public boolean allowFreeForm;
    public Bundle extras;

    public static final Creator CREATOR = new ParcelCreator(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.resultKey);
        parcel.writeStringArray(this.choices);
        parcel.writeByte((byte) (this.allowFreeForm ? 1 : 0));
        parcel.writeParcelable(this.extras, flags);
    }

    public RemoteInputParcel(e1_2 remoteInput) {
        // When the source's b is null, nothing is copied, leaving label and resultKey null,
        // choices empty and allowFreeForm false.
        if (remoteInput.b != null) {
            this.label = remoteInput.b.toString();
            this.resultKey = remoteInput.a;
            if (remoteInput.c != null) {
                int count = remoteInput.c.length;
                this.choices = new String[remoteInput.c.length];

                for (int i = 0; i < count; ++i) {
                    this.choices[i] = remoteInput.c[i].toString();
                }
            }

            this.allowFreeForm = remoteInput.d;
            this.extras = remoteInput.f;
        }

    }

    public RemoteInputParcel(Parcel parcel) {
        super();
        this.choices = new String[0];
        label = parcel.readString();
        resultKey = parcel.readString();
        // createStringArray returns null when a null array was written, replacing the empty
        // default.
        choices = parcel.createStringArray();
        allowFreeForm = parcel.readByte() != 0;
        extras = (Bundle) parcel.readParcelable(Bundle.class.getClassLoader());
    }
}
