/*
 * Robolectric tests of MainActivity's tab switching, title, bottom navigation and swiping for the
 * current app, the permission sheet's folder and notification-access rows, the filter sheet, the
 * deleted-media notification intent and the back-button sequence. Setup sets the static foreground
 * flag, removes notification access and waits for the first-launch app scan. It then saves the WA
 * entry through AppsViewModel, so every test starts with that one listed app. Screens opened for a
 * result are answered through the shadow activity's recorded launches, and await polls a condition
 * while running the main looper. Document URIs and the rated flag live in the "app_db"
 * preferences, which tests both preset and read back.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import app.statuses.AppsViewModel;
import jobs.ChatsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set in setup and used to save apps and to switch the current app.
     */
    private AppsViewModel apps;

    @Before
    public void currentApp() throws Exception {
        AppDelegate.isInForeground = true; // the status tab, as the splash sets it from remote config
        // No notification access ("" rather than unset, so NotificationManagerCompat drops its cached list).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        await(() -> prefs().getBoolean("is_first_launch", false)); // the start's app scan, which drops apps not installed
        // The Koin lookup works only after the application has started the container.
        apps = (AppsViewModel) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AppsViewModel.class), null, null);
        // The last argument is 1 here and 2 for the second app added later.
        addApp(new AppsEntity("com.whatsapp", "WhatsApp", true, true, null, null, 1L));
    }

    private void addApp(AppsEntity entity) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> apps.saveApp(entity, cont));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each try and stops at 500 tries of a 10 ms real sleep plus
        // running whatever the main looper has due.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity start(Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible. The
        // extra idle then runs work posted during those steps.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_db", Context.MODE_PRIVATE);
    }

    /** Answers the screen the activity opened last with resultCode and data. */
    private static void answer(Activity activity, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the record it returns, so successive calls
        // answer successive launches in the order they were made.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(opened, resultCode, data);
        ShadowLooper.idleMainLooper();
    }

    private void grantNotificationAccess() {
        // flattenToString gives the package/class form the setting lists.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());
    }

    private void installBusinessApp() {
        PackageInfo business = new PackageInfo();
        business.packageName = StatuesAppType.BUSINESS_WA.getPackageName();
        // Installs the business package only in the shadow package manager; it is not added to the
        // app list.
        shadowOf(app.getPackageManager()).installPackage(business);
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for any TextView with exactly this text, used to find messages drawn
        // inside the activity's window.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity activity = start(null);
        activity.getBinding().getTabMedia().performClick();
        ShadowLooper.idleMainLooper();
        // The media tab is page 1 and changes the title to the deleted-media label.
        assertEquals(1, activity.getBinding().getViewPager().getCurrentItem());
        assertTrue(activity.getBinding().getIvTabMedia().isSelected());
        assertEquals(app.getString(R.string.deleted_media), activity.getBinding().getTvAppName().getText().toString());
        activity.getBinding().getTabStatus().performClick();
        ShadowLooper.idleMainLooper();
        // The status tab is page 2, and selecting it clears the media tab's selected state.
        assertEquals(2, activity.getBinding().getViewPager().getCurrentItem());
        assertTrue(activity.getBinding().getIvTabStatus().isSelected());
        assertFalse(activity.getBinding().getIvTabMedia().isSelected());
    }

    @Test
    public void currentAppSetsTitleAndOnlyWhatsAppFamilyGetsTheBottomTabsAndSwiping() throws Exception {
        // A second app whose third constructor argument is false, unlike WA's.
        addApp(new AppsEntity("org.telegram.messenger", "Telegram", false, true, null, null, 2L));
        MainActivity activity = start(null);
        await(() -> "WhatsApp".equals(activity.getBinding().getTvAppName().getText().toString()));
        assertEquals(View.VISIBLE, activity.getBinding().getLyBottomNav().getVisibility());
        // With WA current, the bottom tabs show and swiping between pages is on.
        assertTrue(activity.getBinding().getViewPager().isUserInputEnabled());

        // Switching the current app through the view model updates the open screen without
        // restarting it.
        apps.selectApp("org.telegram.messenger");
        await(() -> "Telegram".equals(activity.getBinding().getTvAppName().getText().toString()));
        assertEquals(View.GONE, activity.getBinding().getLyBottomNav().getVisibility());
        assertFalse(activity.getBinding().getViewPager().isUserInputEnabled());
    }

    @Test
    public void folderPickAndNotificationAccessTickTheirRowsAndCloseTheSheetAndOtherFoldersAreRefused() throws Exception {
        MainActivity activity = start(null);
        // Folder access and notification access are both missing, so the permission sheet opens by
        // itself.
        await(() -> activity.permissionDialog != null && activity.permissionDialog.isShowing());

        activity.getFolderPermissionLayout().performClick();
        // A Download tree is refused: a message appears, no URI is saved and the row stays
        // unticked.
        answer(activity, Activity.RESULT_OK, new Intent().setData(Uri.parse(
                "content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        await(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.please_choose_correct_path)));
        assertEquals("", prefs().getString("WA_BASE_DOC_URI", ""));
        assertFalse(activity.getFolderPermissionCheck().isSelected());

        activity.getFolderPermissionLayout().performClick();
        // Uri.encode escapes the colon and slashes in the tree id, giving the same form as the
        // picker's URIs.
        Uri statuses = Uri.parse("content://com.android.externalstorage.documents/tree/"
                + Uri.encode("primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"));
        answer(activity, Activity.RESULT_OK, new Intent().setData(statuses));
        await(() -> activity.getFolderPermissionCheck().isSelected());
        // The accepted tree is saved under both the base and the WA-specific keys.
        assertEquals(statuses.toString(), prefs().getString("WA_BASE_DOC_URI", ""));
        assertEquals(statuses.toString(), prefs().getString("WA_WHATSAPP_DOC_URI", ""));
        // The sheet stays open because notification access is still missing.
        assertTrue(activity.permissionDialog.isShowing());

        activity.getNotificationAccessLayout().performClick();
        // Access is granted before the settings screen returns, and even a cancelled result ticks
        // the row, since the row follows the setting.
        grantNotificationAccess();
        answer(activity, Activity.RESULT_CANCELED, null);
        assertTrue(activity.getNotificationAccessCheck().isSelected());
        // With both rows ticked, the sheet closes.
        assertFalse(activity.permissionDialog.isShowing());
    }

    @Test
    public void filterSheetChoiceBecomesTheStatusSource() throws Exception {
        installBusinessApp();
        // A preset folder URI leaves only notification access missing.
        prefs().edit().putString("WA_BASE_DOC_URI", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").commit();
        MainActivity activity = start(null);
        await(() -> activity.permissionDialog.isShowing()); // notification access is still missing

        activity.getBinding().getIvAppFilter().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_whatsapp_business_select).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(StatuesAppType.BUSINESS_WA, activity.getSelectedAppType());
        assertEquals(app.getString(R.string.whatsapp_business), activity.getBinding().getTvAppName().getText().toString());
        assertEquals(StatuesAppType.BUSINESS_WA,
                ((androidx.lifecycle.LiveData<?>) activity.getSaveViewModel().getStatusData().getValue()).getValue());
    }

    @Test
    public void deletedMediaNotificationOpensMediaTabAndAnUnlistedAppAsksToBeAdded() throws Exception {
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("onDeletedNotificationClick", "fromDeletedMedia")
                .putExtra("statusType", "com.whatsapp");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // The fromDeletedMedia extra opens the media tab, page 1.
        await(() -> activity.getBinding().getViewPager().getCurrentItem() == 1);

        installBusinessApp(); // installed, but not in the app list
        activity.getBinding().getTabMessages().performClick();
        // newIntent delivers a second notification for the business package, which is installed
        // but not listed.
        controller.newIntent(new Intent(intent).putExtra("statusType", StatuesAppType.BUSINESS_WA.getPackageName()));
        await(() -> shows(activity.getWindow().getDecorView(), app.getString(R.string.add_app_first_into_appslist)));
        // The app is not switched: the prompt to add the app appears and the pager stays on page
        // 0.
        assertEquals(0, activity.getBinding().getViewPager().getCurrentItem());
    }

    @Test
    public void backReturnsToTheFirstTabThenAsksForARatingOrLeavesOnASecondPress() throws Exception {
        grantNotificationAccess();
        // Access granted and a folder preset, so the permission sheet has nothing to ask for.
        prefs().edit().putString("WA_BASE_DOC_URI", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").commit();
        MainActivity activity = start(null);
        await(() -> "WhatsApp".equals(activity.getBinding().getTvAppName().getText().toString()));
        assertFalse(activity.permissionDialog.isShowing()); // nothing is missing
        activity.getBinding().getTabMedia().performClick();
        activity.onBackPressed();
        // Back from another tab first returns to page 0 instead of leaving.
        assertEquals(0, activity.getBinding().getViewPager().getCurrentItem());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // On the first tab, back shows the rating dialog while the app is unrated.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.srb_rating_bar).getVisibility() != View.GONE);
        assertFalse(activity.isFinishing());

        // Once the app is marked rated, back shows a press-again toast and only a second press
        // finishes the activity.
        prefs().edit().putBoolean("is_rated_app", true).commit();
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        assertEquals(app.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backEndsAChatSelectionAndOnlyThenAsksToLeave() throws Exception {
        grantNotificationAccess();
        prefs().edit().putString("WA_BASE_DOC_URI", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").commit();
        ChatsRepository chats = (ChatsRepository) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(ChatsRepository.class), null, null);
        // A single unread Bob row, so the chats tab lists exactly one chat.
        ChatsEntity chat = new ChatsEntity(0, "tag", "Bob", "Hi", "FROM_USER", "", 1000L, "com.whatsapp", 0, 0, 1, 0, false, false, "1", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> chats.insertChat(chat, cont));
        MainActivity activity = start(null);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recView);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the chats tab starts observing after 100 ms
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performLongClick();
        // A long click switches the main toolbar to the filter toolbar.
        assertEquals(View.VISIBLE, activity.getBinding().getFilterToolbar().getVisibility());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.getBinding().getFilterToolbar().getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().getMainToolbar().getVisibility());
        // Back ends the selection: toolbars swap back, the row's tick hides and no dialog opens.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_chat_selected_icon).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Only the next back press asks to leave, showing the rating dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.srb_rating_bar) != null);
    }
}
