/*
 * Continues the splash flow once the consent form closes. It asks the consent information whether
 * ads may be requested and hands a SplashConsentAction carrying that answer to
 * AdManager.fetchRemoteConfig. The FormError argument is never read, so an error and a normal
 * dismissal are handled the same way.
 */
package app.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.actions2.SplashActivityHolder;
import app.actions2.SplashConsentAction;
import app.ads.AdManager;
import app.util.Checks;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final SplashActivityHolder consentCompleteListener;

    public ConsentFormDismissListener(ConsentManager consentManager, SplashActivityHolder consentCompleteListener) {
        this.consentManager = consentManager;
        this.consentCompleteListener = consentCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager this$0 = consentManager;
        Checks.checkNotNullParameter(this$0, "this$0");
        SplashActivityHolder $consentCompleteListener = consentCompleteListener;
        Checks.checkNotNullParameter($consentCompleteListener, "$consentCompleteListener");

        // Both outcomes continue the splash flow, telling it whether ads may be requested.
        if (this$0.consentInformation.canRequestAds()) {
            SplashActivity activity = $consentCompleteListener.activity;
            int i = SplashActivity.token;
            activity.getClass();
            AdManager adManager = AdManager.INSTANCE;
            // The true flag marks that ads may be requested; the else branch builds the same
            // action with false.
            SplashConsentAction listener = new SplashConsentAction(activity, true);
            adManager.getClass();
            AdManager.fetchRemoteConfig(listener);

        } else {
            SplashActivity activity = $consentCompleteListener.activity;
            int i = SplashActivity.token;
            activity.getClass();
            AdManager adManager = AdManager.INSTANCE;
            SplashConsentAction listener = new SplashConsentAction(activity, false);
            adManager.getClass();
            AdManager.fetchRemoteConfig(listener);
        }
    }
}
