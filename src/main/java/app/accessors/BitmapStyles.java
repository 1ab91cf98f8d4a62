package app.accessors;

/**
 * How a stored picture is named: DEFAULT for the app's own, TITLE_AND_TAG for a chat avatar keyed
 * by title and tag, TAG_ONLY for one keyed by the notification tag alone.
 */
public enum BitmapStyles {
    DEFAULT("img_"),
    TITLE_AND_TAG("chat_"),
    TAG_ONLY("tag_");

    public final String prefix;

    BitmapStyles(String prefix) {
        this.prefix = prefix;
    }
}
