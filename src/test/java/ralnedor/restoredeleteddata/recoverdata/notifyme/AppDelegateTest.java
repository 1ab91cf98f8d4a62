/*
 * Checks under Robolectric that starting the app process through AppDelegate completes its setup.
 * After start, the Koin container supplies the database and AppsViewModel, exactly the four listed
 * notification channels exist, and the app_db preferences hold is_premium stored as false. Koin is
 * stopped after the test because GlobalContext is process-wide, and a container left running would
 * block the next test's start.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.statuses.AppsViewModel;
import kotlin.jvm.JvmClassMappingKt;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase;

@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Object fromKoin(Class<?> type) {
        // Koin resolves by Kotlin class, so the Java class is converted first; the two nulls mean
        // no qualifier and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void processStartRunsToItsEnd() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppDelegate);

        assertNotNull(fromKoin(WARecoverDatabase.class));
        assertNotNull(fromKoin(AppsViewModel.class));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (String id : new String[] {"bundle_id_random", "my_channel", "Deleted_Media", "Status_Saver"}) {
            assertNotNull(id, manager.getNotificationChannel(id));
        }
        // On top of the loop, the size check proves that no fifth channel was created.
        assertEquals(4, manager.getNotificationChannels().size());

        assertTrue(app.getSharedPreferences("app_db", Context.MODE_PRIVATE).contains("is_premium"));
        // With a default of true, this fails when the value is missing or true; together with
        // contains, it proves a stored false.
        assertFalse(app.getSharedPreferences("app_db", Context.MODE_PRIVATE).getBoolean("is_premium", true));
    }
}
