package app.notify

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

/**
 * Whether this package is one of the WhatsApp family, whose group notifications read
 * "Group: Sender" and whose messages carry a row id.
 */
fun String.isJoviSkin(): Boolean = StatuesAppType.values().any { it.packageName == this }

private val summaryLines = listOf(
    Regex("\\d+ new messages?"),
    Regex("\\d+ messages? from \\d+ chats?"),
    Regex("checking for new messages"),
    Regex("backup in progress.*"),
    Regex("whatsapp( business)?"),
    Regex("gbwhatsapp")
)

/** Whether this title or text is a message worth keeping: not blank, not an app summary or status line. */
fun String.shouldSaveIT(): Boolean {
    val line = trim().lowercase()
    return line.isNotEmpty() && summaryLines.none { it.matches(line) }
}
