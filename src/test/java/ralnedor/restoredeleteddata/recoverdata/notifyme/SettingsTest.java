/*
 * Robolectric tests check settings screens through the "app_db" shared preferences. They cover the
 * theme choice, the notification and auto-save switches that start and stop the status service, a
 * denied notification permission, the language pick and the premium flag. Each test builds its
 * activity and clicks its views, then checks stored values, recorded service starts and stops, or
 * the next intent. Teardown resets the night mode, which is static in AppCompatDelegate and would
 * carry into later tests, and stops Koin.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;
import v2.ScanAppTypeWorker;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The same preferences file the app writes its settings to, reread on each call.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_db", Context.MODE_PRIVATE);
    }

    @Test
    public void themeChoiceIsStoredAndAppliedAndTheMainScreenBehindSurvivesIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.cl_themeLayout).performClick();
        // The theme sheet is the latest dialog that Robolectric saw shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.rl_dark_select).performClick();
        // Idling runs the work posted by the click, after which the sheet is closed.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        // Dark is stored as 2; the default of 0 would fail the check if nothing were stored.
        assertEquals(2, prefs().getInt("dl_theme_type", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(settings.getString(R.string.dark_mode), settings.selectedThemeText.getText().toString());
        // A change recreates the main screen behind Settings without resuming it; the next change destroys that instance.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
    }

    @Test
    public void notificationSwitchStartsAndStopsTheStatusService() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted the switch needs no request; the next test covers the denial
        // path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Turning notifications on stores true and starts WAStatusService.
        settings.notificationSwitch.performClick();
        assertTrue(prefs().getBoolean("notification", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WAStatusService.class.getName(), started.getComponent().getClassName());

        // Auto-save still on keeps the service running; with both off it stops.
        settings.autoSaveSwitch.performClick();
        // Drops the start the auto-save switch caused, so later checks see only new events.
        shadowOf(app).getNextStartedService();
        settings.notificationSwitch.performClick();
        // The default of true makes this pass only when false is actually stored.
        assertFalse(prefs().getBoolean("notification", true));
        // With auto-save still on, no stop is recorded.
        assertNull(shadowOf(app).getNextStoppedService());
        settings.autoSaveSwitch.performClick();
        assertFalse(prefs().getBoolean("auto_save", true));
        // With both switches off, a stop of the service is recorded.
        assertEquals(WAStatusService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void deniedNotificationPermissionTurnsTheSwitchBackOff() {
        Application app = RuntimeEnvironment.getApplication();
        // No permission is granted here, so the switch asks for POST_NOTIFICATIONS.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.notificationSwitch.performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the request's code and permissions so the test can answer it.
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // The denial is fed back as the system would deliver it, under the same request code.
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertFalse(settings.notificationSwitch.isChecked());
        // The default of false means this also passes when nothing is stored.
        assertFalse(prefs().getBoolean("notification", false));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void languagePickIsStoredAndTheNextScreenRunsInIt() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.rv_languages);
        // Idling first lets the list bind its rows; findViewHolderForAdapterPosition returns null
        // for rows not yet bound.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, language.languageAdapter.selectedPosition);
        language.findViewById(R.id.tv_done_language).performClick();

        assertEquals("fr", prefs().getString("selected_language_code", ""));
        // Done stores the code and starts AppsActivity.
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(AppsActivity.class.getName(), next.getComponent().getClassName());
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, next).setup().get();
        // Building a new activity from that intent shows that it runs in the stored language.
        assertEquals("fr", apps.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void premiumStaysOffUntilTheStoreReportsAPurchase() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Continue alone does not grant premium; the screen stays open.
        premium.findViewById(R.id.btn_continue_premium).performClick();
        ShadowLooper.idleMainLooper();
        // The default of true makes this fail if the key is missing, so false must be stored.
        assertFalse(prefs().getBoolean("is_premium", true));
        assertFalse(premium.isFinishing());

        // The purchase is reported through ScanAppTypeWorker's singleton with the yearly key.
        // After the looper runs, the flag is true and the screen finishes.
        ScanAppTypeWorker.getInstance().reportPurchase(premium.getString(R.string.in_app_key_yearly));
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("is_premium", false));
        assertTrue(premium.isFinishing());
    }
}
