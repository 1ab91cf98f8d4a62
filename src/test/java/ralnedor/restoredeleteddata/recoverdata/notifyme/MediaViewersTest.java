/*
 * Robolectric tests drive the image and video viewers of recovered media. Each test inserts a
 * deleted row whose backup exists and starts a viewer with that row as the "path" extra. The first
 * press of the download button (nextButton in the video viewer) copies the backup to SAVED_DIR and
 * marks the row saved. A second press on the saved row opens a confirmation dialog whose OK
 * removes the row. The video tests also check that the player, seek bar and auto-hiding controls
 * follow playback, and the helpers mirror MediaTest's polling and worker-thread queries.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {
    /**
     * Saved copies land here, and tearDown removes the copy named like the backup.
     */
    private static final String SAVED_DIR = "/storage/emulated/0/Download/RecoveredMedia/DeletedMedia";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from Koin only after the first-launch work has finished.
     */
    private WARecoverDatabase db;
    /**
     * Set by recovered; each test makes one backup, which tearDown deletes.
     */
    private File backup;

    @Before
    public void ready() throws Exception {
        // Waits for the first-launch flag before the database is used, as MediaTest does.
        waitFor(() -> app.getSharedPreferences("app_db", Context.MODE_PRIVATE).getBoolean("is_first_launch", false));
        db = (WARecoverDatabase) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(WARecoverDatabase.class), null, null);
    }

    @After
    public void tearDown() {
        // backup is null when a test fails before recovered runs. Deleting a file that is already
        // gone does nothing.
        if (backup != null) { backup.delete(); new File(SAVED_DIR, backup.getName()).delete(); }
        // Koin's global context outlives each test's Application, so it is stopped here.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Up to 1500 rounds of 10 ms sleep plus 10 ms of main-looper time, about 15 s in all. A
     * non-null value other than Boolean.FALSE ends the wait.
     */
    private static <T> T waitFor(Callable<T> probe) throws Exception {
        for (int i = 0; i < 1500; i++) {
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out");
    }

    private static <T> T offMain(Callable<T> query) throws Exception {
        // Room refuses queries on the main thread, where the test runs.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private List<MediaEntity> rows() throws Exception {
        // Deleted rows for the source string that every inserted row uses.
        return offMain(() -> db.mediaDao().getDeletedMedia("WHATSAPP"));
    }

    /** A recovered row whose backup copy exists, and the intent the media tab opens it with. */
    private Intent recovered(Class<?> viewer, String name, String type) throws Exception {
        // The row is inserted with a 0 flag and no public path, so the first download press saves
        // rather than deletes.
        backup = new File(app.getFilesDir(), "RecoveredMedia/" + name);
        backup.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(backup)) { out.write(new byte[] {1, 2, 3}); }
        offMain(() -> { db.mediaDao().insertMedia(new MediaEntity(0, name, backup.getPath(), type, "WHATSAPP", 1, System.currentTimeMillis(), 0, 0, false, null)); return null; });
        // The extra is the row as read back from the database, not the object built for the
        // insert.
        return new Intent(app, viewer).putExtra("path", rows().get(0)).putExtra("statusType", "WHATSAPP");
    }

    private MediaEntity savedRow(String name) throws Exception {
        // Saving is asynchronous, so the test polls until the row reports saved. It then checks
        // the public path and the three-byte copy.
        MediaEntity row = waitFor(() -> rows().get(0).isSaved() == 1 ? rows().get(0) : null);
        assertEquals(SAVED_DIR + "/" + name, row.getPublicPath());
        assertEquals(3, new File(SAVED_DIR, name).length());
        return row;
    }

    @Test
    public void imageViewerSavesThenDeletesAndCloses() throws Exception {
        String name = "IMG-viewer-test.jpg";
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, recovered(ImageViewerActivity.class, name, "IMAGE_VIEW_TYPE")).setup().get();
        // The title shows the row's file name.
        assertEquals(name, viewer.binding.textTitleStatus.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps within 500 ms of boot are ignored
        viewer.binding.btnRepost.performClick(); // to the source app, the backup copy as a content URI
        // Robolectric records the started share intent instead of running it.
        Intent repost = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        // The stream is a content URI from the app's ".provider" authority, not a file path.
        assertEquals(app.getPackageName() + ".provider", ((Uri) repost.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        viewer.binding.btnShare.performClick();
        // Share sends the same URI as repost.
        assertEquals(repost.getParcelableExtra(Intent.EXTRA_STREAM), shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.binding.btnDownload.performClick();
        savedRow(name);

        viewer.binding.btnDownload.performClick(); // now saved: asks to delete
        // The dialog is shown asynchronously, so the test waits until it exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        // Confirming removes the row; the backup is deleted and the viewer finishes.
        waitFor(() -> rows().isEmpty());
        assertFalse(backup.exists());
        waitFor(viewer::isFinishing);
    }

    @Test
    public void videoViewerPlaysSavesThenDeletes() throws Exception {
        String name = "VID-viewer-test.mp4";
        VideoViewerActivity viewer = Robolectric.buildActivity(VideoViewerActivity.class, recovered(VideoViewerActivity.class, name, "VIDEO_VIEW_TYPE")).setup().get();
        assertEquals(name, viewer.binding.titleText.getText().toString());
        // The player view shows the activity's own player.
        assertTrue(viewer.binding.playerView.getPlayer() == viewer.player);
        // The video plays from the backup's plain path string.
        assertEquals(backup.getPath(), viewer.player.getCurrentMediaItem().playbackProperties.uri.toString());

        // In the video viewer nextButton is the download button; the first press saves.
        viewer.binding.nextButton.performClick();
        savedRow(name);

        assertTrue(backup.delete()); // a backup already gone still lets the row be deleted
        viewer.binding.nextButton.performClick(); // now saved: asks to delete
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        // Only the row's removal is checked, because the backup was deleted by hand above.
        waitFor(() -> rows().isEmpty());
    }

    @Test
    public void videoViewerControlsFollowThePlayer() throws Exception {
        Intent intent = recovered(VideoViewerActivity.class, "VID-controls-test.mp4", "VIDEO_VIEW_TYPE");
        byte[] frame = new byte[417]; // one silent MP3 frame, 26 ms: the player finds the format by content and plays by its clock
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC0;
        // 40 frames of 26 ms make about 1.04 s, long enough for the 900 ms seek below.
        try (FileOutputStream out = new FileOutputStream(backup)) { for (int i = 0; i < 40; i++) out.write(frame); }
        VideoViewerActivity viewer = Robolectric.buildActivity(VideoViewerActivity.class, intent).setup().get();
        // The seek bar only moves once playback has begun, so the test waits for a positive value.
        waitFor(() -> viewer.seekBar.getProgress() > 0); // the progress tick follows the player
        assertEquals(viewer.player.getDuration(), viewer.seekBar.getMax());

        viewer.binding.closeButton.performClick(); // pause
        assertFalse(viewer.player.getPlayWhenReady());
        // 900 ms lies inside the track, so the position reads back unchanged.
        shadowOf(viewer.seekBar).getOnSeekBarChangeListener().onProgressChanged(viewer.seekBar, 900, true); // a drag seeks
        assertEquals(900, viewer.player.getCurrentPosition());
        // A 4 s idle is long enough for the controls' hide delay to pass.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the controls hide themselves
        assertEquals(View.GONE, viewer.progressLayout.getVisibility());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form one tap with no movement.
        viewer.binding.playerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        viewer.binding.playerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a single tap shows them again
        assertEquals(View.VISIBLE, viewer.progressLayout.getVisibility());
    }
}
