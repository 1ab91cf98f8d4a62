/*
 * Shows the please_choose_correct_path message against MainActivity's bottom navigation layout,
 * run as a two-argument coroutine body. invoke makes a new instance for the given continuation
 * through create and runs invokeSuspend with Unit. There is no suspension point, so the call
 * completes at once and returns Unit.
 */
package app.actions2;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.BiAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import app.util.Checks;

public final class PathErrorSnack extends ArityContinuationLambda implements BiAction {
    public final MainActivity activity;

    public PathErrorSnack(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used, and each copy keeps the same activity.
        return new PathErrorSnack(this.activity, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((PathErrorSnack) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any view is touched.
        Checks.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        ConstraintLayout constraintLayout = mainActivity.getBinding().bottomNavLayout;
        // The null check names the view lyBottomNav, so a failure message uses that name rather
        // than bottomNavLayout.
        Checks.checkNotNullExpressionValue(constraintLayout, "lyBottomNav");
        String string = mainActivity.getString(R.string.please_choose_correct_path);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        com.google.android.play.core.appupdate.b_2.Y(constraintLayout, string, 100, false, 4);
        return Unit.INSTANCE;
    }
}
