/*
 * Coroutine body that shows the something_went_wrong text for StatusViewerActivity by handing it
 * to b_2.Y with the app bar view as anchor.
 */
package app.player;

import android.view.View;

import app.databinding.ViewPagerBindingBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;

import functions.BiAction;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorCoroutine extends pf.h_2 implements BiAction {
    public final StatusViewerActivity activity;

    public ShowErrorCoroutine(StatusViewerActivity statusViewer,
                              Continuation continuation) {
        super(2,continuation);
        this.activity = statusViewer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(activity,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View appBarView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StatusViewerActivity statusViewer = activity;
        ViewPagerBindingBase viewPagerBindingBase2 = statusViewer.binding;
        // Returns null rather than Unit when the binding or its app bar view is missing; nothing
        // is shown and the caller receives null.
        if (viewPagerBindingBase2 == null || (appBarView = viewPagerBindingBase2.appBarView) == null) {
            return null;
        }

        String string3 = statusViewer.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Uses the same trailing arguments 0, false and 6 as the save messages.
        com.google.android.play.core.appupdate.b_2.Y(appBarView, string3, 0, false, 6);
        return Unit.INSTANCE;
    }
}
