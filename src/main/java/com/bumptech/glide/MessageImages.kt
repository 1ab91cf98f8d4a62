package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import app.accessors.BitmapStyles
import java.io.File
import java.io.FileOutputStream

/**
 * Stores a chat avatar as a PNG in the app's "ChatIcons" folder under a name made from [key]
 * (one file per chat, replaced when it changes) and returns its path.
 */
fun cacheDeletedMessageImage(context: Context, key: String, bitmap: Bitmap, style: BitmapStyles): String {
    val dir = File(context.filesDir, "ChatIcons")
    if (!dir.exists()) dir.mkdirs()
    val name = style.prefix + key.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".png"
    val file = File(dir, name)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}
