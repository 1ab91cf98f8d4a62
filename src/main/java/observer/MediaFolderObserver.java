/*
 * Watches one folder for files moved into it or deleted from it and tells
 * NotificationListenService about each by a start-service intent. A deletion sends ITEM_DELETED
 * with the file's name and this folder. A file moved in is read from the folder, or from its
 * document when a tree URI is set, and copied into backupDir; CopyCallback reports it as
 * NEW_ITEM_DETECTED once it receives true. The watching flag follows startWatching and
 * stopWatching so callers can ask whether the observer is active.
 */
package observer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;

import app.util.Checks;

/**
 * Watches one media folder (not its subfolders). A file moved into it is copied into the backup
 * folder and reported as a new item; a deleted file is reported with this folder.
 */
public final class MediaFolderObserver extends FileObserver {
    public final Context context;
    public final String rootPath;
    public final String targetDir;
    public final String treeUri;
    public boolean watching;

    public MediaFolderObserver(NotificationListenService context, String rootPath, String treeUri) {
        this(context, rootPath, null, treeUri);
    }

    public MediaFolderObserver(NotificationListenService context, String rootPath, String targetDir, String treeUri) {
        // Only these two events are delivered; files created or changed in place are not reported.
        super(rootPath, FileObserver.MOVED_TO | FileObserver.DELETE);
        this.context = context;
        this.rootPath = rootPath;
        this.targetDir = targetDir;
        this.treeUri = treeUri;
    }

    /**
     * Static so CopyCallback can report a copy through a given observer's context.
     */
    public static void notifyNewItem(MediaFolderObserver observer, String path, String fileName, String folderPath) {
        Context context = observer.context;
        Intent action = new Intent(context, NotificationListenService.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setAction("NEW_ITEM_DETECTED");
        action.putExtra("Path_Of_File", path);
        action.putExtra("Name_Of_File", fileName);
        action.putExtra("Path_Of_Folder", folderPath);
        context.startService(action);
    }

    @Override
    public void onEvent(int event, String path) {
        // FileObserver passes a null path for events on the watched folder itself; those are
        // ignored.
        if (path == null) {
            return;
        }
        String name = new File(path).getName();
        // event is compared as a whole, so a value with any other bit set matches neither check
        // and is dropped.
        if (event == FileObserver.DELETE) {
            Intent action = new Intent(context, NotificationListenService.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setAction("ITEM_DELETED");
            action.putExtra("Name_Of_Deleted_File", name);
            action.putExtra("Path_Of_Folder_Deleted", rootPath);
            context.startService(action);
            return;
        }
        if (event != FileObserver.MOVED_TO) {
            return;
        }
        Log.i("MediaFolderObserver", "MOVED_TO: " + path);
        File backupDir = new File(com.google.android.play.core.appupdate.b_2.n(context));
        try {
            // With a tree URI the file is reached through its document; else through the folder path.
            File source = new File(rootPath, name);
            // %2F is an encoded slash: the file name is appended as a child of the tree's document
            // id, e.g. name a.jpg becomes treeUri followed by %2Fa.jpg.
            if (treeUri != null && treeUri.length() > 0) {
                source = Checks.fileFromUri(context, Uri.parse(treeUri + "%2F" + name));
                // No file for that document means nothing is copied or reported.
                if (source == null) {
                    return;
                }
            }
            com.bumptech.glide.e_2.t(context, source, backupDir, new CopyCallback(this, name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startWatching() {
        // Set before the super call, so isWatching reports true as soon as watching is requested.
        watching = true;
        super.startWatching();
    }

    @Override
    public void stopWatching() {
        watching = false;
        super.stopWatching();
    }

    public boolean isWatching() {
        return watching;
    }
}
