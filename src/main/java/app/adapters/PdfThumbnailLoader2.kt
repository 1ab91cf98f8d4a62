/*
 * Renders the first page of a PDF into a bitmap and hands it to PdfThumbnailLoader on the main
 * thread, together with the adapter and the PdfViewHolder. The class is a function object that the
 * coroutine machinery calls as a block body. invoke starts load with the supplied continuation.
 * Rendering runs on the caller's dispatcher, and only the delivery step switches to Main.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

class PdfThumbnailLoader2(
    private val mediaEntity: MediaEntity,
    private val adapter: MediaRecoveryAdapter,
    private val callback: PdfViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // Launched as a coroutine body: runs load().
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() {
        val filePath = mediaEntity.path
        // A null path returns without invoking the callback, so the holder gets no thumbnail at
        // all.
        if (filePath != null) {
            val pdfFile = File(filePath)
            var bitmap: Bitmap? = null
            try {
                val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                // The nested finally blocks close the page, the renderer and the descriptor in the
                // reverse order they were opened, even when rendering throws.
                try {
                    val pdfRenderer = PdfRenderer(fileDescriptor)
                    try {
                        // A PDF with zero pages leaves bitmap null.
                        if (pdfRenderer.pageCount > 0) {
                            val page = pdfRenderer.openPage(0)
                            try {
                                bitmap = Bitmap.createBitmap(450, 450, Bitmap.Config.ARGB_8888)
                                // With null clip and transform arguments, the page is scaled to
                                // fill the whole 450x450 bitmap, whatever its aspect ratio.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            } finally {
                                page.close()
                            }
                        }
                    } finally {
                        pdfRenderer.close()
                    }
                } finally {
                    fileDescriptor.close()
                }
            } catch (e: Exception) {
                // Any failure while opening or rendering leaves bitmap null, and the callback
                // below still runs with it.
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                PdfThumbnailLoader(adapter, bitmap, this@PdfThumbnailLoader2.callback, null).invokeSuspend(Unit)
            }
        }
    }
}
