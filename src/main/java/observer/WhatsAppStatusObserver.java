/*
 * Watches one status folder for files that are moved in or deleted. On a move-in it reads the
 * auto_save and notification preferences. Depending on them, it sends NEW_NOTIFICATION_ACTION to
 * WAStatusService with the app package and file name, copies the file into targetDir, or does
 * both. Copying reads through the content resolver when baseUri is set, and otherwise copies from
 * sourceDir with a file helper. A delete event only runs the shared callback, when one is set.
 */
package observer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.FileObserver;
import android.util.Log;

import builders.StringBuilders;

import kotlin.jvm.functions.Function0;

import compat.ColorUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

import lf.PreferenceStore;

import streams.Closeables;

import tasks.TaskCallback;

import text.StringUtils;

import app.util.Checks;

public final class WhatsAppStatusObserver extends FileObserver {
    public String appPackage;
    public final String baseUri;
    public final Context context;
    public final String sourceDir;
    public final String targetDir;

    public WhatsAppStatusObserver(WAStatusService context, String sourceDir, String baseUri) {
        // The shorter constructor saves into the WhatsApp save path from StatuesAppType.
        this(context, sourceDir, StatuesAppType.WHATSAPP.getSavePath(), baseUri);
    }

    public WhatsAppStatusObserver(WAStatusService context, String sourceDir, String targetDir, String baseUri) {
        // Only MOVED_TO and DELETE events are delivered to onEvent.
        super(new File(sourceDir).toString(), FileObserver.MOVED_TO | FileObserver.DELETE);
        this.context = context;
        this.sourceDir = sourceDir;
        this.targetDir = targetDir;
        this.baseUri = baseUri;
    }

    public final void saveStatusFile(String str) throws FileNotFoundException {
        // Below API 30, saving requires both storage permissions. A nonzero check result means one
        // is missing, and the method returns without saving.
        if (Build.VERSION.SDK_INT < 30 && (ColorUtils.checkPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != 0 || ColorUtils.checkPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            return;
        }
        // The document URI is the base URI, then %2F, then the file name. The stream is opened
        // only when baseUri is non-empty.
        Uri parse = Uri.parse(this.baseUri + "%2F" + str);
        ContentResolver contentResolver = this.context.getContentResolver();
        Checks.checkNotNullValue(contentResolver, "getContentResolver(...)");
        InputStream inputStream = this.baseUri != null && this.baseUri.length() > 0 ? contentResolver.openInputStream(parse) : null;

        String str6 = this.targetDir;
        Checks.checkNotNull(str6);
        // targetDir is created on demand, together with any missing parent directories.
        if (!new File(str6).exists()) {
            new File(str6).mkdirs();
        }
        Checks.checkNotNull(str);
        File file = new File(str6, str);

        String str3 = this.sourceDir;
        Context context = this.context;
        String str2 = this.baseUri;
        if (str2 != null && str2.length() > 0) {
            if (inputStream != null) {
                try {
                    // Copies in 8192-byte chunks. On failure each stream is closed with the error
                    // attached and the error is rethrown. On success the output is closed first,
                    // then the input.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        Checks.copyStream(inputStream, fileOutputStream, 8192);
                        // When the shared callback field is set, it runs after each successful
                        // copy.
                        Function0 voidCallback = com.bumptech.glide.e_2.t;
                        if (voidCallback != null) {
                            voidCallback.invoke();
                        }
                    } catch (Throwable copyError) {
                        Closeables.closeWithCause(fileOutputStream, copyError);
                        throw copyError;
                    }
                    Closeables.closeWithCause(fileOutputStream, null);
                } catch (Throwable error) {
                    Closeables.closeWithCause(inputStream, error);
                    throw error;
                }
                Closeables.closeWithCause(inputStream, null);
                return;
            } else {
                // With a base URI but no stream, nothing is saved.
                return;
            }
        }
        // Without a base URI, the source path is built by joining sourceDir and the file name, and
        // the copy helper takes targetDir as the destination.
        String concat = StringBuilders.join(new StringBuilder(), str3, str);
        com.bumptech.glide.e_2.t(context, new File(concat), new File(str6), new TaskCallback(str, 4));
    }

    @Override
    public final void onEvent(int i, String str) {
        Function0 voidCallback;
        Context context = this.context;
        if (i != 128) {
            if (i == 512 && (voidCallback = com.bumptech.glide.e_2.t) != null) {
                voidCallback.invoke();
                return;
            }
            return;
        }
        // Any exception from notifying or saving, including FileNotFoundException when opening the
        // stream, is logged and dropped, so later events are still handled.
        try {
            // Both flags on: notify, then save. Only "notification" on: notify only. Only
            // "auto_save" on: save only.
            if (PreferenceStore.get(context).preferences.getBoolean("auto_save", false) && PreferenceStore.get(context).preferences.getBoolean("notification", false)) {
                notifyNewStatus(str);
                saveStatusFile(str);
            } else if (PreferenceStore.get(context).preferences.getBoolean("notification", false)) {
                notifyNewStatus(str);
            } else if (PreferenceStore.get(context).preferences.getBoolean("auto_save", false)) {
                saveStatusFile(str);
            }
        } catch (Exception e) {
            Log.e("ChatDetailsActivity", e.toString());
        }
    }

    public final void notifyNewStatus(String str) {
        String str2;
        // The package is first chosen from sourceDir: /WhatsApp/Media maps to WhatsApp, /WhatsApp
        // Business/Media to the business app, and any other path to GB WhatsApp.
        if (this.sourceDir != null) {
            if (StringUtils.contains(this.sourceDir, "/WhatsApp/Media", false)) {
                str2 = StatuesAppType.WHATSAPP.getPackageName();
            } else if (StringUtils.contains(this.sourceDir, "/WhatsApp Business/Media", false)) {
                str2 = StatuesAppType.BUSINESS_WA.getPackageName();
            } else {
                str2 = StatuesAppType.GB_WHATSAPP.getPackageName();
            }
            this.appPackage = str2;
        }
        Context context = this.context;
        // A non-empty baseUri overrides that choice by comparing it with the document URIs stored
        // under WA_WHATSAPP_DOC_URI and WA_BUSINESS_WA_DOC_URI; a URI that matches neither maps to
        // GB WhatsApp.
        if (this.baseUri != null && this.baseUri.length() > 0) {
            String str3 = this.baseUri;
            String str4 = PreferenceStore.get(context).preferences.getString("WA_WHATSAPP_DOC_URI", "");
            if (Checks.areEqual(str3, str4)) {
                str2 = StatuesAppType.WHATSAPP.getPackageName();
            } else if (Checks.areEqual(str3, PreferenceStore.get(context).preferences.getString("WA_BUSINESS_WA_DOC_URI", ""))) {
                str2 = StatuesAppType.BUSINESS_WA.getPackageName();
            } else {
                str2 = StatuesAppType.GB_WHATSAPP.getPackageName();
            }
            this.appPackage = str2;
        }
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
        Intent addFlags = new Intent(context, WAStatusService.class).addFlags(268435456);

        Intent action = addFlags.setAction("NEW_NOTIFICATION_ACTION");
        Checks.checkNotNullValue(action, "setAction(...)");
        action.putExtra("statusFileType", str);
        // When neither sourceDir nor baseUri chose a package, appPackage keeps any value from an
        // earlier call, and type is left out only if it was never set.
        String str5 = this.appPackage;
        if (str5 != null) {
            action.putExtra("type", str5);
        }
        context.startService(action);
        Function0 voidCallback = com.bumptech.glide.e_2.t;
        if (voidCallback != null) {
            voidCallback.invoke();
        }
    }

}
