/*
 * Attaching to a window calls start and detaching calls stop, so the pulse runs only while
 * attached. start adds four full-size rings below the existing children, each growing from scale 0
 * to 1 as its alpha drops from 1 to 0, repeating forever with staggered delays; stop removes only
 * those rings. onMeasure keeps centre and radius in public fields beside the public paint.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ui.PulsatorAnimatorListener;
import app.ui.PulsatorCircleView;

/**
 * Rings that grow from the centre and fade out, one after the other, behind the views it holds
 * (an attention pulse around a button).
 */
public class PulsatorLayout extends RelativeLayout {
    private static final int COUNT = 4;
    private static final long DURATION = 3000L;

    public boolean isStarted;
    public float centerX;
    public float centerY;
    public float radius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ArrayList<View> circles = new ArrayList<>();
    private AnimatorSet animatorSet;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x3325D366);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() * 0.5f;
        centerY = getMeasuredHeight() * 0.5f;
        // For a 200 by 100 view: centre (100, 50) and radius 50, half the shorter side, so a full
        // circle fits.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 0.5f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /** Starts the pulse (again). */
    public synchronized void start() {
        // isStarted is not written in this class, so whether a second call restarts depends on
        // code that sets it.
        if (animatorSet != null && isStarted) {
            return;
        }
        // Stopping first means a restart never leaves the old rings or animator set behind.
        stop();
        ArrayList<Animator> animators = new ArrayList<>();
        for (int index = 0; index < COUNT; index++) {
            PulsatorCircleView circle = new PulsatorCircleView(this, getContext());
            circle.setScaleX(0f);
            circle.setScaleY(0f);
            circle.setAlpha(1f);
            // Index 0 puts each ring beneath the existing children, so the pulse draws behind
            // them.
            addView(circle, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            circles.add(circle);
            // With COUNT 4 and DURATION 3000 the delays are 0, 750, 1500 and 2250 ms, a quarter of
            // the cycle apart.
            long delay = index * DURATION / COUNT;
            animators.add(pulse(ObjectAnimator.ofFloat(circle, "ScaleX", 0f, 1f), delay));
            animators.add(pulse(ObjectAnimator.ofFloat(circle, "ScaleY", 0f, 1f), delay));
            animators.add(pulse(ObjectAnimator.ofFloat(circle, "Alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(DURATION);
        animatorSet.addListener(new PulsatorAnimatorListener(this));
        animatorSet.start();
    }

    /** Stops the pulse and removes the rings. */
    public synchronized void stop() {
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet = null;
        }
        for (View circle : circles) {
            removeView(circle);
        }
        circles.clear();
    }

    private static ObjectAnimator pulse(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // A start delay applies only before the first run, so afterwards each ring restarts on its
        // own cycle and the quarter-cycle spacing holds.
        animator.setStartDelay(delay);
        return animator;
    }
}
