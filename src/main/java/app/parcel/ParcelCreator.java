/*
 * A single Parcelable.Creator serves many Parcelable types, and the integer kind fixed at
 * construction chooses which type it produces. newArray and createFromParcel switch on the same
 * kind with identical case labels, so one instance always pairs an array type with the matching
 * element type. Most kinds hand off to the target type's own CREATOR or constructor. Kinds 21, 22
 * and 28 and the default case decode the parcel here instead, reading fields in a fixed order that
 * must match the order the writer used.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import app.util.Checks;

import models.Action;
import models.RemoteInputParcel;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.SelectedAppsEntity;

// One creator shared by many Parcelable types; the kind selects which type is built.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 pick one type each (19, 20, 23, 24 and 27 excepted); any other value, negative included, falls through to
     * SelectedAppsEntity in both methods.
     */
    public final int kind;

    /**
     * kind is assigned only here and is final, so each instance produces one type for its whole
     * lifetime.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The requested length i goes straight to array creation, so a negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new CommentFrame[i];
            case 1:
                return new GeobFrame[i];
            case 2:
                return new InternalFrame[i];
            case 3:
                return new MlltFrame[i];
            case 4:
                return new PrivFrame[i];
            case 5:
                return new TextInformationFrame[i];
            case 6:
                return new UrlLinkFrame[i];
            case 7:
                return new MdtaMetadataEntry[i];
            case 8:
                return new MotionPhotoMetadata[i];
            case 9:
                return new SmtaMetadataEntry[i];
            case 10:
                return new PrivateCommand[i];
            case 11:
                return new SpliceInsertCommand[i];
            case 12:
                return new SpliceNullCommand[i];
            case 13:
                return new SpliceScheduleCommand[i];
            case 14:
                return new TimeSignalCommand[i];
            case 15:
                return new VorbisComment[i];
            case 16:
                return new DownloadRequest[i];
            case 17:
                return new StreamKey[i];
            case 18:
                return new Requirements[i];
            case 21:
                return new ParcelableSparseBooleanArray[i];
            case 22:
                return new ParcelableSparseIntArray[i];
            case 25:
                return new Action[i];
            case 26:
                return new RemoteInputParcel[i];
            case 28:
                return new AppsEntity[i];
            default:
                return new SelectedAppsEntity[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Long selectedLong;
        Integer selectedInteger;
        // These case labels must stay identical to those in newArray, or an element could be
        // returned whose type does not match the array built for it.
        switch (this.kind) {
            case 0:
                return CommentFrame.CREATOR.createFromParcel(parcel);
            case 1:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 2:
                return InternalFrame.CREATOR.createFromParcel(parcel);
            case 3:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 4:
                return PrivFrame.CREATOR.createFromParcel(parcel);
            case 5:
                return TextInformationFrame.CREATOR.createFromParcel(parcel);
            case 6:
                return UrlLinkFrame.CREATOR.createFromParcel(parcel);
            case 7:
                return MdtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 8:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
            case 9:
                return SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 10:
                return PrivateCommand.CREATOR.createFromParcel(parcel);
            case 11:
                return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
            case 12:
                // No fields are read for SpliceNullCommand, so the parcel position stays where it
                // was.
                return new SpliceNullCommand();
            case 13:
                return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
            case 14:
                return TimeSignalCommand.CREATOR.createFromParcel(parcel);
            case 15:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 16:
                return DownloadRequest.CREATOR.createFromParcel(parcel);
            case 17:
                return StreamKey.CREATOR.createFromParcel(parcel);
            case 18:
                // Requirements is rebuilt from a single int read from the parcel.
                return new Requirements(parcel.readInt());
            case 21:
                // The layout is a count, then an int array of keys, then a boolean array of
                // values, each of count entries; with a count of 2, keys[0] pairs with values[0]
                // and keys[1] with values[1].
                int booleanCount = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                // Both arrays are sized from the count first because readIntArray and
                // readBooleanArray fill an existing array rather than allocating one.
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                // put replaces any mapping already held for a key, so if a key appears twice the
                // later value wins.
                for (int i = 0; i < booleanCount; i++) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return parcelableSparseBooleanArray;
            case 22:
                // This uses the same count, keys, values layout as kind 21, but the values are an
                // int array.
                int intCount = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < intCount; i++) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                }
                return parcelableSparseIntArray;
            case 25:
                return new Action(parcel);
            case 26:
                return new RemoteInputParcel(parcel);
            case 28:
                // The parcel is checked for null before anything is read from it.
                Checks.checkNotNullParameter(parcel, "parcel");
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // A nullable Boolean takes a presence int and then, if present, a value int where
                // nonzero means true; the ints 1, 0 give false, while a lone 0 gives null and uses
                // up only one int.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Java evaluates the arguments left to right, so the third string is read first,
                // then two nullable Longs, each a presence int followed by a long only when that
                // int is nonzero; reordering the arguments would change which field each parcel
                // slot feeds.
                return new AppsEntity(firstText, secondText, firstFlag, secondFlag, parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            default:
                Checks.checkNotNullParameter(parcel, "parcel");
                // The default case uses the same layout as kind 28 up to the third string; only
                // the last field differs.
                String selectedFirstText = parcel.readString();
                String selectedSecondText = parcel.readString();
                Boolean selectedFirstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean selectedSecondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String selectedThirdText = parcel.readString();
                // A presence int of 0 means null, and no long is read after it.
                if (parcel.readInt() == 0) {
                    selectedLong = null;
                } else {
                    selectedLong = Long.valueOf(parcel.readLong());
                }
                // The last field is an Integer read with readInt, so a present value uses two
                // ints: for example 1, 7 gives 7, and a single 0 gives null.
                if (parcel.readInt() == 0) {
                    selectedInteger = null;
                } else {
                    selectedInteger = Integer.valueOf(parcel.readInt());
                }
                return new SelectedAppsEntity(selectedFirstText, selectedSecondText, selectedFirstFlag, selectedSecondFlag, selectedThirdText, selectedLong, selectedInteger);
        }
    }
}
