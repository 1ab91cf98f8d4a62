package playback;

/**
 * The player calls the code makes through this name (ExoPlayer's Player).
 */
public interface PlayerMessageSender {
    void seekTo(long positionMs);

    long getCurrentPosition();
}
