package app.callbacks

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity

/** A click on a chat message row: the message and the row's binding. */
typealias BiAction = (ChatsEntity, Any) -> Unit
