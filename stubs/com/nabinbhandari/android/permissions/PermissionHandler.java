package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Replacement for the Permissions library's (com.nabinbhandari.android:permissions) result
 * handler: onGranted is required, the others have the library's plain defaults.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Permissions.log("Denied: " + deniedPermissions);
    }

    public boolean onBlocked(Context context, ArrayList<String> blockedList) {
        Permissions.log("Set not to ask again: " + blockedList);
        return false;
    }

    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        Permissions.log("Just set not to ask again: " + justBlockedList);
        onDenied(context, deniedPermissions);
    }
}
