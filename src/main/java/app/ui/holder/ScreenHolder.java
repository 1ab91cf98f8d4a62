/*
 * Holds a screen's context, root view and container together; those three are set once by the
 * constructor.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import div.CopyDocumentWorker;

import analytics.AnalyticsLogger;

public final class ScreenHolder {

    public final Context context;

    public final View rootView;

    public final ViewGroup container;

    /**
     * The constructor does not set this field, so it stays null until a caller assigns it.
     */
    public AnalyticsLogger viewState;

    public ScreenHolder(
            final Context context,
            final View rootView,
            final CopyDocumentWorker container) {
        this.context = context;
        this.rootView = rootView;
        this.container = container;
    }
}
