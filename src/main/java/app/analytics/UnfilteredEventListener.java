/*
 * Copies each measurement event with a non-null origin, and a name not in ReservedEvents.names,
 * into a bundle and logs it with code 3.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class UnfilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final ParamEventForwarder owner;

    public UnfilteredEventListener(ParamEventForwarder paramEventForwarder) {
        this.owner = paramEventForwarder;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        ParamEventForwarder paramEventForwarder = this.owner;
        if (str == null || ReservedEvents.names.contains(str2)) {
            return;
        }

        // Keys are name, timestampInMillis from the event time, and params holding the original
        // bundle unchanged.
        Bundle eventData = new Bundle();

        eventData.putString("name", str2);
        eventData.putLong("timestampInMillis", j);
        eventData.putBundle("params", bundle);

        paramEventForwarder.eventLogger.logEvent(3, eventData);
    }

}
