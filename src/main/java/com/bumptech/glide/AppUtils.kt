package com.bumptech.glide

/**
 * The app's chat helpers (not Glide's).
 */
object AppUtils {
    /** A message was stored: the open chat screen marks its chat seen (set there as e_2.w). */
    val fontCallbackC: Function0<*>?
        get() = e_2.w

    /** A message was stored: the screen showing the chats refreshes (e_2.v). */
    val fontCallbackD: Function0<*>?
        get() = e_2.v

    /** A pattern matching any of the keywords literally (blank keywords left out). */
    fun buildLiteralPattern(keywords: List<String>): Regex =
        Regex(keywords.filter { it.isNotBlank() }.joinToString("|") { Regex.escape(it) })
}
