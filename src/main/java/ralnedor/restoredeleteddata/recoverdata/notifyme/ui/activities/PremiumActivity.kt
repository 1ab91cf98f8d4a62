package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import app.actions2.LoadPremiumStatus
import app.actions2.PremiumClickListener
import app.actions2.PremiumSnackAction
import app.callbacks.SwitchableCallback
import app.statuses.AppsViewModel
import kotlinx.coroutines.Dispatchers
import lf.PreferenceStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import prineria.NativeAdActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import v2.ScanAppTypeWorker

/**
 * The premium plans. Buying goes through the billing client the application started; once it
 * reports an owned product or subscription, premium is stored and the screen is left.
 */
class PremiumActivity : NativeAdActivity() {
    companion object {
        @JvmField
        var DEFAULT_VALUE = 0
    }

    @JvmField var isSubscribed = false
    @JvmField var appsEntity: AppsEntity? = null
    @JvmField val appsViewModel: Lazy<AppsViewModel> = viewModel()
    lateinit var vSnack: View

    private var fromSplash = false
    private var selectedProduct = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        AnalyticsLogger.logEvent(this, "premium_screen_opened")
        fromSplash = intent?.getBooleanExtra("is_from_splash", false) ?: false
        vSnack = findViewById<View>(R.id.vSnack)!!
        selectedProduct = getString(R.string.in_app_key_yearly)
        findViewById<RadioGroup>(R.id.rg_plans)!!.setOnCheckedChangeListener { _, checkedId ->
            selectedProduct = getString(
                when (checkedId) {
                    R.id.rb_lifetime -> R.string.in_app_key
                    R.id.rb_monthly -> R.string.in_app_key_monthly
                    else -> R.string.in_app_key_yearly
                }
            )
        }
        findViewById<View>(R.id.iv_close_premium)!!.setOnClickListener(PremiumClickListener(this, 0))
        findViewById<View>(R.id.tv_not_now)!!.setOnClickListener(PremiumClickListener(this, 1))
        val buy = PremiumSnackAction(this, 1)
        findViewById<View>(R.id.btn_continue_premium)!!.setOnClickListener { buy() }
        val onSubscription = SwitchableCallback(this, 11)
        ScanAppTypeWorker.getInstance()?.subscribed?.observe(this, Observer { onSubscription.invoke(it) })
        // The view model is made on the main thread; the coroutine below reads it on IO.
        appsViewModel.value
        mh.a_2.w0(lifecycleScope, Dispatchers.IO, 0, LoadPremiumStatus(this, null), 2)
    }

    /** Starts the purchase of the chosen plan; without a ready billing client it says so. */
    fun onPremiumAction() {
        val billing = ScanAppTypeWorker.getInstance()
        if (billing == null || !billing.isReady || !billing.launchPurchaseFlow(this, selectedProduct)) {
            PremiumSnackAction(this, 0).invoke()
        }
    }

    /** A product or subscription is owned: premium is on and the screen is left. */
    fun onSubscribed() {
        PreferenceStore.getInstance(this).putBoolean("is_premium", true)
        AnalyticsLogger.logEvent(this, "premium_purchased")
        onBackPressed()
    }

    /** From the splash the app goes on to its first screen; otherwise back to where it came from. */
    override fun onBackPressed() {
        if (fromSplash) {
            val next = if (appsEntity == null) {
                Intent(this, AppsActivity::class.java).putExtra("is_from_splash_to_apps", true)
            } else {
                Intent(this, MainActivity::class.java)
            }
            startActivity(next)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
