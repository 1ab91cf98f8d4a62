package app.player;

import android.view.View;

import app.databinding.ViewPagerBindingBase;

import jf.v_2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;

import wf.p_2;

/**
 * Shows the "something went wrong" message anchored to the status viewer's app bar.
 */
public final class ShowErrorCoroutine extends pf.h_2 implements p_2 {
    public final StatusViewerActivity activity;

    public ShowErrorCoroutine(StatusViewerActivity statusViewer,
                              nf.d_2 continuation) {
        super(2,continuation);
        this.activity = statusViewer;
    }

    @Override
    public final nf.d_2 create(Object obj, nf.d_2 continuation) {
        return new ShowErrorCoroutine(activity,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create(obj, (nf.d_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View appBarView;
        of.a_2 coroutineSingletons = of.a_2.COROUTINE_SUSPENDED;
        dd.d_2.U0(obj);
        StatusViewerActivity statusViewer = activity;
        ViewPagerBindingBase viewPagerBindingBase2 = statusViewer.binding;
        // With no binding or app bar view there is no anchor, so no message is shown.
        if (viewPagerBindingBase2 == null || (appBarView = viewPagerBindingBase2.appBarView) == null) {
            return null;
        }

        String string3 = statusViewer.getString(R.string.something_went_wrong);
        dd.d_2.o(string3, "getString(...)");
        com.google.android.play.core.appupdate.b_2.Y(appBarView, string3, 0, false, 6);
        return v_2.a;
    }
}
