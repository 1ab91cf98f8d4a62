package app.data

import java.util.concurrent.Callable
import media.MediaDao

/**
 * Marks the recovered media of this name and app as saved (or not) to publicPath.
 */
class DocumentSaveQuery(
    private val dao: MediaDao,
    private val saved: Boolean,
    private val publicPath: String,
    private val name: String,
    private val appType: String
) : Callable<Unit> {
    override fun call() {
        dao.markSaved(saved, publicPath, name, appType)
    }
}
