/*
 * Sends a dialog dismissal to one of three targets, chosen by the type given at construction, so
 * one class serves several dialogs.
 */
package app.ads;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import app.util.Checks;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public final Object target;

    /**
     * target must match type, since onDismiss casts it: a Function1 for 0, a NativeAdPresenter for
     * 1, a MainActivity for any other value.
     */
    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                if (callback != null) {
                    // Type 0 reports false, the opposite of the true that ShowCallbackListener
                    // sends when a dialog is shown.
                    callback.invoke(false);
                }
                break;
            case 1:
                NativeAdPresenter.b((NativeAdPresenter) target, dialog);
                break;
            default:
                // Every type other than 0 and 1 lands here, for example 2.
                MainActivity activity = (MainActivity) target;
                int defaultCode = MainActivity.defaultCode;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.checkPermissionsAndNotify();
                break;
        }
    }
}
