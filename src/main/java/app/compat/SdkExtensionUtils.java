/*
 * Static wrappers over platform calls: SDK extension versions for 30, 31 and 1000000, recent
 * process exit reasons, and the suggested binder IPC size.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.IBinder;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionUtils {
    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getProcessExitReasons(ActivityManager manager, String packageName) {
        // pid 0 matches any process, and maxNum 1 caps the list at the single most recent record.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void queryMaxIpcSize() {
        // The returned size is discarded.
        IBinder.getSuggestedMaxIpcSizeBytes();
    }
}
