/*
 * Subscribes an UnfilteredEventListener to measurement events, so each event that is not reserved
 * reaches this EventLogger with its parameters and time.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import events.EventLogger;

public final class ParamEventForwarder {
    public final EventLogger eventLogger;

    public ParamEventForwarder(AppMeasurementSdk appMeasurementSdk, EventLogger eventLogger) {
        this.eventLogger = eventLogger;
        UnfilteredEventListener listener = new UnfilteredEventListener(this);
        appMeasurementSdk.registerOnMeasurementEventListener(listener);
    }
}
