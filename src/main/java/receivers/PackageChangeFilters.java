/*
 * Builds the install and removal filter once, when the class loads, and shares that one instance.
 */
package receivers;

import android.content.Intent;
import android.content.IntentFilter;

/** The broadcasts PackageChangeReceiver listens to: a package installed or removed. */
public final class PackageChangeFilters {
    public static final IntentFilter filter = create();

    private PackageChangeFilters() {
    }

    private static IntentFilter create() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI as data, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        return filter;
    }
}
