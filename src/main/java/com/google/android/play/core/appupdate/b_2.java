package com.google.android.play.core.appupdate;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;

import callbacks.VoidCallback;

/**
 * The app's own shared helpers and screen hooks (not Play Core's).
 */
public final class b_2 {
    /** Clear the recovered-media selection. */
    public static VoidCallback r;
    /** Select or clear all recovered media. */
    public static VoidCallback x;
    /** Ask to delete the selected recovered media. */
    public static VoidCallback y;
    /** Save the selected recovered media to Download/RecoveredMedia/DeletedMedia. */
    public static VoidCallback z;
    /** Share the selected recovered media. */
    public static VoidCallback A;
    /** Restarts the folder watchers of the monitored apps. */
    public static Object E;

    private b_2() {
    }

    /** The app's private folder that keeps a backup copy of every watched media file. */
    public static String n(Context context) {
        File dir = new File(context.getFilesDir(), "RecoveredMedia");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Select a status tab from a notification's file type ("jpg", "mp4", "opus"). */
    public static kotlin.jvm.functions.Function1<Object, ?> B;
    /** Main screen's status-selection reset. */
    public static Function0<?> D;
    /** Cancels the running save/delete progress. */
    public static Function0<?> G;
    /** Back pressed in a viewer. */
    public static Function0<?> K;

    /** The status app with this package name (WhatsApp when none matches). */
    public static ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType u(String packageName) {
        for (ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType type
                : ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType.values()) {
            if (type.getPackageName().equals(packageName)) {
                return type;
            }
        }
        return ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType.WHATSAPP;
    }

    /** Shows text in a snackbar on view (default length unless the mask leaves the length given). */
    public static void Y(android.view.View view, String text, int length, boolean flag, int mask) {
        int duration = (mask & 4) != 0 ? com.google.android.material.snackbar.Snackbar.LENGTH_SHORT : length;
        com.google.android.material.snackbar.Snackbar.make(view, text, duration).show();
    }

    public static void Y(android.view.View view, String text) {
        Y(view, text, 0, false, 6);
    }

    /** Sets the click action of view; taps within half a second of the last one are ignored. */
    public static void T(android.view.View view, final Function0<?> action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.elapsedRealtime();
            if (now - last[0] >= 500L) {
                last[0] = now;
                action.invoke();
            }
        });
    }

    /** Lets the activity draw behind the system bars. */
    public static void x(android.app.Activity activity) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /** Pads the activity's content by the system bars' insets. */
    public static void b0(android.app.Activity activity) {
        android.view.View content = activity.findViewById(android.R.id.content);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    /** A progress dialog for saving or deleting statuses (updated through o0). */
    public static android.app.Dialog W(Context context) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(ralnedor.restoredeleteddata.recoverdata.notifyme.R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.tv_progress_cancel).setOnClickListener(v -> {
            Function0<?> cancel = G;
            if (cancel != null) {
                cancel.invoke();
            }
            dialog.dismiss();
        });
        return dialog;
    }

    /** Shows the progress dialog at percent, with the file being saved or deleted. */
    public static void o0(Context context, boolean isDelete, android.app.Dialog dialog, int percent, String fileName) {
        if (dialog == null) {
            return;
        }
        android.widget.TextView title = dialog.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.tv_progress_title);
        android.widget.ProgressBar bar = dialog.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.pb_progress);
        android.widget.TextView percentText = dialog.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.tv_progress_percent);
        android.widget.TextView fileText = dialog.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.tv_progress_file);
        if (title != null) {
            title.setText(isDelete ? ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.deleting : ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.saving);
        }
        if (bar != null) {
            bar.setProgress(percent);
        }
        if (percentText != null) {
            percentText.setText(percent + "%");
        }
        if (fileText != null) {
            fileText.setText(fileName);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Channel of the status service's notifications. */
    private static String statusChannel(Context context) {
        String id = "Status_Saver";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(id) == null) {
                manager.createNotificationChannel(new android.app.NotificationChannel(id,
                        context.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.status_saver),
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return id;
    }

    /** The status service's foreground notification; a tap opens the main screen. */
    public static android.app.Notification k(android.app.Service service) {
        android.content.Intent intent = new android.content.Intent(service,
                ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity.class);
        android.app.PendingIntent pending = android.app.PendingIntent.getActivity(service, 1, intent,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        return new androidx.core.app.NotificationCompat.Builder(service, statusChannel(service))
                .setSmallIcon(ralnedor.restoredeleteddata.recoverdata.notifyme.R.mipmap.ic_launcher)
                .setContentTitle(service.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.status_saver))
                .setContentText(service.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.watching_new_statuses))
                .setContentIntent(pending)
                .setOngoing(true)
                .build();
    }

    /**
     * The new-status notification. A tap opens the status tab of the main screen on the app
     * (package name type) and on the file type (extension).
     */
    public static android.app.Notification l(Context context, String title, String message, String extension, String type) {
        android.content.Intent intent = new android.content.Intent(context,
                ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("onNotificationClick", "default");
        intent.putExtra("fileType", extension);
        if (type != null) {
            intent.putExtra("statusType", type);
        }
        android.app.PendingIntent pending = android.app.PendingIntent.getActivity(context, java.util.Objects.hash(extension, type), intent,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        return new androidx.core.app.NotificationCompat.Builder(context, statusChannel(context))
                .setSmallIcon(ralnedor.restoredeleteddata.recoverdata.notifyme.R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
    }

    /** The storage permissions asked for below Android 11. */
    public static String[] R = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /** Run after the autostart screen (1010) and the notification-access screen (1212) return. */
    public static Function0<?> H;
    public static Function0<?> I;
    /** Main screen: refresh of the statuses. */
    public static Function0<?> O;
    /** Main screen: the rate-us prompt. */
    public static Function0<?> P;
    /** Main screen: the more-apps tutorial step. */
    public static Function0<?> Q;
    /** Back pressed on the main screen's first page while it holds an item. */
    public static Function0<?> u;
    /** The status tab's selection reset (stops playback). */
    public static Function0<?> s;
    /** Run after the chat list changed. */
    public static Function0<?> p;
    /** Main screen: search bar shown (true) or hidden. */
    public static kotlin.jvm.functions.Function1<Object, ?> v;

    /** Whether the app may read the posted notifications (notification-listener access). */
    public static boolean C(Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    /** Opens the notification-access settings; the result comes back as request 1212. */
    public static void G(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        try {
            activity.startActivityForResult(intent, 1212);
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivityForResult(new android.content.Intent(android.provider.Settings.ACTION_SETTINGS), 1212);
        }
    }

    /** Opens the MIUI autostart screen (the app's settings where it is absent); the result comes back as request 1010. */
    public static void e(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        try {
            activity.startActivityForResult(intent, 1010);
        } catch (android.content.ActivityNotFoundException e) {
            android.content.Intent details = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(details, 1010);
        }
    }

    /** Tells the folder-watcher hook E (the listener service) that storage or folder access is there. */
    @SuppressWarnings("unchecked")
    public static void E(Context context) {
        Object hook = E;
        if (hook instanceof kotlin.jvm.functions.Function1) {
            // The hook (the listener service) takes whether watching should run: access is there.
            ((kotlin.jvm.functions.Function1<Object, ?>) hook).invoke(Boolean.TRUE);
        } else if (hook instanceof Function0) {
            ((Function0<?>) hook).invoke();
        }
    }

    /** Whether the package is one of the WhatsApp apps whose statuses the app reads. */
    public static boolean h(String packageName) {
        for (ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType type
                : ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType.values()) {
            if (type.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Hides the soft keyboard of the field. */
    public static void U(android.widget.EditText editText) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /** Shows the soft keyboard for the field. */
    public static void X(android.app.Activity activity, android.widget.EditText editText) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A short toast. */
    public static void Z(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens a mail to the app's makers for feedback. */
    public static void S(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                activity.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.app_name) + " - "
                        + activity.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.feedback));
        try {
            activity.startActivity(android.content.Intent.createChooser(intent,
                    activity.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.feedback)));
        } catch (android.content.ActivityNotFoundException e) {
            Z(activity, activity.getString(ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.feedback));
        }
    }

    /** Rate us: opens the app's store page (the web page where no store app is there). */
    public static void P(android.app.Activity activity, Object layout) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + pkg)));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** Drops the permission-result hooks that a closed main screen left. */
    public static void Q() {
        H = null;
        I = null;
        u = null;
    }

    /** Koin scope of an Android component (activity, fragment, service). */
    public static org.koin.core.scope.Scope t(android.content.ComponentCallbacks component) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component);
    }

    /** Opens url in a browser (nothing happens when no app can show it). */
    public static void H(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("b_2", "no app to open " + url);
        }
    }

    /**
     * Applies the theme picked in the settings sheet (0 system default, 1 light, 2 dark): stores it
     * as "dl_theme_type", shows it on the screen's selectedTheme label and switches the night mode.
     * Picking the stored theme again changes nothing.
     */
    public static void R(android.app.Activity activity, int stored, int chosen) {
        if (stored == chosen) return;
        lf.PreferenceStore.getInstance(activity).putInt("dl_theme_type", chosen);
        android.view.View label = activity.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.selectedTheme);
        if (label instanceof android.widget.TextView) AppUtils.setThemeText(activity, (android.widget.TextView) label);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(chosen == 1 ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
                : chosen == 2 ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The languages the language picker offers (code as the locale wrapper stores it). */
    public static java.util.ArrayList<models.LanguageItem> r() {
        java.util.ArrayList<models.LanguageItem> list = new java.util.ArrayList<>();
        list.add(new models.LanguageItem("English", "(English)", null, "en"));
        list.add(new models.LanguageItem("Español", "(Spanish)", null, "es"));
        list.add(new models.LanguageItem("Português", "(Portuguese)", null, "pt"));
        list.add(new models.LanguageItem("Français", "(French)", null, "fr"));
        list.add(new models.LanguageItem("Deutsch", "(German)", null, "de"));
        list.add(new models.LanguageItem("Русский", "(Russian)", null, "ru"));
        list.add(new models.LanguageItem("हिन्दी", "(Hindi)", null, "hi"));
        list.add(new models.LanguageItem("العربية", "(Arabic)", null, "ar"));
        list.add(new models.LanguageItem("Bahasa Indonesia", "(Indonesian)", null, "in"));
        list.add(new models.LanguageItem("Türkçe", "(Turkish)", null, "tr"));
        return list;
    }


    /** Whether the phone has a connected network (so ads can load). */
    public static boolean A(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The drawable as a bitmap (an app icon before it is saved). */
    public static android.graphics.Bitmap o(android.graphics.drawable.Drawable drawable) {
        return AppUtils.toBitmap(drawable);
    }

    /** The open chat screen leaves its selection (set by ChatDetailsActivity). */
    public static Function0<?> q;

    /** Hides the soft keyboard of the activity's focused view. */
    public static void w(android.app.Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Debug log line of the media screens. */
    public static void M(String message) {
        android.util.Log.d("TAG", message);
    }

    /** Milliseconds as mm:ss. */
    public static String i0(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The owner's view model of the class (Koin's viewModel()): kept in the owner's ViewModelStore,
     * created once from the Koin definition found in scope.
     */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.lifecycle.ViewModel> T v(androidx.lifecycle.ViewModelStoreOwner owner, kotlin.reflect.KClass<T> clazz,
            org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> parameters,
            final org.koin.core.scope.Scope scope) {
        androidx.lifecycle.ViewModelProvider.Factory factory = new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <V extends androidx.lifecycle.ViewModel> V create(Class<V> modelClass) {
                return (V) scope.get(clazz, qualifier, parameters);
            }
        };
        return new androidx.lifecycle.ViewModelProvider(owner, factory).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
    }

    /**
     * The view model of viewModelClass, resolved by resolver (through Koin, in the store of the
     * owner that storeProducer gives) on first use.
     */
    @SuppressWarnings("unchecked")
    public static kotlin.Lazy<Object> j(Object owner, kotlin.reflect.KClass<?> viewModelClass,
            Function0<?> storeProducer, Function0<?> resolver) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, (Function0<Object>) resolver);
    }

    /** The notification listener's hook: reload the monitored apps (set by the listener). */
    public static Function0<?> F;
}
