/*
 * A Room row in chat_table for one captured message, created through secondary constructors that
 * map the notification receiver's and reply sender's argument names onto the columns. Hand-written
 * Parcelable support lets a row travel in an Intent or Bundle; writeToParcel and createFromParcel
 * must list the sixteen fields in the same order and with matching types, so a new column has to
 * be added to both.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats

import android.os.Parcel
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates id, so inserting with id 0 assigns a new row id. Columns carry the property
 * names that the queries use.
 */
@Entity(tableName = "chat_table")
@Keep
data class ChatsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "sender")
    val sender: String,
    @ColumnInfo(name = "iconPath")
    val iconPath: String,
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "appPackageName")
    val appPackageName: String,
    @ColumnInfo(name = "messageType")
    val messageType: Int,
    @ColumnInfo(name = "isGroup")
    val isGroup: Int,
    @ColumnInfo(name = "numberOfNotifications")
    var numberOfNotifications: Int = 0,
    @ColumnInfo(name = "isSeen")
    var isSeen: Int = 0,
    @ColumnInfo(name = "isSelected")
    var isSelected: Boolean = false,
    @ColumnInfo(name = "isChatEdited")
    var isChatEdited: Boolean? = null,
    @ColumnInfo(name = "rowId")
    var rowId: String? = null,
    @ColumnInfo(name = "imagePath")
    var imagePath: String? = null,

) : android.os.Parcelable {
    /**
     * A received message as the notification receiver names its parts: mediaType is the group
     * flag, otherPerson the message type, count the unread count, downloadVideoCount the seen flag,
     * delivered the edited flag and uniqueTag the notification's row id.
     */
    constructor(
        general: String, title_: String, description: String, timeDate: String, iconPhoto: String, date: Long,
        app: String, mediaType: Int, otherPerson: Int = 0, count: Int, downloadVideoCount: Int, delivered: Boolean?,
        uniqueTag: String?, imagePath: String?
    ) : this(
        0, general, title_, description, timeDate, iconPhoto, date, app, otherPerson, mediaType, count,
        downloadVideoCount, false, delivered, uniqueTag, imagePath
    )

    /** A sent reply; isRead is the seen flag. */
    constructor(
        id: Int, tag: String, title: String, message: String, sender: String, iconPath: String, time: Long,
        appPackageName: String, messageType: Int, isGroup: Int, isRead: Int
    ) : this(id, tag, title, message, sender, iconPath, time, appPackageName, messageType, isGroup, 0, isRead)

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Order follows the primary constructor, which is the order createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id); out.writeString(tag); out.writeString(title); out.writeString(message)
        out.writeString(sender); out.writeString(iconPath); out.writeLong(time); out.writeString(appPackageName)
        out.writeInt(messageType); out.writeInt(isGroup); out.writeInt(numberOfNotifications); out.writeInt(isSeen)
        // isSelected goes out as 1 or 0 (true becomes 1, and readInt() != 0 turns it back into
        // true). writeValue tags the nullable isChatEdited, so null survives, and writeString
        // accepts null for rowId and imagePath.
        out.writeInt(if (isSelected) 1 else 0); out.writeValue(isChatEdited); out.writeString(rowId); out.writeString(imagePath)
    }

    companion object CREATOR : android.os.Parcelable.Creator<ChatsEntity> {
        /**
         * The six required strings use !!, which holds because the non-null properties are never
         * written as null; reading from a parcel not made by writeToParcel would throw.
         */
        override fun createFromParcel(p: Parcel) = ChatsEntity(
            p.readInt(), p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
            p.readLong(), p.readString()!!, p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt() != 0,
            p.readValue(Boolean::class.java.classLoader) as Boolean?, p.readString(), p.readString()
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<ChatsEntity>(size)
    }
}
