/*
 * Robolectric tests that drive the main screen's chats tab, ChatDetailsActivity and
 * ChatImageViewerActivity against chat rows inserted through the Koin-provided ChatsRepository.
 * Each test checks both the rendered views and the raw chat_table contents. Setup waits for the
 * first-launch app scan, saves the WA app entry, then stores three rows: two for Bob and one for
 * Ann. Teardown stops Koin and resets the listener service's static state, the network flag and
 * the saved copy. Database and UI work finish asynchronously, so checks poll through waitFor,
 * which alternates a short real sleep with advancing the main looper. Helpers open screens the way
 * the app does: notification access is granted through the secure setting first, and
 * ChatDetailsActivity gets the chatItem and statusType extras.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.statuses.AppsViewModel;
import jobs.ChatsRepository;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

/** The chats tab, chat details, deleting messages and replies (issue 7), on rows stored as the listener stores them. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * Package name used for the monitored app entry, for every stored row, for the posted
     * notification and as the statusType extra.
     */
    private static final String WA = "com.whatsapp";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Bob's picture file under the app's files directory; openPicture writes three bytes here and
     * stores its path on a chat row.
     */
    private final File picture = new File(app.getFilesDir(), "ChatImages/IMG_7.png");
    /**
     * Where the viewer's download is expected to land. It is deleted after each test, so a
     * download always starts with no copy, and only the second tap in a test finds one.
     */
    private final File copy = new File("/storage/emulated/0/Download/RecoveredMedia/Chat Media", "IMG_7.png");

    /**
     * Looks up the default definition of a type in the global Koin container by turning the Java
     * class into a KClass, with no qualifier and no parameters; this needs the container to be
     * started when it is called.
     */
    private static Object fromKoin(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Before
    public void monitorWhatsAppWithMessages() throws Exception {
        // The process start's scan of installed apps drops stored apps that are not installed: let it end first.
        waitFor(() -> app.getSharedPreferences("app_db", Context.MODE_PRIVATE).getBoolean("is_first_launch", false));
        // Saving through AppsViewModel inside runBlocking means the app entry exists before any
        // row is stored or any screen is built.
        AppsViewModel apps = (AppsViewModel) fromKoin(AppsViewModel.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> apps.saveApp(new AppsEntity(WA, "WhatsApp", true, true, null, null, 0L), cont));
        // Bob gets two rows with counts 1 and 2 at times 1000 and 2000, and Ann gets one at 3000,
        // so Ann is the newest chat and is listed first.
        store("Bob", "Are you coming?", 1000L, 1);
        store("Bob", "Call me", 2000L, 2);
        store("Ann", "Hi", 3000L, 1);
    }

    @After
    public void stopKoin() {
        // The listener's companion lists, lastNotification and AppDelegate.isNetworkAvailable are
        // static, so they outlive a test unless they are reset here.
        GlobalContext.INSTANCE.stopKoin();
        NotificationListenService.Companion.getPendingNotifications().clear();
        NotificationListenService.Companion.setLastNotification(null);
        AppDelegate.isNetworkAvailable = false;
        copy.delete();
    }

    private static void store(String title, String message, long time, int count) throws Exception {
        // A text message, which carries no image path.
        store(title, message, time, count, null);
    }

    private static void store(String title, String message, long time, int count, String image) throws Exception {
        ChatsRepository chats = (ChatsRepository) fromKoin(ChatsRepository.class);
        // Builds a row the way the listener stores it: id 0, sender FROM_USER, package WA, the
        // given unread count, and the time passed twice, once as a long and once as its decimal
        // text. image is the picture path, or null for text.
        ChatsEntity row = new ChatsEntity(0, "tag", title, message, "FROM_USER", "", time, WA, 0, 0, count, 0, false,
                false, String.valueOf(time), image);
        // runBlocking calls the suspend insertChat from Java (cont is the continuation Kotlin
        // hands the lambda) and returns only once the insert has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> chats.insertChat(row, cont));
    }

    private static <T> T waitFor(Callable<T> probe) throws Exception {
        // Up to 500 tries, each sleeping 10 ms of real time and then advancing the main looper's
        // clock by 10 ms, so a probe fails after about five seconds.
        for (int i = 0; i < 500; i++) {
            T value = probe.call();
            // Any non-null value other than Boolean.FALSE ends the wait. A boolean probe succeeds
            // on true, and an object probe, such as the fragment lookup, succeeds on the first
            // non-null result.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // Timing out raises an AssertionError, so the test fails instead of going on with a stale
        // view or table.
        throw new AssertionError("timed out");
    }

    /** chat_table as "title|message|sender|count|seen" in id order. */
    private static List<String> rows() {
        // Reads the table with raw SQL through the open helper, not through a DAO. isSeen comes
        // back as 0 or 1, so Bob's newest unseen row reads "Bob|Call me|FROM_USER|2|0".
        WARecoverDatabase db = (WARecoverDatabase) fromKoin(WARecoverDatabase.class);
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT title, message, sender, numberOfNotifications, isSeen FROM chat_table ORDER BY id")) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) + "|" + c.getInt(4));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id does not belong to a TextView inside row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The chats tab of the main screen once it lists `count` rows (notification access granted). */
    private RecyclerView chatsTab(int count) throws Exception {
        RecyclerView list = chatsList();
        // getChildCount counts only laid-out rows, so count must fit on the screen.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    /** The chats tab's list, notification access granted. */
    private RecyclerView chatsList() throws Exception {
        // The flattened package/class entry must be in enabled_notification_listeners before
        // MainActivity is built. Otherwise the tab shows the access prompt instead of the list, as
        // withoutNotificationAccessTheTabAsksForItInsteadOfListing checks.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationListenService.class.getName());
        return chatsTab().findViewById(R.id.recView);
    }

    private static View chatsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the first page. waitFor returns it once it has been added.
        return waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f0")).requireView();
    }

    private ChatDetailsActivity openChat(String title, int messages) throws Exception {
        // Only the title and package of this entity are set; the details screen is expected to
        // load the messages for that title itself, and the test waits until `messages` bubbles
        // appear.
        ChatsEntity chat = new ChatsEntity(0, "tag", title, "", "FROM_USER", "", 0L, WA, 0, 0, 0, 0, false, false, null, null);
        Intent intent = new Intent(app, ChatDetailsActivity.class).putExtra("chatItem", chat).putExtra("statusType", WA);
        ChatDetailsActivity details = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.binding.messagesRecycler.getChildCount() == messages);
        return details;
    }

    @Test
    public void chatsTabListsOneRowPerTitleWithItsUnreadCount() throws Exception {
        // Two titles give two rows, Ann's first because her 3000 ms message is the newest.
        RecyclerView list = chatsTab(2);
        assertEquals("Ann", text(list.getChildAt(0), R.id.tv_userName));
        assertEquals("1", text(list.getChildAt(0), R.id.tv_noOfUnreadMessages));
        assertEquals("Bob", text(list.getChildAt(1), R.id.tv_userName));
        assertEquals("Call me", text(list.getChildAt(1), R.id.tv_lastMessage));
        // Bob's badge shows 2, the count stored on his newest row.
        assertEquals("2", text(list.getChildAt(1), R.id.tv_noOfUnreadMessages));
    }

    @Test
    public void aChatFromThisDayOfAnEarlierYearShowsItsDateNotItsTime() throws Exception {
        Calendar yearAgo = Calendar.getInstance();
        // A year back from now is newer than Ann's 3000 ms row, so this becomes her latest message
        // and keeps her at the top.
        yearAgo.add(Calendar.YEAR, -1);
        store("Ann", "Happy birthday", yearAgo.getTimeInMillis(), 2);
        RecyclerView list = chatsTab(2);
        // The expected text is the full dd/MM/yyyy date in the default locale, for example
        // 14/03/2023, not a time of day.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(yearAgo.getTime()),
                text(list.getChildAt(0), R.id.tv_time));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: it reads the avatar file through its descriptor
    public void aChatWhoseNotificationHadALargeIconShowsItAsItsAvatar() throws Exception {
        // An 8x8 solid red bitmap, so any pixel, such as the centre (4, 4) read later, must be red
        // if the icon was stored and decoded.
        Bitmap face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setLargeIcon(face).setWhen(5000L).build();
        // Title and text are written straight into the extras under the keys
        // Notification.EXTRA_TITLE and EXTRA_TEXT.
        n.extras.putString("android.title", "Cy");
        n.extras.putString("android.text", "Hello");
        // The service is only created, never bound by the system; the test calls
        // onNotificationPosted itself.
        ServiceController<NotificationListenService> listener = Robolectric.buildService(NotificationListenService.class).create();
        // Arguments are package, op package, id, tag, uid, pid, the notification, the user, no
        // group-key override and the post time.
        listener.get().onNotificationPosted(new StatusBarNotification(WA, WA, 1, "tag", 0, 0, n, Process.myUserHandle(), null, 5000L));
        // The three setup rows plus this one make four.
        waitFor(() -> rows().size() == 4);
        listener.destroy();

        RecyclerView list = chatsList(); // only the newest rows fit the default screen
        // Cy's 5000 ms row is the newest, so it must reach the top before its avatar is read.
        waitFor(() -> list.getChildCount() > 0 && "Cy".equals(text(list.getChildAt(0), R.id.tv_userName)));
        ImageView avatar = list.getChildAt(0).findViewById(R.id.iv_dp);
        assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4));
    }

    @Test
    public void withoutNotificationAccessTheTabAsksForItInsteadOfListing() throws Exception {
        // An empty list means no app holds notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        View tab = chatsTab();
        View ask = tab.findViewById(R.id.allow_notification_layout);
        waitFor(() -> ask.getVisibility() == View.VISIBLE);
        // With access missing the list stays empty even though three rows are stored.
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.recView)).getChildCount());
    }

    @Test
    public void deletingSelectedChatsInTheTabRemovesAllTheirMessages() throws Exception {
        RecyclerView list = chatsTab(2);
        // A long click selects Bob's row, which is at index 1.
        list.getChildAt(1).performLongClick();
        ((MainActivity) list.getContext()).getBinding().getBtnMediaShare().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        waitFor(() -> rows().size() == 1);
        // Deleting the chat removed both of Bob's rows; Ann's row is untouched.
        assertEquals("[Ann|Hi|FROM_USER|1|0]", rows().toString());
        waitFor(() -> list.getChildCount() == 1);
    }

    @Test
    public void openingAChatShowsItsMessagesAndZeroesItsCount() throws Exception {
        RecyclerView list = chatsTab(2);
        // Robolectric only records the started activity, so the test builds ChatDetailsActivity
        // from the recorded intent itself.
        list.getChildAt(1).performClick();
        Activity main = (Activity) list.getContext();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tap alone marks Bob's rows as read, with count 0 and isSeen 1, before the details
        // screen exists.
        waitFor(() -> rows().get(1).equals("Bob|Call me|FROM_USER|0|1"));
        assertEquals("Bob|Are you coming?|FROM_USER|0|1", rows().get(0));

        ChatDetailsActivity details = Robolectric.buildActivity(ChatDetailsActivity.class, opened).setup().get();
        waitFor(() -> details.binding.messagesRecycler.getChildCount() == 2);
        assertEquals("Bob", details.binding.titleText.getText().toString());
    }

    /** The row of the list whose message text is `message`. */
    private static View row(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the message text exactly and returns the cl_message container, the view that
            // takes taps and long clicks; only laid-out rows are searched.
            if (message.equals(text(row, R.id.tv_message_from_users))) return row.findViewById(R.id.cl_message);
        }
        throw new AssertionError("no row " + message);
    }

    private static void deleteSelected(ChatDetailsActivity details) {
        // The delete button opens a confirmation dialog, and nothing is removed until its OK
        // button is clicked.
        details.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
    }

    @Test
    public void deletingSelectedMessagesRemovesTheirRowsAndTheLastClosesTheChat() throws Exception {
        // The chat is opened directly, not through the tab, so Bob's rows keep their counts and
        // stay unseen.
        ChatDetailsActivity details = openChat("Bob", 2);
        RecyclerView list = details.binding.messagesRecycler;
        row(list, "Are you coming?").performLongClick();
        deleteSelected(details);
        waitFor(() -> rows().size() == 2);
        // One of Bob's rows is gone, and the remaining one still shows count 2 and unseen.
        assertEquals("[Bob|Call me|FROM_USER|2|0, Ann|Hi|FROM_USER|1|0]", rows().toString());
        waitFor(() -> list.getChildCount() == 1);

        row(list, "Call me").performLongClick();
        deleteSelected(details);
        // Deleting the chat's last message finishes the activity.
        waitFor(details::isFinishing);
        assertEquals("[Ann|Hi|FROM_USER|1|0]", rows().toString());
    }

    @Test
    public void replyFiresTheRemoteInputAndStoresASentMessage() throws Exception {
        AppDelegate.isNetworkAvailable = true; // is_show_reply_option, as the splash reads it
        List<Intent> fired = new ArrayList<>();
        // Collects every broadcast with action REPLY, which is what the reply PendingIntent fires.
        app.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { fired.add(intent); }
        }, new IntentFilter("REPLY"), Context.RECEIVER_EXPORTED);
        // FLAG_MUTABLE lets the sender fill the RemoteInput results into the intent; an immutable
        // intent would arrive without them.
        PendingIntent reply = PendingIntent.getBroadcast(app, 1, new Intent("REPLY"), PendingIntent.FLAG_MUTABLE);
        // A replyable notification for WA in the service's pending list; with it present, the
        // details screen shows replyLayout.
        NotificationListenService.Companion.getPendingNotifications().add(new Triple<>("key", replyable(app, reply), WA));

        RecyclerView list = chatsTab(2);
        list.getChildAt(1).performClick();
        Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        ChatDetailsActivity details = Robolectric.buildActivity(ChatDetailsActivity.class, opened).setup().get();
        waitFor(() -> details.binding.messagesRecycler.getChildCount() == 2);
        assertEquals(View.VISIBLE, details.binding.replyLayout.getVisibility());

        details.binding.etMessage.setText("On my way");
        details.binding.forwardButton.performClick();
        // Delivers the pending broadcast to the receiver.
        ShadowLooper.idleMainLooper();
        assertEquals(1, fired.size());
        // The typed text arrives under the RemoteInput key reply_text that replyable sets.
        assertEquals("On my way", RemoteInput.getResultsFromIntent(fired.get(0)).getCharSequence("reply_text").toString());
        // The sent reply is stored as FROM_ME, with count 0 and already seen.
        waitFor(() -> rows().contains("Bob|On my way|FROM_ME|0|1"));
        waitFor(() -> details.binding.messagesRecycler.getChildCount() == 3);

        // Once the chat app has dropped the action, sending says the session expired.
        reply.cancel();
        details.binding.etMessage.setText("Still there?");
        details.binding.forwardButton.performClick();
        assertEquals(View.GONE, details.binding.replyLayout.getVisibility());
        assertEquals(null, NotificationListenService.Companion.getLastNotification());
        // No row is added for the failed send: three setup rows plus the one sent reply make four.
        assertEquals(4, rows().size());
    }

    @Test
    public void copyPutsTheSelectedMessagesOnTheClipboardAndEndsTheSelection() throws Exception {
        ChatDetailsActivity details = openChat("Bob", 2);
        // A long click starts selection mode and shows the selection toolbar.
        row(details.binding.messagesRecycler, "Call me").performLongClick();
        assertEquals(View.VISIBLE, details.binding.selectionToolbarLayout.getVisibility());
        details.binding.selectionDoneButton.performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // With one message selected, the clip holds just its text.
        assertEquals("Call me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, details.binding.selectionToolbarLayout.getVisibility());
        assertTrue(details.selectedEntities.isEmpty());
    }

    /** Bob's picture message IMG_7.png, opened from the chat as a tap opens it. */
    private ChatImageViewerActivity openPicture() throws Exception {
        picture.getParentFile().mkdirs();
        // Three bytes are enough content; the download test checks the copy's length against them.
        try (FileOutputStream out = new FileOutputStream(picture)) { out.write(new byte[] {1, 2, 3}); }
        // A third Bob row at 4000 ms carrying the picture path, so openChat waits for three
        // bubbles.
        store("Bob", "Photo", 4000L, 3, picture.getPath());
        ChatDetailsActivity details = openChat("Bob", 3);
        row(details.binding.messagesRecycler, "Photo").performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(ChatImageViewerActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ChatImageViewerActivity.class, opened).setup().get();
    }

    @Test
    public void tappingAPictureMessageOpensTheViewerWithItsName() throws Exception {
        // The title shows the file name, not the full path.
        assertEquals("IMG_7.png", openPicture().binding.textTitleStatus.getText().toString());
    }

    @Test
    public void theViewerSavesACopyThenDeletesPictureCopyAndRowAndCloses() throws Exception {
        ChatImageViewerActivity viewer = openPicture();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // share ignores taps within 500 ms of the last (the clock starts at 0)
        viewer.binding.ivImgBtnShare.performClick();
        // Share sends a FileProvider content URI whose authority is the package name plus
        // ".provider", not the file path.
        assertEquals(app.getPackageName() + ".provider",
                ((Uri) shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        viewer.binding.btnDownload.performClick();
        waitFor(copy::exists);
        // A length of 3 shows the three bytes were copied.
        assertEquals(3, copy.length());

        viewer.binding.btnDownload.performClick(); // the copy exists: asks to delete
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Ticks the option to delete from the gallery too, so the saved copy is removed along with
        // the original and the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete_from_gallery).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_okBtn).performClick();
        // Only the picture's row is deleted, leaving the three setup rows.
        waitFor(() -> rows().size() == 3);
        assertFalse(picture.exists() || copy.exists());
        waitFor(viewer::isFinishing);
    }

    private static Notification replyable(Context app, PendingIntent reply) {
        // reply_text is the key the reply test reads back from the fired intent.
        RemoteInput input = new RemoteInput.Builder("reply_text").setLabel("Reply").build();
        Notification.Action action = new Notification.Action.Builder(null, "Reply", reply).addRemoteInput(input).build();
        // One action with a RemoteInput and an immutable content intent; the title Bob and text
        // Call me match Bob's stored chat.
        return new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Bob").setContentText("Call me").addAction(action)
                .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)).build();
    }
}
