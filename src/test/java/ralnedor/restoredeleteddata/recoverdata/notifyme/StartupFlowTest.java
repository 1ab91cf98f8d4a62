/*
 * Robolectric tests of the app's startup routing and of two ad behaviours. The launcher intent
 * opens GdprActivity, whose button leads to SplashActivity; the splash then goes to AppsActivity
 * or to MainActivity, depending on the "app_db" preferences and on the apps stored in the
 * database. Most routing checks read the next started activity from the shadow, and nextStarted
 * polls for it when the start comes later. Koin's global context is stopped after each test.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.AdUtils;
import app.ui.LegalLinkSpan;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.GdprActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls up to 1000 times for an activity start. Each round sleeps 10 ms of real time, which
     * gives work on other threads a chance to finish, and then advances the main looper clock by
     * 100 ms so posted and delayed messages run. It gives up after about 10 s of real time and
     * returns null.
     */
    private static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 1000; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            sleep();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static void sleep() {
        // The interrupt is rethrown unchecked, so the callers need no throws clause.
        try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void launcherOpensDisclaimerAndStartLeadsToSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as the launcher, as a home screen would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GdprActivity.class.getName(), launch.getComponent().getClassName());
        GdprActivity gdpr = Robolectric.buildActivity(GdprActivity.class, launch).setup().get();
        // Nothing starts on setup for a first-time user, so the disclaimer stays on screen.
        assertNull(shadowOf(gdpr).peekNextStartedActivity());
        Spanned disclaimer = (Spanned) gdpr.bindingGDPRActivity.titleText.getText();
        // The disclaimer text must carry exactly two LegalLinkSpan spans.
        assertEquals(2, disclaimer.getSpans(0, disclaimer.length(), LegalLinkSpan.class).length);

        gdpr.bindingGDPRActivity.actionButton.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(gdpr).getNextStartedActivity().getComponent().getClassName());
        // The disclaimer finishes itself, so Back from the splash won't return to it.
        assertTrue(gdpr.isFinishing());

        // A returning user goes straight on to the splash.
        GdprActivity again = Robolectric.buildActivity(GdprActivity.class, launch).setup().get();
        // No click happens here, so this start comes from state left by the first click earlier in
        // the same test.
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashRoutesToAppsOnFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Routing is polled for because the start may only come after posted or background work.
        Intent next = nextStarted(splash);
        assertEquals(AppsActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks this Apps screen as reached from the splash, unlike one opened from
        // elsewhere.
        assertTrue(next.getBooleanExtra("is_from_splash_to_apps", false));
    }

    @Test
    public void splashRoutesToMainOnceAnAppIsSelected() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_db", Context.MODE_PRIVATE);
        // The start's scan of installed apps drops stored apps that aren't installed: let it end first.
        for (int i = 0; i < 500 && !prefs.getBoolean("is_first_launch", false); i++) sleep();
        // commit() writes synchronously, so the splash sees the flag when it reads it.
        prefs.edit().putBoolean("is_first_splash_opened", true).commit();
        // Takes the database from Koin by its Kotlin class, with no qualifier and no parameters.
        WARecoverDatabase db = (WARecoverDatabase) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(WARecoverDatabase.class), null, null);
        // Inserts the row straight through the open helper, enabled and selected at index 0. The
        // two placeholders bind the package name and the app name.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO apps_table (appPackageName, appName, isAppEnabled, isAppSelected, indexOfItem) VALUES (?,?,1,1,0)",
                new Object[] {"com.whatsapp", "WhatsApp"});

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nativeAdSlotStaysHiddenWithNoFill() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Advances the main looper by 5 s of simulated time, so any ad load and its follow-up
        // callbacks have run before the checks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View slot = settings.findViewById(R.id.nativeAdContainerMain);
        // Only VISIBLE fails here, so either GONE or INVISIBLE passes.
        assertTrue(slot.getVisibility() != View.VISIBLE);
        // isShown needs the row and all of its ancestors to be visible, so the hidden ad slot must
        // not hide the rest of the screen.
        assertTrue(settings.findViewById(R.id.cl_language).isShown());
    }

    @Test
    public void aSecondAdLoadWhileTheFirstRunsIsDeniedAndTheFirstHearsItsEnd() {
        Robolectric.buildActivity(SplashActivity.class).setup(); // the splash starts the ad SDKs
        // Waits up to 500 rounds, about 5 s, for the SDK-ready flag, idling the main looper
        // between checks.
        for (int i = 0; i < 500 && !AdUtils.sdksReady; i++) { sleep(); ShadowLooper.idleMainLooper(); }
        GdprActivity screen = Robolectric.buildActivity(GdprActivity.class).setup().get();
        int[] first = new int[2], second = new int[2]; // {failed, denied}
        // The arguments are the host activity, the ad key, null, a failure callback and a denial
        // callback. The cast tells javac that the first lambda is a Kotlin Function1.
        AdManager.INSTANCE.loadAd(screen, AdConfigManager.BOTTOM_TAB_INTER_AD_X, null, (Function1<Object, Unit>) e -> { first[0]++; return Unit.INSTANCE; }, () -> { first[1]++; return Unit.INSTANCE; });
        // This second call is made before the looper runs, so the first load is still in progress.
        AdManager.INSTANCE.loadAd(screen, AdConfigManager.BOTTOM_TAB_INTER_AD_X, null, (Function1<Object, Unit>) e -> { second[0]++; return Unit.INSTANCE; }, () -> { second[1]++; return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first load reported its failure once and was never denied.
        assertArrayEquals(new int[] {1, 0}, first);
        // The second load was denied once and never reached a failure.
        assertArrayEquals(new int[] {0, 1}, second);
    }
}
