// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): its privacy settings, kept in memory.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprConsent;
    private static String gdprMessageVersion;
    private static Boolean ccpaStatus;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static Boolean getGDPRStatus() {
        return gdprConsent;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }

    public static Boolean getCCPAStatus() {
        return ccpaStatus;
    }
}
