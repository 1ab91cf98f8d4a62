// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): a container of ad layout
// views, under the name the app's merged runnable (app.ads.DispatchRunnable kind 9) casts to.
package div;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public class CopyDocumentWorker extends FrameLayout {
    /** Read to have the class initialised. */
    public static int classInit;

    /** Releases each child before the container drops it (the stand-in's views hold nothing). */
    private final Function1<View, Object> releaseViewVisitor = view -> null;

    public CopyDocumentWorker(Context context) {
        super(context);
    }

    public Function1<View, Object> getReleaseViewVisitor$div_release() {
        return releaseViewVisitor;
    }
}
