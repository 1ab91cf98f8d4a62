package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK's ad request: carries nothing. */
public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
