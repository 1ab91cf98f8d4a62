// Stand-in for the Mintegral SDK (com.mbridge.msdk): consent and do-not-track flags, kept in memory.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDK {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void setDoNotTrackStatus(boolean value) {
        doNotTrack = value;
    }

    public boolean getDoNotTrackStatus() {
        return doNotTrack;
    }
}
