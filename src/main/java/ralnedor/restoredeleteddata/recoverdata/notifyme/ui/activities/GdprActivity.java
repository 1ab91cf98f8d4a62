/*
 * Shows the consent and disclaimer screen, or forwards to SplashActivity once the stored
 * "is_first_time" flag is true. In both cases onCreate goes on to wire the action button and build
 * the disclaimer text. The privacy policy and terms strings are formatted into the disclaimer and
 * turned into clickable spans. Both onCreate and onNewIntent log a "random_notification_click"
 * event when the intent carries the "randomNotification" extra.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.ScreenClickListener;
import com.google.android.play.core.appupdate.AppUtils;

import prineria.NativeAdActivity;

import app.util.Checks;

import text.StringUtils;

import app.databinding.ActionButtonBindingBase;

import java.util.Arrays;

import lf.PreferenceStore;

import analytics.AnalyticsLogger;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

import app.ui.LegalLinkSpan;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class GdprActivity extends NativeAdActivity {
    public ActionButtonBindingBase bindingGDPRActivity;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflateLayout = DataBindingUtil.setContentView(this, R.layout.activity_gdpr);
        Checks.checkNotNullExpressionValue(inflateLayout, "setContentView(...)");
        bindingGDPRActivity = (ActionButtonBindingBase) inflateLayout;
        AppUtils.setupTransparentBars(this);
        AppUtils.applyLightSystemBars(this);
        PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
        // A missing flag reads as false, so a fresh install stays on this screen and logs
        // gdpr_screen_opened.
        boolean isFirstTime = preferenceStore.preferences.getBoolean("is_first_time", false);
        if (isFirstTime) {
            // finish() does not return from onCreate, so the notification check, the button
            // listener and the link setup below still run on this finishing instance.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            Log.d("ChatDetailsActivity", "-->initActivity:gdpr");
            AnalyticsLogger.logEvent(this, "gdpr_screen_opened");
        }
        Intent intent = getIntent();
        // Logs the notification event for the intent that created the activity; onNewIntent covers
        // intents delivered later.
        if (intent != null) {
            boolean isRandomNotification = intent.getBooleanExtra("randomNotification", false);
            if (isRandomNotification) {
                AnalyticsLogger.logEvent(this, "random_notification_click");
            }
        }
        ActionButtonBindingBase binding1 = this.bindingGDPRActivity;
         if (binding1 != null) {
             binding1.actionButton.setOnClickListener(new ScreenClickListener(this, 9));
          } else {
            Checks.throwUninitializedProperty("bindingGDPRActivity");
          throw null;
       }
         ActionButtonBindingBase binding2 = this.bindingGDPRActivity;
       if (binding2 != null) {
            TextView tvDisclaimerDescThree = binding2.titleText;
            Checks.checkNotNullExpressionValue(tvDisclaimerDescThree, "tvDisclaimerDescThree");
            String termsConditionText = tvDisclaimerDescThree.getContext().getString(R.string.terms_condition);
            Checks.checkNotNullExpressionValue(termsConditionText, "getString(...)");
             String privacyPolicyText = tvDisclaimerDescThree.getContext().getString(R.string.privacy_policy);
            Checks.checkNotNullExpressionValue(privacyPolicyText, "getString(...)");
           String bulletText = tvDisclaimerDescThree.getContext().getString(R.string.disclaimer_bullet_three_desc_new);
             Checks.checkNotNullExpressionValue(bulletText, "getString(...)");
             // The privacy policy text fills the first placeholder of the bullet string and the
             // terms text fills the second.
             String formattedText = String.format(bulletText, Arrays.copyOf(new Object[]{privacyPolicyText, termsConditionText}, 2));
          Checks.checkNotNullExpressionValue(formattedText, "format(...)");
            SpannableString spannableString = new SpannableString(formattedText);
            // The terms span and the privacy span are made with variants 1 and 0 of LegalLinkSpan,
            // both bound to the same TextView.
            LegalLinkSpan termsConditionSpan = new LegalLinkSpan(tvDisclaimerDescThree, 1);
            LegalLinkSpan privacyPolicySpan = new LegalLinkSpan(tvDisclaimerDescThree, 0);
            // Each span covers the first place its text appears in the formatted string: start
            // plus length. For example, privacy text found at 40 with length 14 gets the range 40
            // to 54. Both texts must appear in the formatted string for the span ranges to be
            // valid.
            int indexOfPrivacy = StringUtils.indexOf(formattedText, privacyPolicyText, 0, false, 6);
            spannableString.setSpan(privacyPolicySpan, indexOfPrivacy, privacyPolicyText.length() + StringUtils.indexOf(formattedText, privacyPolicyText, 0, false, 6), 33);
            int indexOfTerms = StringUtils.indexOf(formattedText, termsConditionText, 0, false, 6);
            spannableString.setSpan(termsConditionSpan, indexOfTerms, termsConditionText.length() + StringUtils.indexOf(formattedText, termsConditionText, 0, false, 6), 33);
           tvDisclaimerDescThree.setText(spannableString);
         // Without LinkMovementMethod, the TextView would not send taps to the clickable spans.
         tvDisclaimerDescThree.setMovementMethod(LinkMovementMethod.getInstance());
     } else {
            Checks.throwUninitializedProperty("bindingGDPRActivity");
       throw null;
       }
  }

    @Override
    public final void onNewIntent(Intent intent) {
        // An intent given to an existing instance arrives here, not in onCreate, so the
        // notification event is logged here as well.
        Checks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
       boolean isRandomNotification = intent.getBooleanExtra("randomNotification", false);
      if (isRandomNotification) {
            AnalyticsLogger.logEvent(this, "random_notification_click");
        }
 }
}
