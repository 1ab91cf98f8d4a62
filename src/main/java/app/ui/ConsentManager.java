/*
 * Wraps the User Messaging Platform consent information in a process-wide singleton and drives the
 * consent step of the splash flow. getInstance must come first. gatherConsent then requests a
 * consent update and routes both the success and the failure path to ConsentFormDismissListener.
 * isPrivacyOptionsRequired reports whether a privacy options entry point is required.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.actions2.SplashActivityHolder;
import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.util.Checks;

public final class ConsentManager {
    public final ConsentInformation consentInformation;

    /**
     * volatile lets the unsynchronized first read in getInstance see a fully constructed instance.
     */
    public static volatile ConsentManager instance;


    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Checks.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }


    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (ConsentManager.class) {
                // Only the first caller's context is used, reduced to its application context so
                // the singleton does not hold an activity. The second null check stops two racing
                // threads from both constructing an instance.
                if (instance == null) instance = new ConsentManager(context.getApplicationContext());
                manager = instance;
            }
        }
        return manager;
    }

    /**
     * Updates the consent state, shows the consent form when it is required, then continues the
     * splash flow through ConsentFormDismissListener (also when the update fails).
     */
    public void gatherConsent(Activity activity, SplashActivityHolder holder) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentFormDismissListener listener = new ConsentFormDismissListener(this, holder);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
