/*
 * Builds a Material bottom-sheet dialog with a theme the caller chooses and adds no behaviour of
 * its own.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom-sheet dialogs (Material BottomSheetDialog).
 */
public class ChatBottomSheetDialog extends BottomSheetDialog {
    public ChatBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
