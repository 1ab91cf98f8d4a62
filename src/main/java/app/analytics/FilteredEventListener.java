/*
 * Forwards measurement events whose name is in the owner's loggedEvents to the owner's EventLogger
 * with code 2, packing only the event name.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zziq;

import config.ConfigHolder;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventForwarder owner;

    public FilteredEventListener(EventForwarder eventForwarder) {
        this.owner = eventForwarder;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventForwarder eventReceiver = this.owner;
        // str2 is the event name; names absent from loggedEvents are dropped before any bundle is
        // built.
        if (!eventReceiver.loggedEvents.contains(str2)) {
            return;
        }

        Bundle eventBundle = new Bundle();
        ConfigHolder reservedNames = ReservedEvents.names;
        // zziq.zza may return null, in which case the raw name is stored under "events" instead.
        String convertedName = zziq.zza(str2);

        eventBundle.putString("events", convertedName != null ? convertedName : str2);
        eventReceiver.eventLogger.logEvent(2, eventBundle);
    }

}
