/*
 * Dismisses a bottom sheet dialog when its view is clicked. One class serves several screens, and
 * actionId picks which branch runs. Every branch does the same work: it checks the stored dialog
 * for null and then calls dismiss on it. That includes the default branch, which is taken for any
 * id outside 0 to 6. The id changes only which screen constant is read first.
 * SavedStatusClickListener, for example, builds one with id 3 for the cancel button of its delete
 * sheet.
 */
package app.actions2;

import android.view.View;

import app.util.Checks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import statusui.RecoverChatFragment;
import statusui.RecoverMediaFragment;

public final class BottomSheetDismissListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 6 have their own case, and every other
     * value falls to the default.
     */
    public final int actionId;
    /**
     * The same dialog instance is dismissed on every click, and it stays referenced for as long as
     * the view keeps this listener.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetDismissListener(BottomSheetDialog chatBottomSheetDialog, int i) {
        this.actionId = i;
        this.bottomSheetDialog = chatBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i = ChatDetailsActivity.DEFAULT_INT;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 1:
                int i2 = ChatImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 2:
                int i3 = ImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 3:
                int i4 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 4:
                int i5 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 5:
                int i6 = RecoverChatFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            case 6:
                int i7 = RecoverMediaFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
            // The default covers id 7 and any unexpected id, so an out-of-range id still closes
            // the dialog rather than doing nothing.
            default:
                int i8 = StatusViewerActivity.INITIAL_INDEX;
                Checks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.bottomSheetDialog.dismiss();
                return;
        }
    }
}
