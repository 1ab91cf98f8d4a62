package app.ui;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.util.Checks;
import companions.SharedCompanion;

public final class ConsentManager {
    public final ConsentInformation consentInformation;

    /**
     * volatile makes an instance published by one thread visible to the others.
     */
    public static volatile ConsentManager instance;

    public static final SharedCompanion companion = new SharedCompanion(11, 0);

    public ConsentManager(Context context) {
        // Consent state comes from the User Messaging Platform for this context.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Checks.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

}
