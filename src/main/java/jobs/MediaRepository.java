package jobs;

import media.MediaDao;

public final class MediaRepository {

    public final MediaDao mediaDao;

    /**
     * Holds the DAO only; this class defines no queries.
     */
    public MediaRepository(MediaDao mediaDao) {
        dd.d_2.p(mediaDao, "mediaDAO");
        this.mediaDao = mediaDao;
    }
}
