package dialogs;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears when a network's full-screen loading dialog shows (true) and goes (false), and logs it. */
public final class LoadingDialogCallbacks implements Function1<Boolean, Unit> {
    public static final LoadingDialogCallbacks INTERSTITIAL = new LoadingDialogCallbacks("interstitial");
    public static final LoadingDialogCallbacks YANDEX_INTERSTITIAL = new LoadingDialogCallbacks("y_interstitial");

    private final String label;

    private LoadingDialogCallbacks(String label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Boolean shown) {
        Log.d("AdManagerX", label + " loading dialog " + (Boolean.TRUE.equals(shown) ? "shown" : "dismissed"));
        return Unit.INSTANCE;
    }
}
