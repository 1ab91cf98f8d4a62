/*
 * Walks the app's start-up chain under Robolectric and saves each screen as a PNG. It resolves the
 * launcher intent, builds and sets up the activity it names, and idles the main looper for 15 s.
 * It then draws the decor view into a bitmap, writes the file, and follows the activity that
 * screen started. The walk ends after eight screens or when a screen starts none.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the Application from the manifest, the launcher intent to the launcher
 * activity, the main looper idled; then every screen that one screen starts, in turn. Each screen is saved
 * as target/screens/N-Name.png. Run: mvn test -Dtest=ProgramStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of eight ends the walk even if screens keep starting one another.
        for (int n = 1; intent != null && n <= 8; n++) {
            // asSubclass throws if the named class is not an Activity, so a wrong component fails
            // at once.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Fifteen seconds lets timed work posted during start-up run, including any delayed
            // start of the next screen.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            // The size comes from the configured qualifiers: 360 by 640 dp at xhdpi (2x) gives
            // about 720 by 1280 pixels. A decor view never laid out has zero size, which makes
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + n + ": " + type.getName() + " -> " + png);
            // Returns null when this screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
