package dd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime checks under short names (kotlin.jvm.internal.Intrinsics).
 */
public final class d_2 {

    private d_2() {
    }

    /** checkNotNullParameter: throws when a non-null parameter is null. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: throws when a platform call returned null. */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The file behind a storage document URI (see app.util.Checks.fileFromUri). */
    public static java.io.File G(android.content.Context context, android.net.Uri uri) {
        return app.util.Checks.fileFromUri(context, uri);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void V0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** throwOnFailure of a coroutine result. */
    public static void U0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
