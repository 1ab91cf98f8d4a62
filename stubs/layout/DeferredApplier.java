// Stand-in for DivKit (the layout engine bundled with Yandex Mobile Ads): a value applied to an ad
// view later, once (app.ads.DispatchRunnable kind 11 runs the pending apply).
package layout;

public class DeferredApplier {
    public boolean pending;
    public Object value;

    /** Applies the value to the ad view (the stand-in builds no ad views, so there is none to change). */
    public void apply(Object value, boolean now) {
    }
}
