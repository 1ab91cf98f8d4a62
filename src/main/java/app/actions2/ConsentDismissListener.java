/*
 * Shows a short network_error toast when the consent form is dismissed with an error that carries
 * a message. A null error or a null message shows nothing.
 */
package app.actions2;

import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;

import app.util.Checks;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SettingActivity activity;

    public ConsentDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SettingActivity this$0 = activity;
        Checks.checkNotNullParameter(this$0, "this$0");
        // The error text only serves as a presence test; the toast always shows the localized
        // network_error string instead.
        String message = formError != null ? formError.getMessage() : null;
        if (message != null) {
            Toast.makeText(this$0, this$0.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
