package com.applovin.impl.sdk;

import kotlin.jvm.functions.Function0;

/**
 * The app's delayed main-screen step (not AppLovin's): 7, 8 and 9 show the more-apps tutorial
 * step held in b_2.Q.
 */
public final class z_2 implements Runnable {
    private final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
            case 8:
            case 9:
                Function0<?> moreApps = com.google.android.play.core.appupdate.b_2.Q;
                if (moreApps != null) {
                    moreApps.invoke();
                }
                break;
            default:
                break;
        }
    }
}
