package com.bumptech.glide;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The app's own shared helpers (not Glide's).
 */
public final class d_2 {

    private d_2() {
    }

    /** Index of the named column of a Room query cursor; throws when the column is missing. */
    public static int p(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    /** Runs a Room callable off the main thread in a transaction and resumes the caller with its result. */
    public static Object j(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /** Runs a Room query callable off the main thread (cancellable) and resumes the caller with its result. */
    public static Object k(RoomDatabase database, boolean inTransaction, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }

    /** The scope of the owner's lifecycle (lifecycleScope). */
    public static kotlinx.coroutines.CoroutineScope s(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * The reply action of a chat notification (the first action, or Android Wear action, that takes
     * text input), or null when it has none.
     */
    public static models.Action y(android.app.Notification notification, String packageName) {
        if (notification == null) {
            return null;
        }
        java.util.List<android.app.Notification.Action> actions = new java.util.ArrayList<>();
        if (notification.actions != null) {
            java.util.Collections.addAll(actions, notification.actions);
        }
        actions.addAll(new android.app.Notification.WearableExtender(notification).getActions());
        for (android.app.Notification.Action action : actions) {
            android.app.RemoteInput[] inputs = action.getRemoteInputs();
            if (inputs != null && inputs.length > 0) {
                return new models.Action(new c0.o_2(action), packageName);
            }
        }
        return null;
    }

    /** millis as shown on media and chat rows: kind 0 the date ("dd/MM/yyyy"), any other kind the time of day ("hh:mm a"). */
    public static String h(int kind, long millis) {
        return new java.text.SimpleDateFormat(kind == 0 ? "dd/MM/yyyy" : "hh:mm a", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    /** The child views of the group, in order (core-ktx ViewGroup.children). */
    public static Iterable<android.view.View> o(android.view.ViewGroup group) {
        java.util.List<android.view.View> children = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
