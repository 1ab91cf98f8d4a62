/*
 * Permission handler that turns the outcome of a request into one boolean callback. A grant gives
 * TRUE and a denial gives FALSE. The blocked cases only log and do not call the callback at all.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import app.actions2.MainActivityCallback;
import com.nabinbhandari.android.permissions.PermissionHandler;
import kotlin.jvm.functions.Function1;
import com.nabinbhandari.android.permissions.Permissions;

public final class PermissionCallbacks extends PermissionHandler {
    public final Function1 callback;

    /**
     * MainActivityCallback is stored as a Function1, and invoke passes it the Boolean result.
     */
    public PermissionCallbacks(MainActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onBlocked(Context context, ArrayList arrayList) {
        Log.d("TAG", "onBlocked: ");
        // Builds a single log line from the permissions, for example "Set not to ask again: A B".
        StringBuilder deniedPermissions = new StringBuilder("Set not to ask again:");


        for (String deniedPermission : (ArrayList<String>) arrayList) {
            deniedPermissions.append(" ").append(deniedPermission);
        }

        Permissions.log(deniedPermissions.toString());

        return false;
    }

    @Override
    public final void onDenied(Context context, ArrayList arrayList) {
        // The base denial handling runs before the callback gets FALSE.
        super.onDenied(context, arrayList);
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onGranted() {
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onJustBlocked(Context context, ArrayList arrayList, ArrayList arrayList2) {
        Log.d("TAG", "onJustBlocked ");
        // Defers to the base handler after logging, with no callback.
        super.onJustBlocked(context, arrayList, arrayList2);
    }

}
