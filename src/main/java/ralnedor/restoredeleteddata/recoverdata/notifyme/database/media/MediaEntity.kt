/*
 * MediaEntity carries one media record's fields and can be sent through an Android Parcel.
 * writeToParcel and the private Parcel constructor must stay in lockstep, because each field is
 * written and read in the same order. Each of the two nullable numbers, isDeleted and dateCreated,
 * is preceded by a 0/1 presence flag. The CREATOR companion is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database.media

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MediaEntity(
    val id: Int,
    val name: String? = null,
    var path: String? = null,
    val type: String? = null,
    var appPackageName: String? = null,
    val isDeleted:Int? = null,
    val dateCreated:Long? = null,
    val isSaved:Int =0,
    var audioProgress:Int =0,
    var isSelected: Boolean = false,
    var publicPath: String? = null
):Parcelable{
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy and is not
     * parceled; an instance rebuilt from a Parcel always has false.
     */
    var isHeader = false

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            return MediaEntity(parcel)
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString(),
        path = parcel.readString(),
        type = parcel.readString(),
        appPackageName = parcel.readString(),
        isDeleted = if (parcel.readInt() != 0) parcel.readInt() else null,
        dateCreated = if (parcel.readInt() != 0) parcel.readLong() else null,
        isSaved = parcel.readInt(),
        audioProgress = parcel.readInt(),
        isSelected = parcel.readInt() != 0,
        publicPath = parcel.readString()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(path)
        out.writeString(type)
        out.writeString(appPackageName)
        if (isDeleted == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isDeleted)
        }
        if (dateCreated == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(dateCreated)
        }
        out.writeInt(isSaved)
        out.writeInt(audioProgress)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(publicPath)
    }
}
