package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's initialisation status. */
public interface InitializationStatus {
}
