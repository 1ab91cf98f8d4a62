/*
 * Watches one directory and passes every event to the owning RecursiveFileObserver with this
 * directory prepended to the path, so a.jpg under /x/y arrives as /x/y/a.jpg.
 */
package observer;

import android.os.FileObserver;

public final class SubdirectoryObserver extends FileObserver {
    public final RecursiveFileObserver observer;
    public final String path;

    public SubdirectoryObserver(RecursiveFileObserver recursiveFileObserver, String str, int i) {
        super(str, i);
        this.observer = recursiveFileObserver;
        this.path = str;
    }

    @Override
    public final void onEvent(int i, String str) {
        String str2 = this.path + "/" + str;
        this.observer.onEvent(i, str2);
    }
}
