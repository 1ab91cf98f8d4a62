package app.util;

/**
 * Short-named app checks.
 */
public final class d_2 {
    private d_2() {
    }

    /** Whether the device was online at the last check (AppDelegate.isNetworkAvailable). */
    public static boolean Q() {
        return ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate.isNetworkAvailable;
    }
}
