/*
 * Carries one status file's details, such as location, type, flags and size, between Android
 * components as a Parcelable. writeToParcel and createFromParcel handle the same thirteen fields
 * in the same order, so adding, removing or moving a field means changing both together. The
 * secondary constructor honours only three mask bits: 4 resets type to 1, 32 resets statusType to
 * WHATSAPP, and 2048 resets fileSize to 0, so a mask of 36 sets type 1 and WHATSAPP whatever was
 * passed; a null statusType also becomes WHATSAPP.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WhatsappStatusModel(
    var uri: Uri? = null,
    var path: String? = null,
    var type: Int = 1,
    var fileType: String? = null,
    var fileName: String? = null,
    var statusType: StatuesAppType = StatuesAppType.WHATSAPP,
    var lastModify: Long = 0,
    var isDownloaded: Boolean = false,
    var isSelected: Boolean = false,
    var audioResId: Int = 0,
    var isSaved: Boolean = false,
    var fileSize: Long? = 0,
    var hasHeader: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeInt(type)
        parcel.writeString(fileType)
        parcel.writeString(fileName)
        // StatuesAppType writes its own part here, and its CREATOR reads it back at the same
        // position.
        statusType.writeToParcel(parcel, flags)
        parcel.writeLong(lastModify)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(audioResId)
        parcel.writeInt(if (isSaved) 1 else 0)
        // A leading int marks a null size: 0 means null with no long after it, 1 means a long
        // follows.
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileSize!!)
        }
        parcel.writeInt(if (hasHeader) 1 else 0)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsappStatusModel> {
        override fun createFromParcel(parcel: Parcel): WhatsappStatusModel {
            // Arguments are evaluated in order, matching the write sequence, and each boolean is
            // read back as readInt() == 1.
            return WhatsappStatusModel(
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                StatuesAppType.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt(),
                parcel.readInt() == 1,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() == 1
            )
        }

        /**
         * The framework fills the returned array, which starts with every slot null.
         */
        override fun newArray(size: Int): Array<WhatsappStatusModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Form the Java loaders call: every field given, and the bits of defaultMask (bit n = field n)
     * mark the fields that take their default instead.
     */
    constructor(
        uri: Uri?, path: String?, type: Int, fileType: String?, fileName: String?, statusType: StatuesAppType?,
        lastModify: Long, isDownloaded: Boolean, isSelected: Boolean, audioResId: Int, isSaved: Boolean,
        fileSize: Long?, hasHeader: Boolean, defaultMask: Int, unused: Any?
    ) : this(
        uri, path, if (defaultMask and 4 != 0) 1 else type, fileType, fileName,
        if (defaultMask and 32 != 0 || statusType == null) StatuesAppType.WHATSAPP else statusType,
        lastModify, isDownloaded, isSelected, audioResId, isSaved,
        if (defaultMask and 2048 != 0) 0L else fileSize, hasHeader
    )
}
