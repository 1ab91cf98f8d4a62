/*
 * Broadcast receiver for package installs and removals that starts a background coroutine task for
 * each. A removal passes the package name from the intent data; an install passes the context and
 * the whole intent. It also serves as a DataSourceProvider returning the default Koin container,
 * and lazyHolder resolves its DependencyLookup value once, under a lock, on first access.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.notify.DependencyLookup;
import app.source.DataSourceProvider;
import app.util.Checks;
import org.koin.core.Koin;
import coroutines.CoroutineLauncher;
import gg.CoroutineDispatchers;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class PackageChangeReceiver extends BroadcastReceiver implements DataSourceProvider {
    public final Context context;
    public final Lazy lazyHolder = CoroutineLauncher.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 1));

    @Override
    public final Koin getDataSource() {
        return Checks.defaultDataSource();
    }

    public PackageChangeReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        String packageName;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash picks a case cheaply and equals confirms it, so a different action with the
            // same hash is ignored.
            switch (action.hashCode()) {

                case 525384130:
                    if (action.equals("android.intent.action.PACKAGE_REMOVED")) {

                        Uri uri = intent.getData();
                        // For data such as package:a.b the scheme-specific part is a.b; a missing
                        // Uri gives null, which is still passed to the task.
                        packageName = uri != null ? uri.getSchemeSpecificPart() : null;

                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineDispatchers.background), null, 0, new PackageRemovedTask(packageName, this, null), 3);
                    }
                    break;

                case 1544582882:
                    if (action.equals("android.intent.action.PACKAGE_ADDED")) {

                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineDispatchers.background), null, 0, new PackageAddedTask(context, intent, this, null), 3);

                    }
                    break;
            }
        }

    }
}
