/*
 * Handles the outcome of a download for one status item. When downloaded is true it flags the
 * model and passes DeletedFileCountCoroutine, the owner fragment's lifecycle scope and
 * Dispatchers.Default to CoroutineLauncher.launch. When it is false it passes the
 * already_downloaded string to b_2.Y on the main activity's permissionDialog. invoke makes a fresh
 * copy and runs the non-suspending body at once.
 */
package statusui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Checks;

import kotlin.Unit;

import com.google.android.play.core.appupdate.b_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;


import functions.BiAction;

import coroutines.CoroutineLauncher;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class MarkDownloadedCoroutine extends ArityContinuationLambda implements BiAction {
    public final boolean downloaded;
    public final WhatsappStatusModel model;
    public final LiveStatusFragment owner;

    public MarkDownloadedCoroutine(boolean downloaded, WhatsappStatusModel model, LiveStatusFragment owner, Continuation continuation) {
        super(2, continuation);
        this.downloaded = downloaded;
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkDownloadedCoroutine(downloaded, model, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((MarkDownloadedCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainActivity activity = null;
        if (downloaded) {
            // The model is flagged on the thread running this body, before the follow-up work is
            // handed on.
            model.setDownloaded(true);
            // The scope comes from the fragment's lifecycle, so work launched in it is tied to
            // that lifecycle and is cancelled when it is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getDefault(), 0, new DeletedFileCountCoroutine(owner, null), 2);
        } else {
            Context context2 = owner.context;
            // No message is passed on unless owner.context is a MainActivity with a
            // permissionDialog. The model is left unchanged on this branch.
            if (context2 instanceof MainActivity) {
                activity = (MainActivity) context2;
            }
            if (activity != null) {
                final ConstraintLayout permissionDialog = activity.getBinding().permissionDialog;
                if (permissionDialog != null) {
                    final String string2 = owner.getString(R.string.already_downloaded);
                    Checks.checkNotNullExpressionValue(string2, "getString(...)");
                    b_2.Y(permissionDialog, string2, 0, false, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
