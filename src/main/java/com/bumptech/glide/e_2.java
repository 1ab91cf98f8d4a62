package com.bumptech.glide;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's own shared helpers and screen hooks (not Glide's).
 */
public final class e_2 {
    /** Tab of the status list that is shown: ALL_STATUS_VIEW_TYPE, IMAGE_VIEW_TYPE, VIDEO_VIEW_TYPE or AUDIO_VIEW_TYPE. */
    public static String s = "ALL_STATUS_VIEW_TYPE";
    /** Status folder changed (main screen refresh). */
    public static Function0<?> t;
    /** Reload of the recovered-media list. */
    public static callbacks.VoidCallback u;
    public static Function0<?> v;
    public static Function0<?> w;
    /** Reload of the saved-statuses screen. */
    public static Function0<?> x;
    /** A status was deleted in the viewer (argument: the file name). */
    public static Function1<Object, ?> y;
    /** A status was saved in the viewer (arguments: the status list and the file type). */
    public static Function2<Object, Object, ?> z;
    public static Function0<?> B;

    private e_2() {
    }

    /**
     * Copies source into the folder targetDir under the same name (the folder is created when
     * missing). The callback gets true when the copy was made, false when a file of that name is
     * already there or the copy failed.
     */
    public static void t(Context context, File source, File targetDir, Function1<? super Boolean, ?> callback) {
        boolean copied = false;
        try {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File target = new File(targetDir, source.getName());
            if (source.isFile() && !target.exists()) {
                InputStream in = new FileInputStream(source);
                try {
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) >= 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                target.setLastModified(source.lastModified());
                copied = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.invoke(copied);
        }
    }

    /** Whether the status service (WAStatusService) is running. */
    @SuppressWarnings("deprecation")
    public static boolean W(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        String name = ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService.class.getName();
        for (android.app.ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (name.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Starts the status service. */
    public static void q0(Context context) {
        androidx.core.content.ContextCompat.startForegroundService(context,
                new android.content.Intent(context, ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService.class));
    }

    /** Stops the status service. */
    public static void s0(Context context) {
        context.stopService(new android.content.Intent(context,
                ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService.class));
    }

    /** Opens the system folder picker on Android/media; the picked tree comes back as request 2222. */
    public static void f0(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                | android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI,
                    android.provider.DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media"));
        }
        activity.startActivityForResult(intent, 2222);
    }

    /** Whether the app of packageName is installed; if not, says so on the screen. */
    public static boolean T(android.app.Activity activity, String packageName, androidx.databinding.ViewDataBinding binding) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            com.google.android.play.core.appupdate.b_2.Y(binding.getRoot(),
                    activity.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.whatsapp_is_not_installed), 0, false, 6);
            return false;
        }
    }

    /** Hands callback the link of WhatsApp's .Statuses folder inside the picked folder, or null when it has none. */
    public static void O(Context context, android.net.Uri baseUri, Function1<? super android.net.Uri, ?> callback) {
        callback.invoke(statusesFolder(context, baseUri, "com.whatsapp/WhatsApp/Media/.Statuses"));
    }

    /** Same as O for WhatsApp Business. */
    public static void E(Context context, android.net.Uri baseUri, Function1<? super android.net.Uri, ?> callback) {
        callback.invoke(statusesFolder(context, baseUri, "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"));
    }

    /** Same as O for GBWhatsApp. */
    public static void H(Context context, android.net.Uri baseUri, Function1<? super android.net.Uri, ?> callback) {
        callback.invoke(statusesFolder(context, baseUri, "com.gbwhatsapp/GBWhatsApp/Media/.Statuses"));
    }

    /**
     * The document link of the folder at relative (a path under Android/media) inside the picked
     * folder tree; the tree itself when it is that folder; null when the folder isn't there.
     */
    private static android.net.Uri statusesFolder(Context context, android.net.Uri treeUri, String relative) {
        try {
            String treeId = android.provider.DocumentsContract.getTreeDocumentId(treeUri);
            String documentId;
            if (treeId.endsWith(relative)) {
                documentId = treeId;
            } else if (treeId.endsWith(":")) {
                documentId = treeId + "Android/media/" + relative;
            } else {
                documentId = treeId + "/" + relative;
            }
            android.net.Uri uri = android.provider.DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
            androidx.documentfile.provider.DocumentFile folder = androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri);
            return folder != null && folder.exists() ? uri : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves an app's icon as the PNG file "<packageName>.png" in the app's files folder, then hands
     * the file's path to the callback (also when the file could not be written).
     */
    public static void t0(Context context, String packageName, android.graphics.Bitmap bitmap, Function1<? super String, ?> callback) {
        File file = new File(context.getFilesDir(), packageName + ".png");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.invoke(file.getAbsolutePath());
    }
}
