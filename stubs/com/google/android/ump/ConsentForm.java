// Stand-in for Google's User Messaging Platform (com.google.android.ump): consent is not
// required here and no form is ever shown; every request completes at once with that answer.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
