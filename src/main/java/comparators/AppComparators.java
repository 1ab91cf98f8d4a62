package comparators;

import java.util.Comparator;
import java.util.Locale;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;

/**
 * Orders app rows for the manage-apps list; kind 9 (the selected apps) sorts by the shown name,
 * ignoring case, and takes the package name where an app has no name.
 */
public final class AppComparators implements Comparator<AppsEntity> {
    public final int kind;

    public AppComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppsEntity first, AppsEntity second) {
        return label(first).compareTo(label(second));
    }

    private static String label(AppsEntity app) {
        String name = app.appName != null ? app.appName : app.appPackageName;
        return name == null ? "" : name.toLowerCase(Locale.ROOT);
    }
}
