/*
 * Sets up process-wide state at startup: a context wrapper before the base context is attached,
 * billing listeners, the night mode, the ad and Adjust SDKs, notification channels, the Koin
 * container and a background load of installed apps. The companion holds mutable flags and native
 * ad references that other screens read and write directly, and some flags are exposed again under
 * other names. onCreate runs its steps in one fixed order on the main thread and returns before
 * the installed-app load finishes.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.ads.AdManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.applovin.impl.av
import com.monetization.ads.exo.drm.s_2
import prineria.ServiceProviderLambda as LazyInitializer
import prineria.loadInstalledApps
import app.statuses.AppsViewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import gg.CoroutineDispatchers
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException as KoinAlreadyStartedException
import ia.NotificationChannels
import lf.PreferenceStore
import mh.CoroutineLauncher
import app.actions2.ContextClickListener
import app.actions2.ContextHolder
import app.startup.EagerInstanceStarter as KoinAppSetup
import s4.ContextWrapperFactory
import s4.DelayedTask
import tg.d1_2 as KoinStartupDeclaration
import v2.ScanAppTypeWorker

class AppDelegate : Application() {
    companion object {
        @JvmField
        var adsManager: DelayedTask? = null
        @JvmField
        var isNetworkAvailable = false
        @JvmField
        var isSplashShown = false
        @JvmField
        var isAdLoaded = false
        @JvmField
        var isInForeground = false
        @JvmField
        var contextHelper: ContextWrapperFactory? = null
        @JvmField
        var appMode = "normal"
        /** Remote-config flag of the main screen: no rating prompt on exit. */
        @JvmField
        var isExitRatingDisabled = false
        /** The status-saver flag, as the main screen's permission step reads it (the service is kept while it is on). */
        @JvmStatic
        val skipPrompt: Boolean
            get() = isInForeground
        /** The native ad a main-screen tab shows (status and media tabs; the chats tab), destroyed before the next. */
        @JvmField
        var currentAd: com.google.android.gms.ads.nativead.NativeAd? = null
        @JvmField
        var currentNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

        /** The names other screens read these values under. */
        @JvmStatic
        val isStatusSaverEnabled: Boolean
            get() = isInForeground
        /**
         * isStatusSaverEnabled and skipPrompt both return isInForeground, so they always agree,
         * and updateType is always the current appMode ("normal" until it is set elsewhere).
         */
        @JvmStatic
        val updateType: String
            get() = appMode
        /**
         * Reads isNetworkAvailable, so any write to that flag changes what openChatEnabled
         * reports.
         */
        @JvmStatic
        val openChatEnabled: Boolean
            get() = isNetworkAvailable

    }

    /**
     * Built on first access under a lock, so concurrent first reads get one instance; the cast
     * throws ClassCastException if the lambda returns another type.
     */
    val appViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyInitializer(this, 0)() as AppsViewModel }




    /**
     * Runs before onCreate; only the first base context creates the wrapper, and later calls keep
     * the existing one.
     */
    override fun attachBaseContext(base: android.content.Context) {
        if (contextHelper == null)
            contextHelper = ContextWrapperFactory(base)

        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Safe-call, so a configuration change before the wrapper exists is ignored.
        contextHelper?.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        val tag ="TAG"
        Log.d(tag, "app-onCreate: ")
        //---------- Billing -------------

        val listOfPurchasedKey = listOf(getString(R.string.in_app_key))
        val listOfSubscriptionKey =
            listOf(getString(R.string.in_app_key_yearly), getString(R.string.in_app_key_monthly))
        // One one-time purchase key and two subscription keys (yearly, monthly) come from string
        // resources.
        ScanAppTypeWorker(
            this,
            listOfPurchasedKey,
            listOfSubscriptionKey
        ).apply {
            // Every process start writes is_premium = false into "app_db"; apply() writes
            // asynchronously, so a read right after may still see the old value.
            getSharedPreferences("app_db", Context.MODE_PRIVATE).edit()
                .putBoolean("is_premium", false).apply()

            listeners().clickListeners.add(
                ContextClickListener(
                    this@AppDelegate, 1
                )
            )
            listeners().contextHolders.add(
                ContextHolder(
                    this@AppDelegate, 1
                )
            )
        }

        // Default 0 means an unset preference follows the system theme.
        val themeType = PreferenceStore.getInstance(this).prefs.getInt("dl_theme_type", 0)
        // 1 and 2 are MODE_NIGHT_NO and MODE_NIGHT_YES, and -1 is MODE_NIGHT_FOLLOW_SYSTEM; any
        // other stored value leaves the default night mode unchanged.
        when (themeType) {
            1 -> AppCompatDelegate.setDefaultNightMode(1)
            2 -> AppCompatDelegate.setDefaultNightMode(2)
            0 -> AppCompatDelegate.setDefaultNightMode(-1)
        }
        AdManager.init(this, false, null)
        val appToken = getString(R.string.Adjust_App_Token)
        val facebookAppId = getString(R.string.facebook_app_id)
        // All settings go on the config before Adjust.initSdk reads it.
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        config.setOnDeferredDeeplinkResponseListener(s_2(29))
        config.setFbAppId(facebookAppId)

        Adjust.initSdk(config)
        Log.d("AdjustSDK", "Adjust SDK Initialized")
        // Notification channels exist only from API 26; older devices skip all three blocks.
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            av.B()
            val channel = NotificationChannels.createPrimaryChannel()
            // The nullable cast means a missing service just skips this channel.
            val notificationManager =
                getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            av.B()
            val channel = NotificationChannels.createSecondaryChannel()
            val notificationManager =
                getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }

        // The readable and foreground channels share one manager lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            av.B()
            val readableChannel = NotificationChannels.createReadableChannel()
            notificationManager.createNotificationChannel(readableChannel)

            av.B()
            val foregroundChannel = NotificationChannels.createForegroundChannel()
            notificationManager.createNotificationChannel(foregroundChannel)
        }


        // The declaration is built outside the lock and applied to the container inside it.
        val koinDeclaration = KoinStartupDeclaration(this, 7)
        // The check and the start in GlobalContext happen under one lock, so two starts cannot both
        // see null. A second start in the same process throws.
        synchronized(GlobalContext) {
            val koinApp = KoinAppSetup()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAlreadyStartedException("A Koin Application has already been started")
            }
            // The container is registered globally first, then the declaration runs on it, and
            // finishStartup is called last.
            GlobalContext.startKoin(koinApp.koin)
            koinDeclaration.invoke(koinApp)
            koinApp.finishStartup()
        }

        val pref: SharedPreferences = PreferenceStore.getInstance(this).prefs
        // Read once per start, with 0 when unset, and passed into the background load.
        val indexOfItem =
            pref.getLong(
                "index_of_item",
                0L
            )
        // The empty list is captured by the launched task and filled by loadInstalledApps on the
        // background dispatcher; onCreate does not wait for it.
        ArrayList<AppsEntity>().apply {

            CoroutineLauncher.launch(
                CoroutineLauncher.scope(CoroutineDispatchers.background),null, 0, { loadInstalledApps(this@AppDelegate, indexOfItem, this@apply) }, 3
            )
        }
    }

}
