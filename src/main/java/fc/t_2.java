/*
 * Downloads an image over HTTP on a background thread, then sets it into a notification's
 * RemoteViews and posts that notification again on the main thread. The shared instance from d
 * never holds a URL, and each call to e returns a new object that carries one. The static context
 * must be set before a runs, because the task drops the loaded image when the context is null.
 */
package fc;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a picture from a URL into a posted notification's views (d = the loader, e = a request for
 * one URL, a = load into a RemoteViews image and post the notification again). The application
 * context is set by whoever first posts such notifications.
 */
public final class t_2 {
    public static Context context;
    private static t_2 instance;
    /**
     * All requests share one thread, so downloads run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;

    private t_2() {
    }

    public static synchronized t_2 d() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    public t_2 e(String url) {
        t_2 request = new t_2();
        request.url = url;
        return request;
    }

    public void a(RemoteViews views, int viewId, int notificationId, Notification notification) {
        // The URL and context are copied into locals before queuing, so the task uses the values
        // they had when a was called.
        final String source = url;
        final Context appContext = context;
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            if (loaded == null || appContext == null) {
                return;
            }
            // The view is changed and the notification re-posted on the main thread, and notify
            // with the same id replaces the notification already shown.
            main.post(() -> {
                views.setImageViewBitmap(viewId, loaded);
                NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.notify(notificationId, notification);
                }
            });
        });
    }
}
