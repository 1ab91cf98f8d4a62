/*
 * Robolectric tests of how WhatsApp statuses are listed, saved, shared, deleted and auto-saved.
 * setUp registers Storage, a documents provider under the external-storage authority that serves
 * the real shared-storage folder. It stores the Android/media tree URI in "app_db" and writes four
 * files into .Statuses. It then waits for the first-launch scan and saves WhatsApp as a selected
 * app. Tests reach the status tab through statusTab, lay out the RecyclerView with firstTile to
 * get clickable tiles, and poll background results with waitFor. tearDown stops Koin and empties
 * the statuses and saved folders.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.statuses.AppsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import statusui.LiveStatusFragment;

/** Status files sit in WhatsApp's .Statuses folder, read (Android 11 on) through the picked folder link. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * This is the authority of Android's external-storage documents provider, so tree and document
     * URIs built with it match those a user grants on a device.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private final Application app = RuntimeEnvironment.getApplication();
    { ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath()); } // one shared storage, as on a phone
    /**
     * The .Statuses folder under shared storage, which is where Storage resolves
     * "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses".
     */
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    /**
     * The app's save folder for WhatsApp, where downloaded and auto-saved copies are checked.
     */
    private final File saved = new File(StatuesAppType.WHATSAPP.getSavePath());

    /** The phone's shared storage as its documents provider serves it (document ids "primary:<path>"). */
    public static class Storage extends ContentProvider {
        /**
         * The order matters, because add fills these by index: id, display name, MIME type, last
         * modified, size.
         */
        private static final String[] COLUMNS = {DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED, DocumentsContract.Document.COLUMN_SIZE};

        /**
         * Drops everything through the first ':' and resolves the rest against storage. For
         * example, "primary:Android/media" becomes <storage>/Android/media. An id with no ':' is
         * used whole, because indexOf gives -1.
         */
        private static File file(String id) {
            return new File(Environment.getExternalStorageDirectory(), id.substring(id.indexOf(':') + 1));
        }

        /**
         * Missing files add no row, so a query for an absent document returns an empty cursor.
         * Folders get the directory MIME type; every other file is typed octet-stream.
         */
        private static void add(MatrixCursor cursor, String id) {
            File f = file(id);
            if (!f.exists()) return;
            // RowBuilder.add by column name skips columns that are not in the cursor, so a
            // caller's narrower projection still works.
            cursor.newRow().add(COLUMNS[0], id).add(COLUMNS[1], f.getName())
                    .add(COLUMNS[2], f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream")
                    .add(COLUMNS[3], f.lastModified()).add(COLUMNS[4], f.length());
        }

        @Override public boolean onCreate() { return true; }
        /**
         * getDocumentId reads the document id from both document URIs and children URIs built on a
         * tree.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = DocumentsContract.getDocumentId(uri);
            // A null projection means all columns.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            // A children query lists the folder and gives each child the id parent + "/" + name.
            // For example, "primary:Android/media" yields "primary:Android/media/com.whatsapp".
            if (!uri.getPath().endsWith("/children")) add(cursor, id);
            else for (String name : file(id).list()) add(cursor, id + "/" + name);
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the real file with the requested mode, so "r" gives a read-only descriptor.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * The provider is read-only: insert returns null, and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // The static foreground flag is set by hand, since no activity has run before setup.
        AppDelegate.isInForeground = true;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = app.getPackageName();
        info.name = Storage.class.getName();
        // Registering the provider info lets content resolution of AUTHORITY find Storage.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        // The PROVIDER_INTERFACE filter makes Storage appear when documents providers are queried.
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(app, Storage.class),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Creates the provider instance with this info, so resolver calls on AUTHORITY reach it.
        Robolectric.buildContentProvider(Storage.class).create(info);
        // Stores the tree URI for "primary:Android/media" as the base folder the user granted.
        app.getSharedPreferences("app_db", 0).edit().putString("WA_BASE_DOC_URI",
                DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/media").toString()).commit();
        statuses.mkdirs();
        // Each file holds its own name as text, so a saved "a.jpg" is 5 bytes long, which the
        // tests check. The .nomedia file is written but must not be listed.
        for (String name : new String[] {"a.jpg", "b.mp4", "c.opus", ".nomedia"}) write(new File(statuses, name), name);
        // the start's scan of installed apps drops stored apps that aren't installed: let it end first
        waitFor(() -> app.getSharedPreferences("app_db", 0).getBoolean("is_first_launch", false));
        // Takes the view model from Koin by its Kotlin class.
        AppsViewModel apps = (AppsViewModel) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppsViewModel.class), null, null);
        AppsEntity whatsapp = new AppsEntity("com.whatsapp", "WhatsApp", true, true, null, null, 1L);
        // runBlocking lets Java call the suspend saveApp and waits until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> apps.saveApp(whatsapp, cont));
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        for (File dir : new File[] {statuses, saved}) { // the storage folder outlives a test here
            // listFiles gives null for a missing folder, hence the check. Only the files are
            // deleted; the folders stay.
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
        }
    }

    private static void write(File file, String text) throws Exception {
        // The names are ASCII, so the byte count equals the character count.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(text.getBytes()); }
    }

    /**
     * Returns the first probe value that is neither null nor Boolean.FALSE, so it can wait on a
     * condition or on a field being set. Each of the 500 rounds sleeps 10 ms and idles the main
     * looper. After about 5 s it fails with "timed out".
     */
    private static <T> T waitFor(Callable<T> probe) throws Exception {
        for (int i = 0; i < 500; i++) {
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("timed out");
    }

    /**
     * Keeps the adapter's order, so list comparisons also check the ordering.
     */
    private static List<String> names(List<WhatsappStatusModel> items) {
        List<String> names = new ArrayList<>();
        for (WhatsappStatusModel item : items) names.add(item.getFileName());
        return names;
    }

    /**
     * Opens MainActivity on its status tab and idles the looper so the fragment is attached. It
     * returns the first LiveStatusFragment once its adapter holds 3 items: a.jpg, b.mp4 and
     * c.opus, without .nomedia.
     */
    private LiveStatusFragment statusTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().getTabStatus().performClick();
        ShadowLooper.idleMainLooper();
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveStatusFragment) {
                LiveStatusFragment tab = (LiveStatusFragment) f;
                waitFor(() -> tab.getMediaAdapter() != null && tab.getMediaAdapter().getItemCount() == 3);
                return tab;
            }
        }
        throw new AssertionError("no status tab");
    }

    /**
     * Clicking the radio switches the filter. The list is then measured and laid out in a
     * 1080x1920 frame so that tiles exist as child views. getChildAt(0) is the first tile, or null
     * if the list is empty.
     */
    private static View firstTile(LiveStatusFragment tab, View radio) {
        radio.performClick();
        ShadowLooper.idleMainLooper();
        tab.binding.recyclerView.measure(0, 0);
        tab.binding.recyclerView.layout(0, 0, 1080, 1920);
        return tab.binding.recyclerView.getChildAt(0);
    }

    @Test
    public void tabListsEachTypeUnderItsTab() throws Exception {
        LiveStatusFragment tab = statusTab();
        String[] shown = {"a.jpg", "b.mp4", "c.opus"};
        android.widget.RadioButton[] radios = {tab.binding.imagesRadio, tab.binding.videosRadio, tab.binding.audioRadio};
        // Images, videos and audio must each list exactly the one matching file.
        for (int i = 0; i < 3; i++) {
            radios[i].performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Collections.singletonList(shown[i]), names(tab.getMediaAdapter().allItems()));
        }
    }

    @Test
    public void savedStatusIsMarkedListedSharedAndDeleted() throws Exception {
        LiveStatusFragment tab = statusTab();
        firstTile(tab, tab.binding.imagesRadio).findViewById(R.id.ivDownload).performClick();
        File copy = new File(saved, "a.jpg");
        // 5 bytes is the length of the text "a.jpg" written in setUp, so the copy is complete.
        waitFor(() -> copy.length() == 5);
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(copy.toPath()));
        // The tab's list must mark the item as downloaded after the save.
        waitFor(() -> tab.getMediaAdapter().allItems().get(0).isDownloaded());
        // Saving the video as well gives the saved screen two entries to list.
        firstTile(tab, tab.binding.videosRadio).findViewById(R.id.ivDownload).performClick();
        waitFor(() -> new File(saved, "b.mp4").length() == 5);

        tab.binding.constraintLayout.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // The saved-status screen is built from the intent the tab started.
        SavedStatusActivity screen = Robolectric.buildActivity(SavedStatusActivity.class, next).setup().get();
        waitFor(() -> screen.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("a.jpg", "b.mp4"), names(screen.adapter.allItems()));
        screen.adapter.observer.invoke(screen.adapter.allItems().get(0)); // one status shared: one stream
        // The share intent sits inside a chooser, under EXTRA_INTENT.
        Intent one = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream URI comes from the app's own "<package>.provider" authority, not from a file
        // path.
        assertEquals(app.getPackageName() + ".provider", ((Uri) one.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The read grant lets the receiving app open that URI.
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        screen.bindingSavedStatus.selectAllButton.performClick();
        screen.bindingSavedStatus.shareButton.performClick(); // shares both, then leaves the selection
        screen.bindingSavedStatus.statusRecyclerView.measure(0, 0);
        screen.bindingSavedStatus.statusRecyclerView.layout(0, 0, 1080, 1920);
        View tile = screen.bindingSavedStatus.statusRecyclerView.getChildAt(0);
        tile.performLongClick();
        tile.performClick(); // only a.jpg is selected now
        // The save button here deletes the selected entries after the dialog's OK is pressed.
        screen.bindingSavedStatus.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        // Both the file and its list entry must be gone; the other copy stays.
        waitFor(() -> !copy.exists() && screen.adapter.getItemCount() == 1);
        File other = new File(saved, "b.mp4");
        assertTrue(other.exists());

        screen.bindingSavedStatus.selectAllButton.performClick();
        screen.bindingSavedStatus.saveButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        // With all entries selected, deleting removes the last file and empties the list.
        waitFor(() -> !other.exists() && screen.adapter.getItemCount() == 0);
    }

    @Test
    public void viewerOpensOnTheTappedStatusAndSavesIt() throws Exception {
        LiveStatusFragment tab = statusTab();
        // Tapping the tile body, not its download icon, opens the viewer.
        firstTile(tab, tab.binding.videosRadio).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        StatusViewerActivity viewer = Robolectric.buildActivity(StatusViewerActivity.class, next).setup().get();
        // The viewer must open on the tapped status. The list element is cast because statusList
        // is read raw here.
        assertEquals("b.mp4", ((WhatsappStatusModel) viewer.statusList.get(viewer.binding.viewPager.getCurrentItem())).getFileName());
        viewer.binding.thumbnailImage.performClick();
        File copy = new File(saved, "b.mp4");
        // Again 5 bytes, the length of the text "b.mp4".
        waitFor(() -> copy.length() == 5);
    }

    @Test
    public void newStatusIsNotifiedThenAutoSavedByTheServiceObserver() throws Exception {
        // The .Statuses document inside the Android/media tree, the form a folder grant takes on a
        // device.
        Uri folder = DocumentsContract.buildDocumentUriUsingTree(
                DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/media"),
                "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // Notifications are on and auto-save is not set.
        app.getSharedPreferences("app_db", 0).edit().putBoolean("notification", true)
                .putString("WA_WHATSAPP_DOC_URI", folder.toString()).commit();
        // Only onCreate runs here; onStartCommand is called by hand further down.
        WAStatusService service = Robolectric.buildService(WAStatusService.class).create().get();
        // The service must be in the foreground from creation.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The observer field is set after creation, so the test waits until it is non-null.
        waitFor(() -> service.statusObserver);
        write(new File(statuses, "new.mp4"), "new status");

        // Delivers the event by hand, as if the file had just been moved into the folder.
        service.statusObserver.onEvent(FileObserver.MOVED_TO, "new.mp4");
        // Hands the service start that followed the event to onStartCommand, before the
        // notification below is checked.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12);
        // The title names the media kind, video for an mp4 file.
        assertEquals(app.getString(R.string.new_status_received, app.getString(R.string.video)), shadowOf(posted).getContentTitle());
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("mp4", open.getStringExtra("fileType"));
        assertEquals("com.whatsapp", open.getStringExtra("statusType"));
        // With notifications alone, nothing is copied.
        assertFalse(new File(saved, "new.mp4").exists());

        app.getSharedPreferences("app_db", 0).edit().putBoolean("notification", false).putBoolean("auto_save", true).commit();
        service.statusObserver.onEvent(FileObserver.MOVED_TO, "new.mp4");
        // The copy is read straight away without waitFor, so it is complete by the time onEvent
        // returns.
        assertArrayEquals("new status".getBytes(), Files.readAllBytes(new File(saved, "new.mp4").toPath()));
        // With auto-save and notifications off, the event starts no service.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
