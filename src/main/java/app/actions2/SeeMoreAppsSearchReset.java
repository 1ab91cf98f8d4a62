/*
 * Closes the search mode of SeeMoreAppsActivity and returns to the app list, as a two-argument
 * coroutine body that invoke runs once through a fresh create copy. It clears any selection, shows
 * the title and empties the search text. It then shows the selected-apps bar only when selections
 * exist, hides the search bar and passes the search field to b_2.U.
 */
package app.actions2;

import android.widget.EditText;

import java.util.ArrayList;

import app.adapters.SelectedAppsAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.BiAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity;
import app.util.Checks;

public final class SeeMoreAppsSearchReset extends ArityContinuationLambda implements BiAction {
    public final SeeMoreAppsActivity activity;

    public SeeMoreAppsSearchReset(SeeMoreAppsActivity seeMoreAppsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = seeMoreAppsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeeMoreAppsSearchReset(this.activity, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((SeeMoreAppsSearchReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        SeeMoreAppsActivity seeMoreAppsActivity = this.activity;
        SelectedAppsAdapter selectedAppsAdapter = seeMoreAppsActivity.adapter;
        if (selectedAppsAdapter != null) {
            seeMoreAppsActivity.hasSelection = false;
            selectedAppsAdapter.toggleFirstApp(false);
        }
        seeMoreAppsActivity.getBinding().titleLayout.setVisibility(0);
        seeMoreAppsActivity.getBinding().searchInput.setText("");
        // selectedApps must be set before this runs. If it is null, throwUninitialized raises
        // under the name appsSelectedListWithoutAddBtn, after the selection, title and text
        // changes above have already been applied.
        ArrayList arrayList = seeMoreAppsActivity.selectedApps;
        if (arrayList == null) {
            Checks.throwUninitialized("appsSelectedListWithoutAddBtn");
            throw null;
        }
        // With an empty list the bar keeps its current visibility rather than being hidden; for
        // example, a bar that is already GONE stays GONE.
        if (!arrayList.isEmpty()) {
            seeMoreAppsActivity.getBinding().selectedAppsBar.setVisibility(0);
        }
        seeMoreAppsActivity.getBinding().searchBar.setVisibility(8);
        seeMoreAppsActivity.getBinding().appsLayout.setVisibility(0);
        EditText editText = seeMoreAppsActivity.getBinding().searchInput;
        Checks.checkNotNullExpressionValue(editText, "etSearchApp");
        com.google.android.play.core.appupdate.b_2.U(editText);
        return Unit.INSTANCE;
    }
}
