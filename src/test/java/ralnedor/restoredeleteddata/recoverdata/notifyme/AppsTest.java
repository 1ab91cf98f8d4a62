/*
 * Drives the installed-app scan and the app selection screens under Robolectric, with a real Koin
 * container and database. Apps are faked by registering launcher activities in the shadow package
 * manager. scan calls loadInstalledApps directly, and rows reads back the stored AppsEntity rows
 * through AppsViewModel, keyed by package. Much of the app's work runs off the test thread, so
 * checks poll with waitFor or settle and pump the main looper between tries. Every test first
 * waits for start-up to set is_first_launch; afterwards Koin is stopped and b_2.E cleared, so the
 * next test starts fresh.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.adapters.AppListAdapter;
import app.adapters.SelectedAppsAdapter;
import app.statuses.AppsCallsKt;
import app.statuses.AppsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import prineria.LoadInstalledAppsCoroutineKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    /**
     * After a scan or an install broadcast, WA, WA_BUSINESS and GB_WA come out selected and
     * TELEGRAM does not, as the tests below assert.
     */
    private static final String WA = "com.whatsapp", WA_BUSINESS = "com.whatsapp.w4b", TELEGRAM = "org.telegram.messenger",
            GB_WA = "com.gbwhatsapp";

    private AppDelegate app;
    private SharedPreferences prefs;

    @Before
    public void waitForStartScan() {
        app = (AppDelegate) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_db", Context.MODE_PRIVATE);
        // The process start launches the scan; nothing but this app is installed yet.
        waitFor(() -> prefs.getBoolean("is_first_launch", false));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        // A static field outlives this test's Koin container, so it is reset here alongside
        // stopping Koin.
        com.google.android.play.core.appupdate.b_2.E = null;
    }

    @Test
    public void scanStoresLauncherAppsWithWhatsAppFamilySelectedAndRunsOnce() throws Exception {
        // The start-up scan stored no row.
        assertTrue(rows().isEmpty());
        install(WA, "WhatsApp");
        install(WA_BUSINESS, "WA Business");
        install(TELEGRAM, "Telegram");

        scan(); // is_first_launch is stored: a second start does not scan again
        assertTrue(rows().isEmpty());

        // Removing the flag reopens the gate, so this scan picks up the three installed apps.
        prefs.edit().remove("is_first_launch").commit();
        scan();
        Map<String, AppsEntity> rows = rows();
        assertEquals(3, rows.size());
        assertEquals("Telegram", rows.get(TELEGRAM).appName);
        assertTrue(rows.get(WA).isAppSelected);
        assertTrue(rows.get(WA_BUSINESS).isAppSelected);
        assertFalse(rows.get(TELEGRAM).isAppSelected);
        // The icon is written out to a file, and that file's path is stored on the row.
        assertTrue(new java.io.File(rows.get(WA).appIconPath).isFile());
        // After three rows are stored by this scan, the counter stands at 3.
        assertEquals(3, prefs.getLong("index_of_item", 0));
        assertTrue(prefs.getBoolean("is_first_launch", false));
    }

    @Test
    public void manageScreenListsSelectedThenFamousThenRestAndSearches() throws Exception {
        // Two extra apps that the scan stores unselected, to check how the rest of the list is
        // ordered.
        install("com.example.notes", "Notes");
        install("com.viber.voip", "Viber");
        seedApps();
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class, new Intent()).setup().get();
        // Five rows: the three seeded apps plus Notes and Viber.
        waitFor(() -> activity.adapter.getItemCount() == 5);
        List<String> order = new ArrayList<>();
        for (Object item : activity.adapter.items) order.add(((AppsEntity) item).appPackageName);
        // The selected pair comes first, WA Business before WhatsApp, then Telegram and Viber,
        // then Notes last.
        assertEquals(java.util.Arrays.asList(WA_BUSINESS, WA, TELEGRAM, "com.viber.voip", "com.example.notes"), order);

        // The filter applies at once, with no looper pump, and leaves only the Telegram row.
        activity.getBinding().etSearchApp.setText("tele");
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(TELEGRAM, ((AppsEntity) activity.adapter.items.get(0)).appPackageName);

        // The first visit shows the tutorial and marks it shown.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(prefs.getBoolean("is_apps_tutorial_shown", false));
        // The tutorial overlay is visible on this first visit.
        assertEquals(android.view.View.VISIBLE, activity.getBinding().includeSelectApps.clSelectAppsOverlay.getVisibility());
    }

    @Test
    public void doneStoresSelectionAndServiceFilterFollows() throws Exception {
        seedApps();
        viewModel().selectApp(WA); // the current app, deselected below
        // selectApp writes in the background, so the row is polled until WhatsApp shows as
        // enabled.
        waitFor(() -> Boolean.TRUE.equals(rows().get(WA).isAppEnabled));
        // Cleared just before the service is built, so the wait below passes only once the field
        // is set anew after this creation.
        com.google.android.play.core.appupdate.b_2.E = null;
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        waitFor(() -> com.google.android.play.core.appupdate.b_2.E != null);

        // Opened as if from the splash screen; the end of the test checks that Done then finishes
        // this screen and starts MainActivity.
        Intent fromSplash = new Intent().putExtra("is_from_splash_to_apps", true);
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class, fromSplash).setup().get();
        AppListAdapter adapter = activity.adapter;
        // The three seeded apps.
        waitFor(() -> adapter.getItemCount() == 3);
        RecyclerView list = activity.getBinding().rvApps;
        // Taps toggle: WhatsApp goes from selected to unselected, Telegram the other way.
        tap(list, positionOf(adapter.items, WA));
        tap(list, positionOf(adapter.items, TELEGRAM));
        activity.getBinding().btnDone.performClick();

        // Done saves off the test thread, so the stored rows are polled.
        waitFor(() -> !rows().get(WA).isAppSelected && rows().get(TELEGRAM).isAppSelected);
        assertTrue(rows().get(WA_BUSINESS).isAppSelected);
        // Deselecting the current app also clears its enabled flag.
        assertFalse(rows().get(WA).isAppEnabled);
        waitFor(() -> service.getPendingItems().contains(TELEGRAM) && !service.getPendingItems().contains(WA));
        // The service's pending packages follow the new selection: exactly WA Business and
        // Telegram.
        assertEquals(2, service.getPendingItems().size());
        assertTrue(service.getPendingItems().contains(WA_BUSINESS));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listenerAddsInstalledAppAndDropsRemovedOne() throws Exception {
        seedApps();
        // Creating the listener lets the package broadcasts below reach its receivers.
        Robolectric.buildService(NotificationListenService.class).create();
        install(GB_WA, "GB WhatsApp");
        // Installed first, so the package can be found in the package manager when the added
        // broadcast is handled.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GB_WA)));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + TELEGRAM)));
        waitFor(() -> rows().containsKey(GB_WA) && !rows().containsKey(TELEGRAM));
        // A newly added GB WhatsApp row arrives selected.
        assertTrue(rows().get(GB_WA).isAppSelected);
        // WA, WA Business and GB WhatsApp, with Telegram's row removed.
        assertEquals(3, rows().size());
    }

    @Test
    public void pickingAppOnSeeMoreMakesItTheOneCurrentApp() throws Exception {
        seedApps();
        SeeMoreAppsActivity activity = Robolectric.buildActivity(SeeMoreAppsActivity.class).setup().get();
        SelectedAppsAdapter adapter = activity.adapter;
        // The grid shows the add tile and the two selected apps; the top selected app becomes current.
        waitFor(() -> adapter.getItemCount() == 3 && adapter.apps.stream().anyMatch(a -> Boolean.TRUE.equals(a.isAppEnabled)));
        // Lets the refresh triggered by the current-app update finish, so the choice below no
        // longer changes under the assertions.
        settle();
        // Which of the two selected apps became current is read back from the rows rather than
        // assumed.
        String current = Boolean.TRUE.equals(rows().get(WA).isAppEnabled) ? WA : WA_BUSINESS;
        String other = current.equals(WA) ? WA_BUSINESS : WA;
        assertEquals(rows().get(current).appName, activity.getBinding().tvAppName.getText().toString());

        // Picks the other selected app and confirms with Next.
        tap(activity.getBinding().rvSelectedApps, positionOf(adapter.apps, other));
        activity.getBinding().btnNext.performClick();

        // Only the picked app stays enabled, and it gets index 4, one past the 3 left by seedApps;
        // the stored counter moves to the same value.
        waitFor(() -> Boolean.TRUE.equals(rows().get(other).isAppEnabled) && countEnabled() == 1
                && Long.valueOf(4).equals(rows().get(other).indexOfItem));
        assertEquals(4, prefs.getLong("index_of_item", 0));
        waitFor(activity::isFinishing);
    }

    /**
     * Installs the three standard apps and reruns the scan with the gate reopened, leaving WA and
     * WA Business selected and Telegram not.
     */
    private void seedApps() throws InterruptedException {
        install(WA, "WhatsApp");
        install(WA_BUSINESS, "WA Business");
        install(TELEGRAM, "Telegram");
        prefs.edit().remove("is_first_launch").commit();
        scan();
    }

    private void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // A launcher activity makes the package visible to ACTION_MAIN/CATEGORY_LAUNCHER queries;
        // its nonLocalizedLabel becomes the stored appName, as the first test shows for Telegram.
        ActivityInfo activity = pm.addActivityIfNotPresent(main);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            pm.addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the scan the process start launches, as AppDelegate calls it. */
    private void scan() throws InterruptedException {
        long index = prefs.getLong("index_of_item", 0);
        // runBlocking waits for the suspend function to finish, so the rows exist when scan
        // returns; c is the continuation Kotlin passes as the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LoadInstalledAppsCoroutineKt.loadInstalledApps(app, index, new ArrayList<>(), c));
    }

    private static AppsViewModel viewModel() {
        return (AppsViewModel) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AppsViewModel.class), null, null);
    }

    /**
     * Wraps rowsOf for use inside BooleanSupplier lambdas, which cannot throw checked exceptions.
     */
    private Map<String, AppsEntity> rows() {
        try {
            return rowsOf();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Map<String, AppsEntity> rowsOf() throws InterruptedException {
        List<AppsEntity> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppsCallsKt.getListOfApp(viewModel(), c));
        Map<String, AppsEntity> rows = new HashMap<>();
        // Keyed by package name; if two rows shared a package, the later one would win.
        for (AppsEntity row : list) rows.put(row.appPackageName, row);
        return rows;
    }

    private long countEnabled() {
        return rows().values().stream().filter(row -> Boolean.TRUE.equals(row.isAppEnabled)).count();
    }

    /**
     * Returns the adapter position of the row with this package and fails the test if no row has
     * it, so a tap never lands on the wrong row.
     */
    private static int positionOf(List<?> items, String pkg) {
        for (int i = 0; i < items.size(); i++) {
            if (pkg.equals(((AppsEntity) items.get(i)).appPackageName)) return i;
        }
        throw new AssertionError(pkg + " not listed");
    }

    private static void tap(RecyclerView list, int position) {
        // Robolectric does no real layout pass, so the list is measured and laid out at 1080x1920
        // to create view holders; findViewHolderForAdapterPosition returns null for positions that
        // are not laid out.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the click's queued main-thread work before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the list's follow-up refresh (run after each update) finish. */
    private static void settle() throws InterruptedException {
        // About half a second in total: 50 rounds of 10 ms, each followed by a looper pump.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of 10 ms, about five seconds plus pumping, stopping as soon as the
        // condition holds; the final assert turns a timeout into a test failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
