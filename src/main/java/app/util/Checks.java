package app.util;
import android.os.Environment;
import android.content.Context;
import android.net.Uri;
import java.io.File;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks as the code calls them, under the names it uses. Other helpers
 * that the code reaches through this name are members here too.
 */
public class Checks {

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static String appendTo(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * The file behind a storage document URI ("primary:Android/media/x/y" as the last segment);
     * null when the URI names no document of shared storage.
     */
    public static File fileFromUri(Context context, Uri uri) {
        String documentId = uri.getLastPathSegment();
        if (documentId == null || !documentId.contains(":")) {
            return null;
        }
        String volume = documentId.substring(0, documentId.indexOf(':'));
        String relative = documentId.substring(documentId.indexOf(':') + 1);
        File root = "primary".equalsIgnoreCase(volume) ? Environment.getExternalStorageDirectory() : new File("/storage", volume);
        return new File(root, relative);
    }

    /** Copies all of input to output through a buffer of bufferSize bytes; returns the byte count. */
    public static long copyStream(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** The file behind a storage document URI (see fileFromUri). */
    public static File resolveFile(Context context, Uri uri) {
        return fileFromUri(context, uri);
    }

    /** Whether the device was online at the last check (AppDelegate.isNetworkAvailable). */
    public static boolean isNetworkAvailable() {
        return ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate.isNetworkAvailable;
    }

    /** Whether an ad stays in an empty list's container: only while the device is online. */
    public static boolean keepAdWhenEmpty() {
        return isNetworkAvailable();
    }

    /** Whether the device was online at the last check (same as isNetworkAvailable). */
    public static boolean hasNetwork() {
        return isNetworkAvailable();
    }

    /** The app's Koin container (what a Koin component reaches by default). */
    public static org.koin.core.Koin defaultDataSource() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /** Whether ad slots stay open even without items to show: only while the device is online. */
    public static boolean shouldShowAds() {
        return isNetworkAvailable();
    }

    /** Whether ad slots stay open even without items to show (same rule as shouldShowAds). */
    public static boolean isAdsEnabled() {
        return shouldShowAds();
    }

    /** Whether an ad slot stays open even without items (the deleted-media list; same rule as shouldShowAds). */
    public static boolean isSuppressed() {
        return shouldShowAds();
    }

    /** Whether an ad slot stays open even without items (the chats and media lists; same rule as shouldShowAds). */
    public static boolean isAdFree() {
        return shouldShowAds();
    }
}
