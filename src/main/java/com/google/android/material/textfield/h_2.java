package com.google.android.material.textfield;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.player.VideoPlayerFragment;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;

/**
 * The app's touch listener on video players (not Material's): hands the touches to the screen's
 * tap detector, which toggles the controls. Kind 3 is the recovered-video viewer, kind 4 the
 * status video page.
 */
public final class h_2 implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        GestureDetector detector;
        if (kind == 3) {
            detector = (GestureDetector) ((VideoViewerActivity) owner).lazyListener.getValue();
        } else {
            detector = (GestureDetector) ((VideoPlayerFragment) owner).controlsToggle.getValue();
        }
        return detector.onTouchEvent(event);
    }
}
