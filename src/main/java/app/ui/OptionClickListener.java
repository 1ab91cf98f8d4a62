/*
 * Click handler shared by two screens and chosen by kind. Kinds 0 to 2 close a settings bottom
 * sheet and pass the chosen option and the kind number to b_2.R. Kind 3 records a language choice
 * on the language screen and refreshes its list. target and data hold either the dialog and
 * activity or the adapter and language item, so the casts in onClick rely on the kind matching the
 * constructor used.
 */
package app.ui;

import android.app.Activity;
import android.view.View;


import java.util.ArrayList;

import app.adapters.LanguageAdapter;
import app.util.Checks;
import dialogs.ChatBottomSheetDialog;
import models.LanguageItem;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;
    public final int option;

    /**
     * kind must be 0, 1 or 2 here; any other value reaches the language branch, whose cast of the
     * dialog to LanguageAdapter throws ClassCastException.
     */
    public OptionClickListener(ChatBottomSheetDialog bottomSheetDialog, SettingActivity activity, int option, int kind) {
        this.kind = kind;
        this.target = bottomSheetDialog;
        this.data = activity;
        this.option = option;
    }

    // Language list item: always uses the language branch.
    public OptionClickListener(int option, LanguageAdapter target, LanguageItem data) {
        this.kind = 3;
        this.option = option;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {

        int i = kind;

        Object target = this.target;
        Object data = this.data;
        int option = this.option;

        switch (i) {
            case 0: {
                ChatBottomSheetDialog bottomSheetDialog = (ChatBottomSheetDialog) target;
                Activity activity = (Activity) data;

                Checks.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "$this_selectAppThemeBottomSheetDialog");

                bottomSheetDialog.dismiss();
                // Branches 0, 1 and 2 differ only in this last argument, which is 0, 1 or 2.
                com.google.android.play.core.appupdate.b_2.R(activity, option, 0);
                break;
            }

            case 1: {
                ChatBottomSheetDialog bottomSheetDialog = (ChatBottomSheetDialog) target;
                Activity activity = (Activity) data;

                Checks.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "$this_selectAppThemeBottomSheetDialog");

                bottomSheetDialog.dismiss();
                com.google.android.play.core.appupdate.b_2.R(activity, option, 1);
                break;
            }

            case 2: {
                ChatBottomSheetDialog bottomSheetDialog = (ChatBottomSheetDialog) target;
                Activity activity = (Activity) data;

                Checks.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Checks.checkNotNullParameter(activity, "$this_selectAppThemeBottomSheetDialog");

                bottomSheetDialog.dismiss();
                com.google.android.play.core.appupdate.b_2.R(activity, option, 2);
                break;
            }

            default: {
                LanguageAdapter this_runCatching = (LanguageAdapter) target;
                LanguageItem model = (LanguageItem) data;

                Checks.checkNotNullParameter(this_runCatching, "this$0");

                // Tapping the row that is already selected, as recorded in the adapter's
                // selectedPosition, changes nothing.
                if (option != this_runCatching.selectedPosition) {
                    LanguageActivity activity = this_runCatching.listener.activity;

                    // The selection is stored on the activity reached through the adapter's
                    // listener.
                    activity.selectedLanguage = model;
                    activity.selectedPosition = option;
                    // A null item gives the literal text "null" as the code, since String.valueOf
                    // turns a null reference into that text.
                    activity.selectedCode = String.valueOf(model != null ? model.code : null);

                    // The list returned by b_2.r replaces the adapter's current one.
                    ArrayList list = com.google.android.play.core.appupdate.b_2.r();

                    LanguageAdapter currentAdapter = activity.languageAdapter;
                    // Without an adapter on the activity, the selection is still stored but no
                    // list is redrawn. notifyDataSetChanged redraws every row, so both the old and
                    // the new selected rows update.
                    if (currentAdapter != null) {
                        int $selectedPosition = activity.selectedPosition;

                        currentAdapter.languages = list;
                        currentAdapter.selectedPosition = $selectedPosition;

                        currentAdapter.notifyDataSetChanged();
                    }
                }

                break;
            }
        }
    }
}
