/*
 * Checks under Robolectric how the notification listener turns posted chat notifications into
 * chat_table rows, how it registers and removes its receivers, and how reminder alarms and push
 * messages become notifications. The capture tests first store WhatsApp and create the listener,
 * then pass StatusBarNotifications straight to onNotificationPosted and poll the table with raw
 * SQL until the expected rows appear. Each row is flattened to a pipe-joined string, so a whole
 * result compares in one assertEquals. Teardown destroys a still-bound listener, closes its file
 * watchers, empties the static pending list, clears b_2.E and stops Koin, so tests do not leak
 * into one another.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileObserver;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.notify.NotificationReceiver;
import app.statuses.AppsViewModel;
import app.ui.PackageChangeReceiver;
import com.bumptech.glide.c_2;
import com.google.android.play.core.appupdate.b_2;
import com.google.firebase.messaging.RemoteMessage;
import com.nined.fcm.services.FcmFireBaseMessagingService;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;

/** Chat capture (issue 6): posted notifications become chat_table rows; the listener's lifecycle; reminders and pushes. */
@RunWith(RobolectricTestRunner.class)
public class ChatCaptureTest {
    private static final String WA = "com.whatsapp";
    /**
     * Null when no listener was bound or the test destroyed it itself; teardown destroys it only
     * if it is still set.
     */
    private ServiceController<NotificationListenService> listener;
    private NotificationListenService service;

    private static Object fromKoin(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** WhatsApp is monitored, then the system binds the listener (notification access granted). */
    private void monitorWhatsAppAndBindListener() throws Exception {
        // The process start scans the installed apps once; the selection is made after it.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_db", Context.MODE_PRIVATE);
        // Waits at most about five seconds; unlike AppsTest's waitFor, it does not assert, so a
        // slow start just moves on.
        for (int i = 0; i < 500 && !prefs.getBoolean("is_first_launch", false); i++) Thread.sleep(10);
        AppsViewModel apps = (AppsViewModel) fromKoin(AppsViewModel.class);
        // runBlocking waits until saveApp has written the row, so the listener created next
        // already finds WhatsApp stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> apps.saveApp(new AppsEntity(WA, "WhatsApp", true, true, null, null, 0L), cont));
        // Reset before creating the listener, so the hooks test waits for this listener to set the
        // field rather than finding an earlier value.
        b_2.E = null;
        listener = Robolectric.buildService(NotificationListenService.class).create();
        service = listener.get();
    }

    @After
    public void unbindListenerAndStopKoin() throws Exception {
        if (listener != null) listener.destroy();
        if (service != null) {
            // Robolectric gives each folder watcher its own inotify instance and frees it only when collected,
            // which a stopped watcher's thread prevents: free them here, or later tests run out of them.
            for (Field field : NotificationListenService.class.getDeclaredFields()) {
                // The service's fields are private, so reflection reads each one; every field
                // holding a FileObserver has its shadow's watchService closed.
                field.setAccessible(true);
                if (field.get(service) instanceof FileObserver) {
                    ((WatchService) ReflectionHelpers.getField(Shadow.extract(field.get(service)), "watchService")).close();
                }
            }
        }
        // A static list shared across tests; it is emptied so the next test's reply count starts
        // from zero.
        NotificationListenService.Companion.getPendingNotifications().clear();
        b_2.E = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Bundle extras(Object... pairs) {
        Bundle b = new Bundle();
        // Arguments come as key, value, key, value; an odd count makes pairs[i + 1] throw. The
        // value's runtime type picks the Bundle setter, and any other value is cast to String.
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Boolean) b.putBoolean((String) pairs[i], (Boolean) v);
            else if (v instanceof Long) b.putLong((String) pairs[i], (Long) v);
            else if (v instanceof Bundle[]) b.putParcelableArray((String) pairs[i], (Bundle[]) v);
            else if (v instanceof SpannableString) b.putCharSequence((String) pairs[i], (SpannableString) v);
            else b.putString((String) pairs[i], (String) v);
        }
        return b;
    }

    /** Posts as the system does and waits until the listener's work and its in-app broadcast are done. */
    private void post(String pkg, long when, Bundle extras, Notification.Action... actions) throws InterruptedException {
        Context ctx = RuntimeEnvironment.getApplication();
        // when is used both as the notification's time and as the post time, so the row's time
        // column, for example 1000, matches either.
        Notification n = new Notification.Builder(ctx, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setWhen(when).setActions(actions).build();
        // Extras are added after build, so keys such as last_row_id travel alongside the standard
        // android.* ones.
        n.extras.putAll(extras);
        // Every post uses the same id and tag, so successive posts look like updates of one
        // notification.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, "tag", 0, 0, n,
                Process.myUserHandle(), null, when));
        // The background job is polled for up to about five seconds, then the looper pump delivers
        // the in-app broadcast it sent.
        for (int i = 0; i < 500 && !service.getNotificationJob().isCompleted(); i++) Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }

    /** chat_table rows as "title|message|sender|time|package|count|isGroup|rowId|hasImage", once done holds. */
    private List<String> rowsWhen(Predicate<List<String>> done) throws InterruptedException {
        WARecoverDatabase db = (WARecoverDatabase) fromKoin(WARecoverDatabase.class);
        List<String> rows = new ArrayList<>();
        // The query reruns each round and the list is rebuilt from scratch; after 500 rounds the
        // last snapshot is returned even if done never held, and the caller's assertion reports
        // the failure.
        for (int i = 0; i < 500; i++) {
            rows.clear();
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT title, message, sender, time,"
                    + " appPackageName, numberOfNotifications, isGroup, rowId, imagePath FROM chat_table ORDER BY id")) {
                while (c.moveToNext()) {
                    String image = c.getString(8);
                    // hasImage is true only when imagePath names an existing non-empty file;
                    // File.length() is 0 for a missing file.
                    rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getLong(3) + "|"
                            + c.getString(4) + "|" + c.getInt(5) + "|" + c.getInt(6) + "|" + c.getString(7) + "|"
                            + (image != null && new File(image).length() > 0));
                }
            }
            if (done.test(rows)) break;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return rows;
    }

    @Test
    public void oneToOneMessagesOfAMonitoredAppAreStoredWithTheirUnreadCount() throws Exception {
        monitorWhatsAppAndBindListener();
        // Telegram is not monitored, so this post must leave no row.
        post("org.telegram.messenger", 900L, extras("android.title", "Eve", "android.text", "Not watched"));
        // A reply action that carries a RemoteInput, the form used for inline replies.
        Notification.Action reply = new Notification.Action.Builder(null, "Reply", PendingIntent.getBroadcast(
                RuntimeEnvironment.getApplication(), 0, new Intent("reply"), PendingIntent.FLAG_MUTABLE))
                .addRemoteInput(new RemoteInput.Builder("text").setLabel("Reply").build()).build();
        post(WA, 1000L, extras("android.title", "Bob", "android.text", "Are you coming?", "last_row_id", 7L), reply);
        // Waits for the first row, so the listener is done with the post before the reply list is
        // read.
        rowsWhen(r -> r.size() >= 1);
        // The reply action is kept for answering from inside the app.
        List<Triple<String, Notification, String>> replyable = NotificationListenService.Companion.getPendingNotifications();
        // Only the WhatsApp post's reply is kept; Telegram's post had no action and is not
        // monitored.
        assertEquals(1, replyable.size());
        assertEquals(WA, replyable.get(0).getThird());
        // The same sender again, without a reply action.
        post(WA, 2000L, extras("android.title", "Bob", "android.text", "Call me", "last_row_id", 8L));
        // Telegram left no row; Bob's two rows show count 1 then 2, sender FROM_USER, isGroup 0
        // and rowId taken from last_row_id.
        assertEquals(Arrays.asList(
                "Bob|Are you coming?|FROM_USER|1000|com.whatsapp|1|0|7|false",
                "Bob|Call me|FROM_USER|2000|com.whatsapp|2|0|8|false"), rowsWhen(r -> r.size() >= 2));
    }

    @Test
    public void groupMessageIsStoredUnderTheGroupAndOwnMessagesAreNot() throws Exception {
        monitorWhatsAppAndBindListener();
        // The title ends in ": You", so this is the user's own message, and the expected list
        // below has no row for it.
        post(WA, 3000L, extras(Notification.EXTRA_IS_GROUP_CONVERSATION, true,
                "android.title", "Family (4 messages): You", "android.hiddenConversationTitle", "Family (4 messages)",
                "android.text", "On my way"));
        post(WA, 4000L, extras(Notification.EXTRA_IS_GROUP_CONVERSATION, true,
                "android.title", "Family (3 messages): Ann", "android.hiddenConversationTitle", "Family (3 messages)",
                "android.text", "See you at 6", "last_row_id", 9L));
        rowsWhen(r -> r.size() >= 1);
        // Apps may style the titles; the group is still read from them.
        post(WA, 5000L, extras(Notification.EXTRA_IS_GROUP_CONVERSATION, true,
                "android.title", new SpannableString("Family (5 messages): Ann"),
                "android.hiddenConversationTitle", new SpannableString("Family (5 messages)"),
                "android.text", "Bring cake", "last_row_id", 10L));
        // "Family (3 messages): Ann" with "See you at 6" becomes title Family, message "Ann: See
        // you at 6" and isGroup 1, and the spanned titles yield the same form.
        assertEquals(Arrays.asList("Family|Ann: See you at 6|FROM_USER|4000|com.whatsapp|1|1|9|false",
                "Family|Ann: Bring cake|FROM_USER|5000|com.whatsapp|2|1|10|false"), rowsWhen(r -> r.size() >= 2));
    }

    @Test
    public void pictureGoesOnTheRowOfItsMessageWhetherTheRowOrThePictureComesFirst() throws Exception {
        monitorWhatsAppAndBindListener();
        // The messaging app hands the picture over as a content Uri.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 8x8 PNG built in memory, which the shadow resolver serves for the content Uri.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://com.whatsapp.provider.media/item/42");
        shadowOf(service.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        Bundle withPicture = new Bundle();
        // The picture's Uri goes under "uri" in a message bundle, which the posts below place in
        // android.messages.
        withPicture.putParcelable("uri", uri);
        // Row first: the photo message arrives while its picture is still loading, then again with it.
        post(WA, 5000L, extras("android.title", "Bob", "android.text", "\uD83D\uDCF7 Photo", "last_row_id", 42L,
                "android.messages", new Bundle[] {new Bundle()}));
        // The row for rowId 42 exists, still without a picture, before the same message arrives
        // again with one.
        rowsWhen(r -> r.size() >= 1);
        // Same rowId 42 and same time: the final list holds a single row for 42, now with its
        // picture, so no second row was made.
        post(WA, 5000L, extras("android.title", "Bob", "android.text", "\uD83D\uDCF7 Photo", "last_row_id", 42L,
                "android.messages", new Bundle[] {withPicture}));
        // Picture first: no row of that rowId yet, so the message is stored with its picture.
        post(WA, 6000L, extras("android.title", "Bob", "android.text", "\uD83D\uDCF7 Photo", "last_row_id", 43L,
                "android.messages", new Bundle[] {withPicture}));
        // Waits for both rows and both pictures, since the image files can lag behind the rows.
        List<String> rows = rowsWhen(r -> r.size() >= 2 && r.stream().allMatch(s -> s.endsWith("true")));
        // Rows 42 and 43 show counts 1 and 2: repeating message 42 added no row.
        assertEquals(Arrays.asList(
                "Bob|\uD83D\uDCF7 Photo|FROM_USER|5000|com.whatsapp|1|0|42|true",
                "Bob|\uD83D\uDCF7 Photo|FROM_USER|6000|com.whatsapp|2|0|43|true"), rows);
    }

    @Test
    public void listenerSetsUpItsHooksFollowsTheSelectionAndUndoesItAllWhenUnbound() throws Exception {
        monitorWhatsAppAndBindListener();
        Application app = RuntimeEnvironment.getApplication();
        // Polls up to about five seconds until b_2.E is non-null; the assertion then requires it
        // to be a Function1.
        for (int i = 0; i < 500 && b_2.E == null; i++) Thread.sleep(10);
        assertTrue("the folder watchers are set up and the selection hook is set", b_2.E instanceof Function1);
        List<Class<?>> receivers = new ArrayList<>();
        // Robolectric records every registered receiver; the listener's two types must be among
        // them.
        shadowOf(app).getRegisteredReceivers().forEach(w -> receivers.add(w.broadcastReceiver.getClass()));
        assertTrue(receivers.containsAll(Arrays.asList(NotificationReceiver.class, PackageChangeReceiver.class)));

        // Another app selected: the hook makes the listener reload the monitored packages.
        AppsViewModel apps = (AppsViewModel) fromKoin(AppsViewModel.class);
        // Telegram is stored as a second app, then the Function1 is invoked with true; the pending
        // set below shows that the listener reloaded and now includes Telegram.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> apps.saveApp(
                new AppsEntity("org.telegram.messenger", "Telegram", false, true, null, null, 1L), cont));
        ((Function1<Object, Object>) b_2.E).invoke(true);
        // The reload runs off the test thread, so its result is polled.
        for (int i = 0; i < 500 && service.getPendingItems().size() < 2; i++) Thread.sleep(10);
        assertEquals(new HashSet<>(Arrays.asList(WA, "org.telegram.messenger")), new HashSet<>(service.getPendingItems()));

        // Destroying stands in for the system unbinding the listener; the field is nulled so
        // teardown does not destroy it twice.
        listener.destroy();
        listener = null;
        // No receiver of either type may remain registered after destroy.
        shadowOf(app).getRegisteredReceivers().forEach(w -> assertFalse(
                w.broadcastReceiver instanceof NotificationReceiver || w.broadcastReceiver instanceof PackageChangeReceiver));
    }

    @Test
    public void reminderAlarmPostsTheNextRotatingReminderThatOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Titles are expected in array order, one per round, so the two rounds show titles[0] and
        // then titles[1].
        String[] titles = app.getResources().getStringArray(R.array.random_messages_titles);
        for (int n = 0; n < 2; n++) {
            // Each round calls c_2.Z, then fires the next scheduled alarm by sending its
            // PendingIntent directly and pumps the looper.
            c_2.Z(app, false);
            shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
            ShadowLooper.idleMainLooper();
            Notification child = shadowOf(manager).getNotification(c_2.i); // the newest child of the group
            assertEquals(titles[n], child.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("my_channel", child.getChannelId());
            // The notification with id 100 must sit on channel bundle_id_random, one of the four
            // channels AppDelegateTest checks.
            assertEquals("bundle_id_random", shadowOf(manager).getNotification(100).getChannelId());
            // The saved Intent behind the content PendingIntent shows where a tap leads.
            Intent opens = shadowOf(child.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
            assertTrue(opens.getBooleanExtra("randomNotification", false));
        }
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Built through Robolectric so the service has a context; onMessageReceived is then called
        // directly with a data-only message.
        FcmFireBaseMessagingService push = Robolectric.buildService(FcmFireBaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New features");
        data.put("short_desc", "Recover voice notes too");
        push.onMessageReceived(new RemoteMessage(data));
        ShadowLooper.idleMainLooper();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The push's title is expected as the notification's channel id.
        assertEquals("New features", posted.get(0).getChannelId());
        // A tap must open the component named by the app's own launch intent.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent());
    }
}
