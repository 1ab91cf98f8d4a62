package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's ad request: carries nothing. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
