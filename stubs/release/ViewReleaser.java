// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): releases a view that an ad
// layout built. The stand-in builds no ad layouts, so a view is released by its visitor alone.
package release;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewReleaser {
    private ViewReleaser() {
    }

    public static void releaseView(Function1<? super View, ?> visitor, View view) {
        if (visitor != null) {
            visitor.invoke(view);
        }
    }
}
