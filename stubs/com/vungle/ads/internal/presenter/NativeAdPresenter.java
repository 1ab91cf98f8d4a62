package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/**
 * Stand-in for Vungle's native ad presenter: only its dialog bookkeeping, which the app's dismiss
 * listener calls (b = the dialog was dismissed, so none is open any more).
 */
public class NativeAdPresenter {
    public DialogInterface currentDialog;

    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
        if (presenter.currentDialog == dialog) {
            presenter.currentDialog = null;
        }
    }
}
