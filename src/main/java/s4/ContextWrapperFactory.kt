package s4

import android.content.Context
import android.content.res.Configuration
import lf.PreferenceStore
import java.util.Locale

/**
 * Runs the app in the language picked in LanguageActivity: the language code is kept in the
 * "app_db" preferences under [KEY_LANGUAGE]; an empty code follows the system language.
 */
class ContextWrapperFactory(@Suppress("UNUSED_PARAMETER") base: Context) {
    companion object {
        const val KEY_LANGUAGE = "selected_language_code"

        @JvmStatic
        fun languageCode(context: Context): String =
            PreferenceStore.getInstance(context).prefs.getString(KEY_LANGUAGE, "") ?: ""

        @JvmStatic
        fun saveLanguageCode(context: Context, code: String) {
            PreferenceStore.getInstance(context).prefs.edit().putString(KEY_LANGUAGE, code).apply()
        }
    }

    /** Returns a context whose configuration has the chosen locale (or [base] when none). */
    fun wrap(base: Context): Context {
        val code = languageCode(base)
        if (code.isEmpty()) return base
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    /** Keeps the chosen locale in the application's resources after a configuration change. */
    fun onConfigurationChanged(context: Context) {
        val code = languageCode(context)
        if (code.isEmpty()) return
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
