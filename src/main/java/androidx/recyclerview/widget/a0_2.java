package androidx.recyclerview.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Scroll listener of the app's lists; kind 2 (chat details): the soft keyboard goes away as soon
 * as the user starts dragging the messages.
 */
public final class a0_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public a0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Kind 3: the main screen's strip of monitored apps (target: its fragment).
        Object owner = target instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) target).getActivity() : target;
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && owner instanceof Activity) {
            Activity activity = (Activity) owner;
            View focus = activity.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
