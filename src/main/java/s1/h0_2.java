package s1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** Room's table-tracking LiveData: re-runs its query whenever one of its tables changes. */
public class h0_2<T> extends MediatorLiveData<T> {

    public h0_2(LiveData<T> roomLiveData) {
        addSource(roomLiveData, this::setValue);
    }
}
