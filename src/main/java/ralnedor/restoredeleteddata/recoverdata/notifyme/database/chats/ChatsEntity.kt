package ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Room generates id, so inserting with id 0 assigns a new row id. Queries must use the column
 * names, such as "icon" for iconPath.
 */
@Entity
@Keep
@Parcelize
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
    @ColumnInfo(name = "icon")
    val iconPath: String,
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "app_package_name")
    val appPackageName: String,
    @ColumnInfo(name = "message_type")
    val messageType: Int,
    @ColumnInfo(name = "is_group_notification")
    val isGroup: Int,
    @ColumnInfo(name = "number_of_notifications")
    var numberOfNotifications: Int = 0,
    @ColumnInfo(name = "is_seen")
    var isSeen: Int = 0,
    @ColumnInfo(name = "is_selected")
    var isSelected: Boolean = false,
    @ColumnInfo(name = "is_chat_edited")
    var isChatEdited: Boolean? = null,
    @ColumnInfo(name = "row_id")
    var rowId: String? = null,
    @ColumnInfo(name = "image_path")
    var imagePath: String? = null,

) : android.os.Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
