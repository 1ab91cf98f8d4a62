/*
 * Each of the five constants is a factory whose every invoke builds a new MutableLiveData with no
 * value set, so a caller must keep the first result to share one stream; the private constructor
 * stops instances of the holder.
 */
package providers;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Makers of the status view model's lazily created LiveData.
 */
public final class LiveDataProviders {
    public static final Function0<MutableLiveData<Object>> IMAGE_STATUSES = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> STATUSES = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> SELECTED_TYPE = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> VIDEO_STATUSES = MutableLiveData::new;
    public static final Function0<MutableLiveData<Object>> AUDIO_STATUSES = MutableLiveData::new;

    private LiveDataProviders() {
    }
}
