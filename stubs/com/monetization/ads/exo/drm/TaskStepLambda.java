// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package com.monetization.ads.exo.drm;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A task step that drops the previous result (kinds 26: defaults written, 27: fetch done). */
public final class TaskStepLambda implements SuccessContinuation {
    public final int kind;

    public TaskStepLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
