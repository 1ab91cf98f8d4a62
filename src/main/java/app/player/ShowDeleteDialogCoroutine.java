/*
 * Coroutine body that hides StatusViewerActivity's banner and opens a delete confirmation bottom
 * sheet. create and invoke follow the same copy-then-run pattern as the save coroutine, and
 * invokeSuspend finishes without suspending. The OK button gets an m_2 listener holding the
 * activity and the dialog. Cancel gets a BottomSheetDismissListener on the dialog.
 */
package app.player;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.actions2.BottomSheetDismissListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.ViewPagerBindingBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l8.m_2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;

import functions.BiAction;
import kotlin.ResultKt;

public final class ShowDeleteDialogCoroutine extends pf.h_2 implements BiAction {
    public final StatusViewerActivity activity;

    public ShowDeleteDialogCoroutine(StatusViewerActivity statusViewer, Continuation continuation) {
        super( 2,continuation);
        this.activity = statusViewer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDeleteDialogCoroutine(activity,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDeleteDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View bannerLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StatusViewerActivity statusViewer = activity;

        ViewPagerBindingBase viewPagerBindingBase2 = statusViewer.binding;
        if (viewPagerBindingBase2 != null && (bannerLayout = viewPagerBindingBase2.bannerLayout) != null) {
            bannerLayout.setVisibility(View.GONE);
        }

        // Inflated with a null parent because the BottomSheetDialog supplies its own container
        // once setContentView runs.
        final View contentView = statusViewer.getLayoutInflater().inflate(R.layout.deletes_dialog, null);

        final com.google.android.material.bottomsheet.BottomSheetDialog dialogView = new com.google.android.material.bottomsheet.BottomSheetDialog(statusViewer,R.style.AppBottomSheetDialogTheme);
        dialogView.setContentView(contentView);

        TextView tv_cancelBtn = contentView.findViewById(R.id.tv_cancelBtn);
        TextView tv_okBtn = contentView.findViewById(R.id.tv_okBtn);

        BottomSheetBehavior behavior = dialogView.getBehavior();
        // Opens fully expanded, and skipCollapsed makes a downward drag go straight to hidden
        // instead of stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);

        tv_okBtn.setOnClickListener(new m_2(6,statusViewer,dialogView));
        tv_cancelBtn.setOnClickListener(new BottomSheetDismissListener(dialogView,7));


        // Shows the dialog only when it is not already visible and the activity is not finishing.
        // BadTokenException, thrown when the window token is no longer valid, is ignored so the
        // call cannot crash.
        if (!dialogView.isShowing() && !statusViewer.isFinishing()) {
            try {
                dialogView.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
