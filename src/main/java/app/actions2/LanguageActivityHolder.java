/*
 * Holds a reference to a LanguageActivity in one final field and has no behavior of its own.
 */
package app.actions2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;

public final class LanguageActivityHolder {
    public final LanguageActivity activity;

    public LanguageActivityHolder(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
