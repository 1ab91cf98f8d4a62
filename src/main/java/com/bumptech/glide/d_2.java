package com.bumptech.glide;

/**
 * The app's own shared helpers (not Glide's).
 */
public final class d_2 {

    private d_2() {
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
