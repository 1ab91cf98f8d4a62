/*
 * Asks through a headless fragment added to a FragmentActivity, whereas the library opens its own
 * activity; the rationale argument is ignored here, so no explanation dialog appears.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Replacement for the Permissions library (com.nabinbhandari.android:permissions): asks Android for
 * the runtime permissions that are not granted yet and reports to the handler.
 */
public final class Permissions {
    private static final String TAG = "Permissions";

    private Permissions() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Calls onGranted at once when everything is granted, otherwise asks through the activity. */
    public static void check(Context context, String[] permissions, String rationale, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // Any other context gets onDenied without being asked, whereas the library can still
        // request from a plain Context.
        if (!(context instanceof FragmentActivity)) {
            handler.onDenied(context, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.handler = handler;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that makes one request and removes itself with the result. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        PermissionHandler handler;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 6739);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> blocked = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        blocked.add(names[i]);
                    }
                }
            }
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (names.length > 0 && denied.isEmpty()) {
                handler.onGranted();
            } else if (!blocked.isEmpty()) {
                handler.onJustBlocked(context, blocked, denied);
            } else {
                handler.onDenied(context, denied);
            }
        }
    }
}
