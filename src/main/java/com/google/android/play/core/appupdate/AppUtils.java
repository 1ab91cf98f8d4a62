package com.google.android.play.core.appupdate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's own shared screen hooks and helpers (not Play Core's).
 */
public final class AppUtils {
    /** Chats tab: leave the selection, refresh its count, toggle select-all, ask to delete. */
    public static Function0<?> chatListCallback;
    public static Function0<?> chatSelectAllCallback;
    public static Function0<?> chatUnselectCallback;
    public static Function0<?> chatDeleteCallback;
    /** Chats tab: selection mode entered (true) or left. */
    public static Function1<Object, ?> selectionModeListener;

    private AppUtils() {
    }

    /** Whether the app may read the posted notifications. */
    public static boolean isPermissionGranted(android.content.Context context) {
        return b_2.C(context);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The drawable drawn into a bitmap of its own size (at least 1x1). */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves a chat picture as a JPEG in the app's "ChatImages" folder; returns (file path, key), the
     * key being the message row id the picture belongs to.
     */
    public static kotlin.Pair<String, String> saveBitmap(android.content.Context context, android.graphics.Bitmap bitmap, String key)
            throws java.io.IOException {
        java.io.File dir = new java.io.File(context.getFilesDir(), "ChatImages");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        java.io.File file = new java.io.File(dir, "IMG_" + key + "_" + System.currentTimeMillis() + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
        }
        return new kotlin.Pair<>(file.getAbsolutePath(), key);
    }

    /** A snackbar with the text on the view. */
    public static void showSnackbar(android.view.View view, String text) {
        b_2.Y(view, text, 0, false, 6);
    }

    /** Info screen: runs once when it is closed the first time (the chats tab hides its app-info row). */
    public static Function0<?> appInfoClosedCallback;

    /** Draws the screen behind transparent status and navigation bars. */
    public static void setupTransparentBars(android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Dark bar icons on a light theme, light ones in night mode. */
    public static void applyLightSystemBars(android.app.Activity activity) {
        boolean night = (activity.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        androidx.core.view.WindowInsetsControllerCompat controller =
                new androidx.core.view.WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(!night);
        controller.setAppearanceLightNavigationBars(!night);
    }

    /** Shows the stored theme choice ("dl_theme_type": 0 system default, 1 light, 2 dark). */
    public static void setThemeText(android.content.Context context, android.widget.TextView textView) {
        int theme = lf.PreferenceStore.getInstance(context).prefs.getInt("dl_theme_type", 0);
        int label = theme == 1 ? ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.light_mode
                : theme == 2 ? ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.dark_mode
                : ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.system_default;
        textView.setText(label);
    }

    public static void openUrl(android.content.Context context, String url) {
        b_2.H(context, url);
    }

    /** Opens the app's store page so the user can rate it. */
    public static void openRateUs(android.app.Activity activity, android.view.View source) {
        b_2.H(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    /** Lets the activity draw behind the system bars. */
    public static void setupEdgeToEdge(android.app.Activity activity) {
        b_2.x(activity);
    }

    /** Pads the activity's content by the system bars' insets. */
    public static void applySystemBarInsets(android.app.Activity activity) {
        b_2.b0(activity);
    }

    /** Sets the click action of view; taps within half a second of the last one are ignored. */
    public static void setSafeClickListener(android.view.View view, Function0<?> action) {
        b_2.T(view, action);
    }

    /** The app's private folder with the backup copies of watched media. */
    public static String cacheDir(android.content.Context context) {
        return b_2.n(context);
    }

    /** Hides the soft keyboard of the field. */
    public static void hideKeyboard(android.widget.EditText editText) {
        b_2.U(editText);
    }

    /** Chats tab: its resume steps, the apps strip's steps and the view-created step. */
    public static Function0<?> resumePrimaryCallback;
    public static Function0<?> resumeSecondaryCallback;
    public static Function0<?> appsPrimaryCallback;
    public static Function0<?> appsRefreshCallback;
    public static Function0<?> appsSecondaryCallback;
    public static Function0<?> viewCreatedCallback;
}
