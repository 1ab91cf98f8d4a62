package tasks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * End of a status auto-save copy (kind 4): when the file was copied, the status screens are told
 * to refresh.
 */
public final class TaskCallback implements Function1<Boolean, Unit> {
    public final String fileName;
    public final int kind;

    public TaskCallback(String fileName, int kind) {
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean copied) {
        Log.d("TaskCallback", "status " + fileName + " saved: " + copied);
        if (Boolean.TRUE.equals(copied)) {
            Function0<?> refresh = com.bumptech.glide.e_2.t;
            if (refresh != null) {
                refresh.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
