/*
 * Holds the MediaDao for media access and rejects a null DAO at construction, reporting the
 * parameter name mediaDAO.
 */
package jobs;

import media.MediaDao;
import kotlin.jvm.internal.Intrinsics;

public final class MediaRepository {

    public final MediaDao mediaDao;

    public MediaRepository(MediaDao mediaDao) {
        Intrinsics.checkNotNullParameter(mediaDao, "mediaDAO");
        this.mediaDao = mediaDao;
    }
}
