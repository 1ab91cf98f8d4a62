package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's error of a full-screen ad that could not be shown. The stand-in shows no ad, so it reports none. */
public class AdError {
}
