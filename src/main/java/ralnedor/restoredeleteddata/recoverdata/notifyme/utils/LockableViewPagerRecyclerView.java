/*
 * While locked is true both touch methods return false without calling the superclass, so the list
 * neither intercepts gestures from its children nor scrolls by drag, and the events go back up to
 * the parent.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose scrolling by touch can be switched off (locked). */
public class LockableViewPagerRecyclerView extends RecyclerView {
    /**
     * Checked on every event, so a change applies from the next touch; scrolling from code is not
     * affected.
     */
    public boolean locked;

    public LockableViewPagerRecyclerView(Context context) {
        super(context);
    }

    public LockableViewPagerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableViewPagerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !locked && super.onTouchEvent(event);
    }
}
