/*
 * Deferred work posted for RecoverChatFragment, with the action code choosing one of two jobs.
 * Code 0 fires the optional e_2.v callback, posts false into the LiveData held inside the save
 * view model's audioStatusesLiveData, and shows the chat_deleted message through b_2.Y on
 * MainActivity's permissionDialog layout. Any other code acts only once the
 * is_more_apps_tutorial_shown preference is true. It then smooth-scrolls the fragment's recycler
 * view to the first enabled app, looking in sevenAppsList when that has items and otherwise in
 * appListWithOtherPosition.
 */
package statusui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.databinding.FragmentChatBinding;
import app.statuses.StatusViewModel;
import app.util.Checks;
import kotlin.collections.CollectionsKt;
import lf.PreferenceStore;
import functions.VoidCallback;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

public final class FragmentTutorialRunnable implements Runnable {
    public final int action;
    public final RecoverChatFragment fragment;

    public FragmentTutorialRunnable(RecoverChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        RecoverChatFragment recoverChatFragment = this.fragment;
        // Only 0 is matched; every other action value takes the scrolling branch.
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(recoverChatFragment, "this$0");
                // The callback field is static and may be unset, so it is invoked only when
                // non-null.
                kotlin.jvm.functions.Function0 voidCallback = com.bumptech.glide.e_2.v;
                if (voidCallback != null) {
                    voidCallback.invoke();
                }
                // The value held by audioStatusesLiveData is itself an MutableLiveData holder, and it is
                // given Boolean.FALSE through h.
                androidx.lifecycle.MutableLiveData mutableLiveData = (androidx.lifecycle.MutableLiveData) ((MainActivity) recoverChatFragment.requireActivity()).getSaveViewModel().audioStatusesLiveData.getValue();
                // postValue hands the value to the main thread, so observers see false on a later
                // loop pass rather than during this run.
                if (mutableLiveData != null) {
                    mutableLiveData.postValue(Boolean.FALSE);
                }
                Context context = recoverChatFragment.getContext();
                // The message appears only when the fragment's own context is MainActivity;
                // otherwise this branch ends after the LiveData update.
                MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                if (mainActivity != null) {
                    ConstraintLayout constraintLayout = mainActivity.getBinding().permissionDialog;
                    if (constraintLayout != null) {
                        String string = recoverChatFragment.getString(R.string.chat_deleted);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        com.google.android.play.core.appupdate.b_2.Y(constraintLayout, string, 0, false, 6);
                    }
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(recoverChatFragment, "this$0");
                Context context2 = recoverChatFragment.getContext();
                // getContext returns null once the fragment is detached, and requireContext then
                // throws IllegalStateException, so a detached fragment ends in an exception rather
                // than a silent skip.
                if (context2 == null) {
                    context2 = recoverChatFragment.requireContext();
                    Checks.checkNotNullExpressionValue(context2, "requireContext(...)");
                }
                // A missing preference reads as the default false, so nothing scrolls until the
                // flag has been stored as true.
                if (PreferenceStore.getInstance(context2).preferences.getBoolean("is_more_apps_tutorial_shown", false)) {
                    int runningFold = 0;
                    ArrayList sevenAppsList = recoverChatFragment.sevenAppsList;
                    if (sevenAppsList == null) {
                        // A sevenAppsList that was never assigned ends the run with an
                        // uninitialized-property exception rather than being treated as empty.
                        Checks.throwUninitializedPropertyAccessException("sevenAppsList");
                        throw null;
                    }
                    // A non-empty sevenAppsList decides the outcome alone: if none of its apps is
                    // enabled, the run returns without looking at appListWithOtherPosition.
                    if (!sevenAppsList.isEmpty()) {
                        ArrayList arrayList = recoverChatFragment.sevenAppsList;
                        if (arrayList == null) {
                            Checks.throwUninitializedPropertyAccessException("sevenAppsList");
                            throw null;
                        }
                        for (Object item : arrayList) {
                            int nextIndex = runningFold + 1;
                            if (runningFold < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Comparing with Boolean.TRUE treats a null isAppEnabled as not
                            // enabled.
                            if (Checks.areEqual(((AppsEntity) item).isAppEnabled, Boolean.TRUE)) {
                                FragmentChatBinding fragmentChatBinding = recoverChatFragment.binding;
                                if (fragmentChatBinding == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The list scrolls only to the first enabled app, in list order.
                                // With apps at indices 1 and 4 enabled, it goes to 1.
                                fragmentChatBinding.recyclerView.smoothScrollToPosition(runningFold);
                                return;
                            }
                            runningFold = nextIndex;
                        }
                        return;
                    }
                    // This fallback is reached only when sevenAppsList is empty, and it scans
                    // appListWithOtherPosition in the same way.
                    Iterable arrayList2 = recoverChatFragment.appListWithOtherPosition;
                    if (arrayList2 == null) {
                        Checks.throwUninitializedPropertyAccessException("appListWithOtherPosition");
                        throw null;
                    }
                    int runningFold2 = 0;
                    for (Object element : arrayList2) {
                        int nextIndex = runningFold2 + 1;
                        if (runningFold2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Checks.areEqual(((AppsEntity) element).isAppEnabled, Boolean.TRUE)) {
                            FragmentChatBinding fragmentChatBinding3 = recoverChatFragment.binding;
                            if (fragmentChatBinding3 == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The position is the index within appListWithOtherPosition; with
                            // isAppEnabled values null, true, true it scrolls to 1.
                            fragmentChatBinding3.recyclerView.smoothScrollToPosition(runningFold2);
                            return;

                        }
                        runningFold2 = nextIndex;
                    }
                    return;
                }
                // While the preference is false, both lists are left unread and nothing scrolls.
                return;
        }
    }
}
