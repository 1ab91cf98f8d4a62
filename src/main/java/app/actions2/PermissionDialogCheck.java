/*
 * Updates MainActivity's permission bottom sheet after a permission check, as a two-argument
 * coroutine body that invoke runs once through a fresh create copy. It first marks the
 * folder-permission check image selected and makes the dialog cancelable, then splits on API level
 * 30. On either side, a device whose manufacturer matches the hard-coded vendor name and lacks the
 * autostart preference gets the dialog shown. Otherwise the b_2.C result decides between
 * dismissing the dialog and leaving it cancelable; below 30, the first two b_2.R permissions also
 * count. The returned value is Unit, null or a Log.d result.
 */
package app.actions2;

import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import java.util.Arrays;

import analytics.AnalyticsLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import functions.BiAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import lf.PreferenceStore;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import text.StringUtils;
import app.util.Checks;

public final class PermissionDialogCheck extends ArityContinuationLambda implements BiAction {
    public final MainActivity activity;

    public PermissionDialogCheck(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionDialogCheck(this.activity, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionDialogCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        ImageView imageView = mainActivity.getFolderPermissionCheck();
        if (imageView != null) {
            imageView.setSelected(true);
        }
        // Both cancel settings are applied on every run before any branch, whenever the dialog
        // exists.
        BottomSheetDialog chatBottomSheetDialog = mainActivity.permissionDialog;
        if (chatBottomSheetDialog != null) {
            chatBottomSheetDialog.setCanceledOnTouchOutside(true);
        }
        BottomSheetDialog chatBottomSheetDialog2 = mainActivity.permissionDialog;
        if (chatBottomSheetDialog2 != null) {
            chatBottomSheetDialog2.setCancelable(true);
        }
        // unit stays null when permissionDialog is null in the chosen branch, so the caller gets
        // null instead of Unit.
        Unit unit = null;
        String str = mainActivity.manufacturer;
        if (Build.VERSION.SDK_INT >= 30) {
            // The vendor match ignores case and autostart defaults to false. On such a device the
            // sheet is shown again on each run until that preference is true.
            if (StringUtils.equalsIgnoreCase("xiaomi", str, true) && !PreferenceStore.getInstance(mainActivity).preferences.getBoolean("autostart", false)) {
                BottomSheetDialog chatBottomSheetDialog3 = mainActivity.permissionDialog;
                if (chatBottomSheetDialog3 != null) {
                    // Showing is skipped when the sheet is already visible or the activity is
                    // finishing. Unit is returned either way as long as the dialog exists.
                    if (!chatBottomSheetDialog3.isShowing() && !mainActivity.isFinishing()) {
                        AnalyticsLogger.logEvent(mainActivity, "permission_required_popup");
                        chatBottomSheetDialog3.show();
                    }
                    unit = Unit.INSTANCE;
                }
            } else {
                if (com.google.android.play.core.appupdate.b_2.C(mainActivity)) {
                    BottomSheetDialog chatBottomSheetDialog4 = mainActivity.permissionDialog;
                    if (chatBottomSheetDialog4 != null) {
                        if (chatBottomSheetDialog4.isShowing() && !mainActivity.isFinishing()) {
                            chatBottomSheetDialog4.dismiss();
                        }
                        unit = Unit.INSTANCE;
                    }
                } else {
                    BottomSheetDialog chatBottomSheetDialog5 = mainActivity.permissionDialog;
                    if (chatBottomSheetDialog5 != null) {
                        chatBottomSheetDialog5.setCanceledOnTouchOutside(true);
                    }
                    BottomSheetDialog chatBottomSheetDialog6 = mainActivity.permissionDialog;
                    if (chatBottomSheetDialog6 != null) {
                        chatBottomSheetDialog6.setCancelable(true);
                        unit = Unit.INSTANCE;
                    }
                }
            }
            // Every API 30+ path returns here, so the pre-30 permission checks never run on newer
            // versions.
            return unit;
        }
        if (StringUtils.equalsIgnoreCase("xiaomi", str, true) && !PreferenceStore.getInstance(mainActivity).preferences.getBoolean("autostart", false)) {
            BottomSheetDialog chatBottomSheetDialog7 = mainActivity.permissionDialog;
            if (chatBottomSheetDialog7 != null) {
                if (!chatBottomSheetDialog7.isShowing() && !mainActivity.isFinishing()) {
                    AnalyticsLogger.logEvent(mainActivity, "permission_required_popup");
                    chatBottomSheetDialog7.show();
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        } else {
            // Arrays.copyOf takes the first two entries of b_2.R, padding with null if it holds
            // fewer. Example below API 30 with no vendor match: C true with permissions held
            // dismisses the sheet. Missing permissions log and return the Integer from Log.d.
            // Permissions held but C false leave the sheet cancelable and return Unit.
            if (!com.google.android.play.core.appupdate.b_2.C(mainActivity) || !AnalyticsLogger.hasPermissions(mainActivity, Arrays.copyOf(com.google.android.play.core.appupdate.b_2.R, 2))) {
                if (!AnalyticsLogger.hasPermissions(mainActivity, Arrays.copyOf(com.google.android.play.core.appupdate.b_2.R, 2))) {
                    // This branch returns Log.d's Integer result instead of Unit and leaves the
                    // dialog as it is.
                    Integer d2 = Log.d("TAG", "onActivityResult: error");
                    return d2;
                }
                BottomSheetDialog chatBottomSheetDialog8 = mainActivity.permissionDialog;
                if (chatBottomSheetDialog8 != null) {
                    chatBottomSheetDialog8.setCanceledOnTouchOutside(true);
                }
                BottomSheetDialog chatBottomSheetDialog9 = mainActivity.permissionDialog;
                if (chatBottomSheetDialog9 != null) {
                    chatBottomSheetDialog9.setCancelable(true);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            BottomSheetDialog chatBottomSheetDialog10 = mainActivity.permissionDialog;
            if (chatBottomSheetDialog10 != null) {
                if (chatBottomSheetDialog10.isShowing() && !mainActivity.isFinishing()) {
                    chatBottomSheetDialog10.dismiss();
                }
                unit = Unit.INSTANCE;
            }
            return unit;
        }
    }
}
