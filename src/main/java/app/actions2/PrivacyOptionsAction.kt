/*
 * Opens the consent privacy-options form from the settings screen only when consentInformation is
 * set, and passes ConsentDismissListener to handle the dismissal.
 */
package app.actions2

import com.google.android.ump.UserMessagingPlatform
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity

class PrivacyOptionsAction(
    val activity: SettingActivity
): () -> Unit {

    override fun invoke() {
        if (activity.consentInformation != null) {
            UserMessagingPlatform.showPrivacyOptionsForm(
                activity, ConsentDismissListener(activity))
        }
    }
}
