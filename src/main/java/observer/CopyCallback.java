package observer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion of a backup copy made by a folder watcher: once the file is in the backup folder,
 * the service is told about the new item, with the copy's path and the watched folder.
 */
public final class CopyCallback implements Function1<Object, Object> {
    public final RecursiveFileObserver treeObserver;
    public final MediaFolderObserver folderObserver;
    public final String name;

    public CopyCallback(RecursiveFileObserver observer, String name) {
        this.treeObserver = observer;
        this.folderObserver = null;
        this.name = name;
    }

    public CopyCallback(String name, RecursiveFileObserver observer) {
        this(observer, name);
    }

    public CopyCallback(MediaFolderObserver observer, String name) {
        this.treeObserver = null;
        this.folderObserver = observer;
        this.name = name;
    }

    @Override
    public Object invoke(Object copied) {
        // Nothing is reported when the copy was not made (a backup of that name already exists).
        if (Boolean.TRUE.equals(copied)) {
            if (treeObserver != null) {
                String path = new File(com.google.android.play.core.appupdate.b_2.n(treeObserver.context), name).getPath();
                RecursiveFileObserver.notifyNewItem(treeObserver, path, name, treeObserver.rootPath);
            } else {
                String path = new File(com.google.android.play.core.appupdate.b_2.n(folderObserver.context), name).getPath();
                MediaFolderObserver.notifyNewItem(folderObserver, path, name, folderObserver.rootPath);
            }
        }
        return Unit.INSTANCE;
    }
}
