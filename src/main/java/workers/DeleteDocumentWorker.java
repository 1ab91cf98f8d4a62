package workers;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Foreground start of the app's services from Android 13 on.
 */
public final class DeleteDocumentWorker {
    private DeleteDocumentWorker() {
    }

    /** Runs service in the foreground (id 1) with notification, as a data-sync service. */
    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
