/*
 * Watches a directory tree by creating one SubdirectoryObserver for each directory that exists at
 * start time. Each of them forwards its events, with full paths, into this object's onEvent; the
 * root is watched through its own child observer rather than the superclass. A move-into event
 * copies the moved file, located through the tree URI when one is set and otherwise through the
 * reported path. A delete event sends ITEM_DELETED with the file name to
 * NotificationListenService. notifyNewItem sends NEW_ITEM_DETECTED the same way.
 */
package observer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;

import text.StringUtils;

import app.util.Checks;

public final class RecursiveFileObserver extends FileObserver {
    public final Context context;
    public final int mask;
    public CopyOnWriteArrayList observers;
    public final String rootPath;
    public final String treeUri;
    public boolean watching;

    public RecursiveFileObserver(NotificationListenService context, String rootPath, String str) {
        // 4095 is 0xFFF, the combination of all FileObserver event bits.
        super(rootPath, 4095);
        this.context = context;
        this.rootPath = rootPath;
        this.treeUri = str;
        this.mask = 4095;
    }

    public static final void notifyNewItem(RecursiveFileObserver recursiveFileObserver, String message, String fileName, String folderPath) {
        recursiveFileObserver.getClass();
        Context context1 = recursiveFileObserver.context;
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        Intent addFlags = new Intent(context1, NotificationListenService.class).addFlags(268435456);
        Intent action = addFlags.setAction("NEW_ITEM_DETECTED");
        Checks.checkNotNullValue(action, "setAction(...)");
        action.putExtra("Path_Of_File", message);
        action.putExtra("Name_Of_File", fileName);
        action.putExtra("Path_Of_Folder", folderPath);
        context1.startService(action);
    }

    @Override
    public final void onEvent(int i, String str) {
        Context context = this.context;
        // 128 is FileObserver.MOVED_TO and 512 is FileObserver.DELETE; every other event is
        // ignored.
        if (i != 128) {
            if (i == 512 && str != null) {
                Intent addFlags = new Intent(context, NotificationListenService.class).addFlags(268435456);
                Intent action = addFlags.setAction("ITEM_DELETED");
                Checks.checkNotNullValue(action, "setAction(...)");
                action.putExtra("Name_Of_Deleted_File", new File(str).getName());
                action.putExtra("Path_Of_Folder_Deleted", this.rootPath);
                context.startService(action);
                return;
            }
            return;
        }
        Log.i("RecursiveFileObserver", "MOVED_TO: " + str);
        File file = new File(String.valueOf(str));
        String name = file.getName();
        String absolutePath2 = null;
        String[] parts;
        if (str != null) {
            // The second-to-last path segment is taken as the parent folder name, so
            // .../Camera/a.jpg gives Camera.
            parts = (String[]) ((Collection) StringUtils.split(str, new String[]{"/"}, 0, 6)).toArray(new String[0]);
        } else {
            parts = null;
        }
        if (parts != null) {
            absolutePath2 = parts[parts.length - 2];
        }
        Log.i("RecursiveFileObserver", "MOVED_TO: " + absolutePath2);
        File file2 = new File(com.google.android.play.core.appupdate.b_2.n(context));
        String str2 = this.treeUri;
        if (str2 != null && str2.length() > 0) {
            try {
                // With a tree URI, the folder name and the file name are each appended after %2F,
                // an encoded slash, and the result is resolved to a File. If that resolution
                // yields null, nothing is copied.
                String str3 = str2 + "%2F" + absolutePath2 + "%2F" + name;
                File treeFile = Checks.fileFromUri(context, Uri.parse(str3));
                if (treeFile != null) {
                    com.bumptech.glide.e_2.t(context, new File(treeFile.getAbsolutePath()), file2, new CopyCallback(this, name));
                    return;
                }
                return;
            } catch (SecurityException e) {
                e.printStackTrace();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            // Without a tree URI, the file at the reported path is the copy source.
            com.bumptech.glide.e_2.t(context, file, file2, new CopyCallback(name, this));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void startWatching() {
        this.watching = true;
        // A non-null list means the child observers already run, so a repeated call only sets the
        // flag.
        if (this.observers != null) {
            return;
        }
        this.observers = new CopyOnWriteArrayList();
        // Depth-first walk with an explicit stack: each popped path gets an observer and its
        // subdirectories are pushed, so the whole tree under rootPath is covered. Directories
        // created after this walk get no observer.
        Stack stack = new Stack();
        stack.push(this.rootPath);
        while (!stack.isEmpty()) {
            Object pop = stack.pop();
            String str = "pop(...)";
            Checks.checkNotNullValue(pop, str);
            String str2 = (String) pop;
            CopyOnWriteArrayList copyOnWriteArrayList = this.observers;
            if (copyOnWriteArrayList != null) {
                copyOnWriteArrayList.add(new SubdirectoryObserver(this, str2, this.mask));
            }
            File[] listFiles = new File(str2).listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory() && !file.getName().equals(".") && !file.getName().equals("..")) {
                        stack.push(file.getPath());
                    }
                }
            }
        }
        // The children start only after the walk finishes, so the list is complete before any of
        // them delivers events.
        CopyOnWriteArrayList copyOnWriteArrayList2 = this.observers;
        if (copyOnWriteArrayList2 != null) {
            Iterator<SubdirectoryObserver> iterator = copyOnWriteArrayList2.iterator();
            while (iterator.hasNext()) {
                iterator.next().startWatching();
            }
        }
    }

    public final boolean isWatching() {
        return this.watching;
    }

    @Override
    public final void stopWatching() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.observers;
        if (copyOnWriteArrayList == null) {
            return;
        }
        try {
            // Each child stops before the list is cleared and set to null, so a later
            // startWatching builds a fresh set.
            Iterator<SubdirectoryObserver> iterator = copyOnWriteArrayList.iterator();
            while (iterator.hasNext()) {
                iterator.next().stopWatching();
            }
            this.watching = false;
            copyOnWriteArrayList.clear();
            this.observers = null;
        } catch (Exception e) {
            Log.d("TAG", "stopWatching: ");
        }
    }
}
