// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): an ad layout container whose
// layout is requested again later (app.ads.DispatchRunnable kind 12).
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutContainer extends FrameLayout {
    public LayoutContainer(Context context) {
        super(context);
    }
}
