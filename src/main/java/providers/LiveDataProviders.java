package providers;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function0;

/**
 * Makers of the status view model's lazily created LiveData.
 */
public final class LiveDataProviders {
    public static final Function0<i0_2<Object>> IMAGE_STATUSES = i0_2::new;
    public static final Function0<i0_2<Object>> STATUSES = i0_2::new;
    public static final Function0<i0_2<Object>> SELECTED_TYPE = i0_2::new;
    public static final Function0<i0_2<Object>> VIDEO_STATUSES = i0_2::new;
    public static final Function0<i0_2<Object>> AUDIO_STATUSES = i0_2::new;

    private LiveDataProviders() {
    }
}
