package app.utils

/** A message time as the chat rows show it: kind 0 the date, any other kind the time of day. */
fun getFormattedDate(kind: Int, time: Long): String = com.bumptech.glide.d_2.h(kind, time)
