/*
 * Click listener that sends a tap to the language screen's back handling. Both the type 0 branch
 * and the branch for every other type call onBackPressed on the held activity, so the outcome does
 * not depend on type.
 */
package app.actions2;

import android.view.View;

import app.util.Checks;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; any value other than 0 takes the default branch,
     * which does the same work.
     */
    public final int type;
    public final LanguageActivity activity;

    public BackClickListener(LanguageActivity languageActivity, int i) {
        this.type = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        LanguageActivity languageActivity = this.activity;
        switch (type) {
            case 0:
                int i = LanguageActivity.REQUEST_CODE;
                Checks.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.onBackPressed();
                return;
            default:
                int i21 = LanguageActivity.REQUEST_CODE;
                Checks.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.onBackPressed();
                return;
        }
    }
}
