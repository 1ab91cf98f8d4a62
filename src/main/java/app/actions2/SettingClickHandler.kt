/*
 * Dispatches a settings screen click by the numeric id fixed at construction, and invoke lets an
 * instance serve as a no-argument function. Ids 0 to 7 each run one action: opening the premium or
 * info screen, hiding the premium rows, applying the theme text, opening an external page, rating,
 * or sharing. Any other id builds a theme picker bottom sheet. That sheet highlights the theme
 * stored under dl_theme_type and gives each option row an OptionClickListener carrying the dialog,
 * the stored theme and the row's index.
 */
package app.actions2

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.OptionClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialogs.ChatBottomSheetDialog as BottomSheetDialog
import com.google.android.play.core.appupdate.AppUtils
import mh.CoroutineLauncher
import lf.PreferenceStore
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.InfoActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity

/**
 * Each instance runs only the action chosen by clickId. Any id outside 0 to 7, including a
 * negative one, falls to the else branch and opens the theme sheet.
 */
class SettingClickHandler(
    private val activity: SettingActivity,
    private val clickId: Int
) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    /**
     * Public, so callers can trigger the action directly as well as through invoke.
     */
    fun handleClick() {
        when (clickId) {
            0 -> activity.startActivity(Intent(activity, PremiumActivity::class.java))
            1 -> {
                // Both rows are hidden together and nothing in this class shows them again.
                activity.clPremium.visibility = View.GONE
                activity.clUpdateConsent.visibility = View.GONE
            }
            2 -> AppUtils.setThemeText(activity, activity.selectedThemeText)
            3 -> {
                // CoroutineLauncher.setFlag(activity, false) runs before every action that leaves
                // for outside content (ids 3, 4, 5 and 7). It does not run before the in-app
                // screens started by ids 0 and 6.
                CoroutineLauncher.setFlag(activity, false)
                AppUtils.openUrl(activity, "https://policies.example/privacy")
            }
            4 -> {
                CoroutineLauncher.setFlag(activity, false)
                AppUtils.openUrl(activity, "https://policies.example/terms")
            }
            5 -> {
                CoroutineLauncher.setFlag(activity, false)
                AppUtils.openRateUs(activity, activity.rateUsSetting)
            }
            6 -> {
                AnalyticsLogger.logEvent(activity, "settings_remember_and_limitations")
                activity.startActivity(Intent(activity, InfoActivity::class.java))
            }
            7 -> {
                CoroutineLauncher.setFlag(activity, false)
                AnalyticsLogger.logEvent(activity, "settings_share_app")
                // Any exception from building the intent or starting the chooser is caught, so the
                // settings screen stays as it was.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    // The text starts with a newline and has a blank line before the store link.
                    // It passes through CoroutineLauncher.plainText before being attached.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        CoroutineLauncher.plainText("\n" + "Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=ralnedor.restoredeleteddata.recoverdata.notifyme")
                    )
                    // createChooser makes the system show the app picker with this title on every
                    // share, rather than reusing a remembered default.
                    activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {
                    "" + e.toString()
                }
            }
            else -> {
                AnalyticsLogger.logEvent(activity, "settings_themes_opened")
                val view = activity.layoutInflater.inflate(R.layout.theme_selection_bottom_sheet, null)
                val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
                dialog.setContentView(view)

                val systemDefaultIcon = view.findViewById<ImageView>(R.id.iv_system_default_icon)!!
                val lightModeIcon = view.findViewById<ImageView>(R.id.iv_light_mode_select)!!
                val darkModeIcon = view.findViewById<ImageView>(R.id.iv_dark_mode_select)!!

                val systemDefaultCheck = view.findViewById<ImageView>(R.id.iv_system_default_check)!!
                val lightModeCheck = view.findViewById<ImageView>(R.id.iv_light_mode_check)!!
                val darkModeCheck = view.findViewById<ImageView>(R.id.iv_dark_mode_check)!!

                val systemDefaultText = view.findViewById<TextView>(R.id.tv_system_default)!!
                val lightModeText = view.findViewById<TextView>(R.id.tv_light_mode_filter)!!
                val darkModeText = view.findViewById<TextView>(R.id.tv_dark_mode_filter)!!

                val systemDefaultLayout = view.findViewById<RelativeLayout>(R.id.rl_system_default_select)!!
                val lightModeLayout = view.findViewById<RelativeLayout>(R.id.rl_light_mode_select)!!
                val darkLayout = view.findViewById<RelativeLayout>(R.id.rl_dark_select)!!

                // Defaults to 0, so with nothing stored the system default row is highlighted.
                // Values 0, 1 and 2 map to the system default, light and dark rows; any other
                // stored value highlights none of them.
                val selectedTheme = PreferenceStore.get(activity).sharedPreferences.getInt("dl_theme_type", 0)
                val behavior = dialog.behavior
                // Same expanded, no-half-height setup as the delete sheets, so the picker opens
                // fully at once.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true

                when (selectedTheme) {
                    0 -> {
                        systemDefaultText.setTextColor(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        systemDefaultIcon.setColorFilter(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        systemDefaultCheck.setImageResource(R.drawable.ic_language_check)
                    }
                    1 -> {
                        lightModeText.setTextColor(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        lightModeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        lightModeCheck.setImageResource(R.drawable.ic_language_check)
                    }
                    2 -> {
                        darkModeText.setTextColor(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        darkModeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.theme_selected_color))
                        darkModeCheck.setImageResource(R.drawable.ic_language_check)
                    }
                }

                // The option indexes 0, 1 and 2 use the same numbering as the highlight cases
                // above. The stored theme is read once, before the sheet opens, and that value
                // goes to every listener.
                systemDefaultLayout.setOnClickListener(OptionClickListener(dialog, activity, selectedTheme, 0))
                lightModeLayout.setOnClickListener(OptionClickListener(dialog, activity, selectedTheme, 1))
                darkLayout.setOnClickListener(OptionClickListener(dialog, activity, selectedTheme, 2))
                dialog.show()
            }
        }
    }
}
