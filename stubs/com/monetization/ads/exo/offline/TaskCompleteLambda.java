// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package com.monetization.ads.exo.offline;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/** Tells the listener that the fetch-and-activate chain ended (kind 3), successful or not. */
public final class TaskCompleteLambda implements OnCompleteListener {
    public final Function1 listener;
    public final int kind;

    public TaskCompleteLambda(Function1 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        listener.invoke(task);
    }
}
