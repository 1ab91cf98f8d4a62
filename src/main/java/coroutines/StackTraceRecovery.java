/*
 * The static initializer prepares names for marking coroutine stack traces. It builds a synthetic
 * StackTraceElement under the _COROUTINE. prefix from the file and line of a freshly created
 * exception, and looks up the canonical names of BaseContinuationImpl and of this class. Each name
 * lookup is wrapped so that a failure falls back to a fixed string.
 */
package coroutines;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import app.util.Checks;

public abstract class StackTraceRecovery {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable throwable = new Exception();
        String simpleName = com.bumptech.glide.c_2.class.getSimpleName();
        // Index ZERO is the frame where the exception was created, which is this static
        // initializer, so the element carries this class's file name and line.
        StackTraceElement e = throwable.getStackTrace()[ZERO];
        StackTraceElement stackTraceElement = new StackTraceElement("_COROUTINE.".concat(simpleName), "_", e.getFileName(), e.getLineNumber());
        Object _coroutineImplName;
        try {
            _coroutineImplName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            _coroutineImplName = Checks.createFailure(failure);
        }
        // A Result.Failure from the catch means the lookup threw, and the hard-coded class name is
        // used instead.
        String firstFrameMethod = (String) (_coroutineImplName instanceof Result.Failure ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : _coroutineImplName);
        Object _stacktraceBottomClass;
        try {
            _stacktraceBottomClass = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable failure) {
            _stacktraceBottomClass = Checks.createFailure(failure);
        }
        String stacktraceBottomClass2 = (String) (_stacktraceBottomClass instanceof Result.Failure ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : _stacktraceBottomClass);

    }
}
