/*
 * Subscribes a FilteredEventListener to measurement events and owns the set of event names that
 * listener lets through; the set starts empty, so nothing is forwarded until names are added.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import events.EventLogger;

public final class EventForwarder {
    public final EventLogger eventLogger;
    public final HashSet loggedEvents;

    public EventForwarder(AppMeasurementSdk appMeasurementSdk, EventLogger eventLogger) {
        this.eventLogger = eventLogger;
        FilteredEventListener listener = new FilteredEventListener(this);
        appMeasurementSdk.registerOnMeasurementEventListener(listener);
        loggedEvents = new HashSet<>();
    }
}
