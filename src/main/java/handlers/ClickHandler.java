package handlers;

import android.view.View;

/**
 * Click handler of overlay views; kind 6: the status viewer's loading overlay, which takes the
 * taps so that they do not reach the pages below it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
