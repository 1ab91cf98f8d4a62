package androidx.swiperefreshlayout.widget;

/**
 * The app's spinning progress drawable state: g counts the turns since the animation started,
 * h asks the next turn to end the spinner.
 */
public final class d_2 {
    public float g;
    public boolean h;

    /**
     * Moves the ring to the point interpolatedTime (0..1) of one turn: the arc's head runs ahead
     * in the first half, its tail follows in the second; at the end of the turn the arc rests.
     */
    public void a(float interpolatedTime, c_2 ring, boolean lastFrame) {
        float maxArc = 0.8f - 0.01f;
        if (interpolatedTime < 0.5f) {
            ring.e = ring.k;
            ring.f = ring.l + maxArc * (interpolatedTime / 0.5f);
        } else {
            ring.e = ring.k + maxArc * ((interpolatedTime - 0.5f) / 0.5f);
            ring.f = ring.l + maxArc;
        }
        ring.g = ring.m + 0.25f * interpolatedTime;
        if (lastFrame) {
            ring.k = ring.e;
            ring.l = ring.f;
            ring.m = ring.g;
        }
    }
}
