package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** The Main step after AdMob's initialisation: marks the SDKs ready, runs waiting loads, calls callback. */
public final class InitCompleteCoroutine extends InitCoroutine {

    public InitCompleteCoroutine(Function0 callback, Continuation completion) {
        super(null, callback, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InitCompleteCoroutine(callback, completion);
    }
}
