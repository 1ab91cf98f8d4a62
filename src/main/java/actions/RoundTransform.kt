/*
 * Crops a bitmap Glide hands over to a circle of outWidth by outHeight, drawing into a bitmap
 * taken from Glide's pool.
 */
package actions

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation that shows a picture as a circle (chat avatars). */
class RoundTransform : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    /**
     * All instances are equal and share ID's hash and cache key, so Glide reuses cached results
     * across them.
     */
    override fun equals(other: Any?) = other is RoundTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "actions.RoundTransform"
    }
}
