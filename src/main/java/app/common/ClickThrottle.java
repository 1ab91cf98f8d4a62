package app.common;

import android.view.View;

/**
 * Re-enables a view that a click handler disabled to drop repeated taps (kind 26: a status tile).
 */
public final class ClickThrottle implements Runnable {
    public final View view;
    public final int kind;

    public ClickThrottle(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
