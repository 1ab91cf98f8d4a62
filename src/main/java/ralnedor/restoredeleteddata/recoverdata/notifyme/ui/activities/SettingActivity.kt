/*
 * onCreate binds the layout, sets both switches from the "notification" and "auto_save"
 * preferences, and attaches listeners and handlers that receive this activity and a kind number
 * choosing their action. It then runs SettingClickHandler kind 2 once, shows the version, decides
 * what happens to the premium and consent rows, starts a background check on IO and loads a native
 * ad into the bound container. onResume refreshes the shown language name each time the screen
 * comes back.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.actions2.PrivacyOptionsAction
import app.actions2.SettingClickHandler
import app.actions2.SettingsCheckedListener
import app.actions2.SettingsClickListener
import app.actions2.SettingsDialogCallback
import app.actions2.WhatsAppCheckCoroutine
import app.ads.AdConfigManager
import app.databinding.SettingsBinding
import app.statuses.AppsViewModel
import app.ui.ConsentManager
import com.google.android.ump.ConsentInformation
import com.nabinbhandari.android.permissions.Permissions
import dialogs.ChatBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lf.PreferenceStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import prineria.NativeAdActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import s4.ContextWrapperFactory

/**
 * Settings: status notification and auto-save switches, notification-service restart, language,
 * theme, info, share, rate, consent options, privacy and terms links, and the premium row.
 */
class SettingActivity : NativeAdActivity() {
    companion object {
        @JvmField
        var requestCode = 0

        /** Asks for POST_NOTIFICATIONS; the handler stores the switch that asked and starts the service. */
        @JvmStatic
        fun showPermissionPrompt(activity: SettingActivity, context: SettingActivity, notification: Boolean, autoSave: Boolean, mask: Int) {
            // Only POST_NOTIFICATIONS is asked for; both flags are passed unchanged to
            // SettingsDialogCallback, the handler given to Permissions.check.
            Permissions.check(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), null,
                SettingsDialogCallback(activity, 1, context, notification, autoSave))
        }
    }

    @JvmField var notificationSwitch: Switch? = null
    @JvmField var autoSaveSwitch: Switch? = null
    @JvmField var currentSwitch: CompoundButton? = null
    @JvmField var bottomSheetDialog: ChatBottomSheetDialog? = null
    lateinit var clNotification: View
    lateinit var clAutoSave: View
    lateinit var clPremium: View
    lateinit var clUpdateConsent: View
    lateinit var selectedThemeText: TextView
    lateinit var rateUsSetting: View
    @JvmField var consentInformation: ConsentInformation? = null
    @JvmField val appsViewModelLazy: Lazy<AppsViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Read once here: the switches show the values stored at creation and are not re-read in
        // onResume.
        val prefs = PreferenceStore.getInstance(this).prefs
        clNotification = findViewById<View>(R.id.cl_notificationLayout)!!
        clAutoSave = findViewById<View>(R.id.cl_autoDownloadLayout)!!
        clPremium = findViewById<View>(R.id.cl_premiumLayout)!!
        clUpdateConsent = findViewById<View>(R.id.cl_update_consent_setting)!!
        selectedThemeText = findViewById<TextView>(R.id.selectedTheme)!!
        rateUsSetting = findViewById<View>(R.id.cl_rate_us_setting)!!
        notificationSwitch = findViewById<Switch>(R.id.new_notify_check)!!.apply {
            // The stored state is applied before the listener is attached, so restoring it does
            // not fire SettingsCheckedListener.
            isChecked = prefs.getBoolean("notification", false)
            setOnCheckedChangeListener(SettingsCheckedListener(this@SettingActivity, 0))
        }
        autoSaveSwitch = findViewById<Switch>(R.id.auto_save_check)!!.apply {
            // Same order as above for the auto-save switch: value first, listener second.
            isChecked = prefs.getBoolean("auto_save", false)
            setOnCheckedChangeListener(SettingsCheckedListener(this@SettingActivity, 1))
        }

        findViewById<View>(R.id.iv_back_img_setting)!!.setOnClickListener(SettingsClickListener(this, 0))
        findViewById<View>(R.id.cl_language)!!.setOnClickListener(SettingsClickListener(this, 1))
        findViewById<View>(R.id.cl_restartServiceLayout)!!.setOnClickListener(SettingsClickListener(this, 2))
        // Ids map to SettingClickHandler kinds; the premium button and the premium row both map to
        // kind 0, so either one triggers the same action.
        val clicks = mapOf(R.id.tv_premium_btn to 0, R.id.cl_premiumLayout to 0, R.id.cl_privacy_policy to 3,
            R.id.cl_terms_condition to 4, R.id.cl_rate_us_setting to 5, R.id.cl_app_infoTextLayout to 6,
            R.id.cl_shareTextLayout to 7, R.id.cl_themeLayout to 8)
        for ((id, kind) in clicks) {
            // Each handler is built once per view, outside the click lambda, and reused on every
            // click.
            val handler = SettingClickHandler(this, kind)
            findViewById<View>(id)!!.setOnClickListener { handler() }
        }
        val privacyOptions = PrivacyOptionsAction(this)
        clUpdateConsent.setOnClickListener { privacyOptions() }

        // Kind 2 runs once at creation, without any click.
        SettingClickHandler(this, 2).invoke()
        findViewById<TextView>(R.id.tv_version)!!.text =
            getString(R.string.version_label) + " " + packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

        val consentManager = ConsentManager.getInstance(this)
        consentInformation = consentManager.consentInformation
        // Premium takes precedence: kind 1 runs and the consent row keeps its layout visibility;
        // only for non-premium users is the row hidden, and then only when the consent manager
        // says privacy options are not required.
        if (prefs.getBoolean("is_premium", false)) {
            SettingClickHandler(this, 1).invoke()
        } else if (!consentManager.isPrivacyOptionsRequired) {
            clUpdateConsent.visibility = View.GONE
        }

        // The view model is made on the main thread; the coroutine below reads it on IO.
        appsViewModelLazy.value
        // lifecycleScope ties the check to this activity, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { WhatsAppCheckCoroutine(this@SettingActivity).run() }
        NativeAdActivity.`showNativeAd$default`(this, AdConfigManager.NATIVE_AD_NOTIFICATIONS_X, binding.nativeAdContainerMain, null, null, false, 28)
    }

    /** Shows the stored language (it may have changed in LanguageActivity). */
    override fun onResume() {
        super.onResume()
        val code = ContextWrapperFactory.languageCode(this)
        // A code that matches no language leaves the label as it was, since firstOrNull then gives
        // null.
        com.google.android.play.core.appupdate.b_2.r().firstOrNull { it.code == code }?.let {
            findViewById<TextView>(R.id.tv_language_name)!!.text = it.primaryText
        }
    }
}
