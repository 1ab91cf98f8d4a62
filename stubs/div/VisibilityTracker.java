// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): tracks which ad views are
// visible; a posted update clears updateScheduled (app.ads.DispatchRunnable kind 10).
package div;

import android.view.View;

import java.util.WeakHashMap;

public final class VisibilityTracker {
    public final WeakHashMap<View, Object> visibleViews = new WeakHashMap<>();
    public final VisibilityHandler handler;
    public boolean updateScheduled;

    public VisibilityTracker(VisibilityHandler handler) {
        this.handler = handler;
    }
}
