/*
 * Robolectric tests follow recovered media from capture to use. A folder observer reports a new
 * file, and the notification service copies it into the app's files folder and stores a row. A
 * delete event then turns that row into a deleted entry and posts a notification. The media tab
 * built from those rows lists, saves, deletes, opens and plays them. Setup waits for the
 * first-launch scan and stores the monitored app through the Koin-held view model. Teardown
 * removes files, stops Koin and empties FileProvider's static cache. Database reads run on a
 * worker thread, and asynchronous results are polled with waitFor.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.FileObserver;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.adapters.MediaRecoveryAdapter;
import app.statuses.AppsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import observer.MediaFolderObserver;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import statusui.RecoverMediaFragment;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * One name is shared by the watched file, its backup and its gallery copy, so tearDown can
     * remove every copy by this name.
     */
    private static final String NAME = "IMG-media-test.jpg";
    /**
     * Saving from the tab copies the backup here. The tests expect this folder plus the name as
     * the row's public path.
     */
    private static final String SAVED_DIR = "/storage/emulated/0/Download/RecoveredMedia/DeletedMedia";
    /**
     * The trailing slash matters, because folder names are appended to this string directly.
     */
    private static final String WA_MEDIA = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file written into the watched folder. It is kept in a field so tearDown removes it even
     * when a test fails before deleting it; it stays null in tests that never write there.
     */
    private File original;
    /**
     * Set by openTab so a test can reach toolbar views of the activity that hosts the list.
     */
    private MainActivity activity;

    /**
     * Runs before each test. It waits for the start-up scan, then stores the app row for the
     * package that openTab's intent names.
     */
    @Before
    public void monitoredApp() throws Exception {
        // The start's app scan drops stored apps that have no launcher activity: let it end first.
        waitFor(() -> app.getSharedPreferences("app_db", Context.MODE_PRIVATE).getBoolean("is_first_launch", false));
        AppsViewModel apps = (AppsViewModel) fromKoin(AppsViewModel.class);
        // runBlocking lets Java call the suspend saveApp. The lambda passes the coroutine
        // continuation on, so setup does not continue until the save returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                apps.saveApp(new AppsEntity("com.whatsapp", "WhatsApp", true, true, null), cont));
    }

    @After
    public void tearDown() throws Exception {
        // original is null unless the first test wrote into the watched folder.
        if (original != null) original.delete();
        new File(SAVED_DIR, NAME).delete();
        // Koin's global context outlives the Application that Robolectric rebuilds for each test,
        // so it is stopped before the next test's Application starts it again.
        GlobalContext.INSTANCE.stopKoin();
        Field roots = FileProvider.class.getDeclaredField("sCache"); // roots in this test's data folder
        // The cache is static, so it outlives the test. Clearing it makes the next test's provider
        // build its roots from its own data folder.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Looks up a Koin definition by its Kotlin class, with no qualifier and no parameters. Callers
     * cast the result.
     */
    private static Object fromKoin(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Polls up to 1500 times, each round sleeping 10 ms of real time and advancing the main looper
     * by 10 ms, so it gives up after about 15 s. A probe may return a condition or the awaited
     * object. For example, a null from getGifFolderListener keeps polling, and the observer itself
     * is returned once set.
     */
    private static <T> T waitFor(Callable<T> probe) throws Exception {
        for (int i = 0; i < 1500; i++) {
            T value = probe.call();
            // Any non-null value other than Boolean.FALSE ends the wait; for a Boolean condition,
            // TRUE is returned.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); // the main clock moves on too (delays)
        }
        throw new AssertionError("timed out");
    }

    /** Room refuses queries on the main thread, which the test runs on. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        // Each call uses a new single-thread executor and blocks on get. A failing query surfaces
        // as an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /**
     * Rows the DAO reports as deleted for the source string that every inserted row uses.
     */
    private static List<MediaEntity> deletedRows() throws Exception {
        return offMain(() -> ((WARecoverDatabase) fromKoin(WARecoverDatabase.class)).mediaDao().getDeletedMedia("WHATSAPP"));
    }

    /** Deliver what the service sent to itself, as Android would. */
    private void deliverStartCommand(NotificationListenService service) {
        // Robolectric records an intent the service sends to itself but does not deliver it. The
        // test pops that intent and hands it to onStartCommand, and assertNotNull fails if the
        // event started nothing.
        Intent sent = shadowOf(app).getNextStartedService();
        assertNotNull(sent);
        service.onStartCommand(sent, 0, 1);
    }

    @Test
    public void newFileIsBackedUpAndItsDeletionIsRecovered() throws Exception {
        for (String folder : new String[] {"Images", "Video", "Audio", "Documents", "Animated Gifs", "Stickers", "Voice Notes", "Video Notes"}) {
            new File(WA_MEDIA + "WhatsApp " + folder).mkdirs(); // the watched folders of an installed WhatsApp
        }
        // create() runs only onCreate. The observer is set up asynchronously, hence the waits for
        // it to exist and then to watch.
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        MediaFolderObserver images = waitFor(() -> service.getGifFolderListener());
        waitFor(images::isWatching);

        // The new file goes into the observer's own rootPath, so its events name a file the
        // service can find.
        original = new File(images.rootPath, NAME);
        try (FileOutputStream out = new FileOutputStream(original)) { out.write(new byte[] {1, 2, 3}); }
        // The event is raised by hand, with MOVED_TO, the kind a file moved into the folder
        // produces.
        images.onEvent(FileObserver.MOVED_TO, NAME);
        // Handling the start command makes the backup. Its length of 3 matches the three bytes
        // written above.
        deliverStartCommand(service);
        File backup = new File(app.getFilesDir(), "RecoveredMedia/" + NAME);
        assertEquals(3, backup.length());
        WARecoverDatabase db = (WARecoverDatabase) fromKoin(WARecoverDatabase.class);
        // The row is written after the copy and asynchronously, so the test waits for exactly one
        // row with the backup path.
        waitFor(() -> offMain(() -> db.mediaDao().getMediaCountByPath(backup.getPath())) == 1);

        // The file is removed before DELETE is raised, so the service handles a file that is truly
        // gone.
        original.delete();
        images.onEvent(FileObserver.DELETE, NAME);
        deliverStartCommand(service);
        // Polls until the first deleted row appears. The probe returns null while the list is
        // empty.
        MediaEntity row = waitFor(() -> deletedRows().isEmpty() ? null : deletedRows().get(0));
        assertEquals(NAME, row.getName());
        assertEquals("IMAGE_VIEW_TYPE", row.getType());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notification 11 is the one checked for deleted media. Its saved intent carries the same
        // extra that openTab puts on its intent to reach the media tab.
        Intent opens = shadowOf(shadowOf(manager).getNotification(11).contentIntent).getSavedIntent();
        assertEquals("fromDeletedMedia", opens.getStringExtra("onDeletedNotificationClick"));
    }

    /** A deleted row of WhatsApp whose backup copy holds three bytes. */
    private File recovered(String name, long date, String publicPath) throws Exception {
        File backup = new File(app.getFilesDir(), "RecoveredMedia/" + name);
        // RecoveredMedia may not exist yet in this test's files folder.
        backup.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(backup)) { out.write(new byte[] {1, 2, 3}); }
        // Room needs the insert off the main thread; the callable returns null only because get
        // needs a value.
        offMain(() -> {
            ((WARecoverDatabase) fromKoin(WARecoverDatabase.class)).mediaDao().insertMedia(new MediaEntity(0, name, backup.getPath(),
                    "IMAGE_VIEW_TYPE", "WHATSAPP", 1, date, publicPath == null ? 0 : 1, 0, false, publicPath));
            return null;
        });
        return backup;
    }

    /** Opens the media tab as the deleted-media notification does; returns its laid-out list. */
    private RecyclerView openTab() throws Exception {
        // The extras match the deleted-media notification's, and "statusType" names the package
        // stored in setup.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("onDeletedNotificationClick", "fromDeletedMedia").putExtra("statusType", "com.whatsapp");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // "f1" is the tag ViewPager2's FragmentStateAdapter gives the page whose item id is 1. The
        // fragment is created asynchronously, so the test waits for it.
        RecoverMediaFragment tab = waitFor(() -> (RecoverMediaFragment) activity.getSupportFragmentManager().findFragmentByTag("f1"));
        // The adapter is filled from the database asynchronously.
        waitFor(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() > 0);
        RecyclerView list = tab.getBinding().recyclerView;
        // Without a measure and layout pass the list holds no child views, so getChildAt would
        // find no rows. The zero specs are UNSPECIFIED, and the layout box is 1080 by 1920 pixels.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void mediaTabListsRecoveredItemsUnderTheirDayAndSavesThem() throws Exception {
        // Using the current time puts the rows on the day that the header labels "Today".
        long now = System.currentTimeMillis();
        recovered(NAME, now, null);
        File gone = recovered("gone.jpg", now - 1, null);
        gone.delete(); // a row whose backup copy is gone is not listed

        RecyclerView list = openTab();
        MediaRecoveryAdapter adapter = (MediaRecoveryAdapter) list.getAdapter();
        // Two items are expected: one header plus NAME. The row without a backup is dropped and
        // adds nothing.
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.getItems().get(0).isHeader());
        assertEquals(NAME, adapter.getItems().get(1).getName());
        // Child 0 is the header's view and child 1 is the NAME row.
        assertEquals("Today", ((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());

        // A long click selects the row, and the toolbar's download button then saves what is
        // selected.
        list.getChildAt(1).performLongClick();
        activity.findViewById(R.id.iv_toolbar_select_download_img_media).performClick();
        // Saving runs asynchronously, so the test polls until the first deleted row reports
        // isSaved equal to 1.
        MediaEntity saved = waitFor(() -> {
            List<MediaEntity> rows = deletedRows();
            return rows.get(0).isSaved() == 1 ? rows.get(0) : null;
        });
        assertEquals(SAVED_DIR + "/" + NAME, saved.getPublicPath());
        // The gallery copy holds the backup's three bytes.
        assertEquals(3, new File(SAVED_DIR, NAME).length());
    }

    @Test
    public void aDayWhoseNewestBackupIsGoneKeepsItsHeader() throws Exception {
        long now = System.currentTimeMillis();
        // The row with the missing backup has the later time (now), and NAME is one millisecond
        // older.
        recovered("gone.jpg", now, null).delete();
        recovered(NAME, now - 1, null);
        MediaRecoveryAdapter adapter = (MediaRecoveryAdapter) openTab().getAdapter();
        // Header plus NAME: the header must not depend on the newest row of its day being listed.
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.getItems().get(0).isHeader());
    }

    @Test
    public void deleteFromTabRemovesBackupGalleryCopyAndRow() throws Exception {
        // An empty gallery copy is created, and its path is stored in the row so the delete dialog
        // can offer to remove it.
        File gallery = new File(SAVED_DIR, NAME);
        gallery.getParentFile().mkdirs();
        gallery.createNewFile();
        File backup = recovered(NAME, System.currentTimeMillis(), gallery.getPath());
        RecyclerView list = openTab();

        list.getChildAt(1).performLongClick();
        activity.findViewById(R.id.iv_toolbar_select_delete_img_media).performClick();
        // The latest dialog is the delete confirmation that the toolbar button opened.
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_delete_from_gallery).getVisibility()); // a gallery copy exists
        dialog.findViewById(R.id.iv_delete_from_gallery).performClick(); // "delete from gallery" ticked
        // Confirming removes the backup, the row and, since the box is ticked, the gallery copy.
        dialog.findViewById(R.id.tv_okBtn).performClick();
        // The test waits until both the database and the list are empty before checking the files.
        waitFor(() -> deletedRows().isEmpty() && list.getAdapter().getItemCount() == 0);
        assertFalse(backup.exists());
        assertFalse(gallery.exists());
    }

    @Test
    public void documentOpensThroughTheFileProvider() throws Exception {
        String doc = "doc-media-test.pdf";
        recovered(doc, System.currentTimeMillis(), null);
        RecyclerView list = openTab();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps closer than 500 ms after boot are ignored
        // The document row is child 1. A plain click on it starts a view intent, which Robolectric
        // records rather than runs.
        list.getChildAt(1).performClick();
        Intent view = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The ".provider" authority shows the URI goes through the app's FileProvider rather than
        // naming a file path.
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        try (Cursor file = app.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst()); // the provider resolves the URI to the backup copy
            // FileProvider answers queries with the display name and size columns.
            assertEquals(doc, file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void audioRowPlaysWithItsSeekBarToTheEnd() throws Exception {
        // recovered writes three bytes first; the loop below overwrites them with playable audio.
        File audio = recovered("AUD-media-test.mp3", System.currentTimeMillis(), null);
        byte[] frame = new byte[417]; // one silent MP3 frame (128 kbit/s, 44.1 kHz, mono): 26 ms
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC0;
        // 40 frames of 26 ms give about 1.04 s of audio.
        try (FileOutputStream out = new FileOutputStream(audio)) { for (int i = 0; i < 40; i++) out.write(frame); }
        RecyclerView list = openTab();
        MediaRecoveryAdapter adapter = (MediaRecoveryAdapter) list.getAdapter();
        // The seek bar and play button come from the bound audio row, child 1.
        SeekBar bar = list.getChildAt(1).findViewById(R.id.sbProgress);

        View play = list.getChildAt(1).findViewById(R.id.iv_play_pause);
        play.performClick();
        waitFor(() -> bar.getProgress() > 0); // the seek bar follows the player
        // The bar's maximum is set from the player's duration in milliseconds.
        assertEquals(adapter.getPlayer().getDuration(), bar.getMax());
        play.performClick(); // pause
        assertFalse(adapter.getPlayer().getPlayWhenReady());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 900, true); // a drag seeks
        // 900 ms lies inside the roughly 1.04 s track, so the seek is not clamped.
        assertEquals(900, adapter.getPlayer().getCurrentPosition());
        play.performClick(); // play on
        // Playing on to the end makes the adapter drop its player, and the bar returns to 0 and is
        // disabled.
        waitFor(() -> adapter.getPlayer() == null); // released at the end
        assertEquals(0, bar.getProgress());
        assertFalse(bar.isEnabled());
    }
}
