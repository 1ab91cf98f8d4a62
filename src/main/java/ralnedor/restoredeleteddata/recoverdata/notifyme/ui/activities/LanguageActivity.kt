/*
 * onCreate reads the stored language code, finds its position in the list, hands the list and
 * position to the adapter, and wires back, Done and list callbacks that receive this activity and
 * use its public fields. refresh saves selectedCode and replaces the whole task with the apps
 * screen while firstApp is null, otherwise with the main screen.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions2.BackClickListener
import app.actions2.LanguageActivityHolder
import app.actions2.LanguageCallback
import app.actions2.LanguageLoadCoroutine
import app.adapters.LanguageAdapter
import app.statuses.AppsViewModel
import kotlinx.coroutines.Dispatchers
import models.LanguageItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import prineria.NativeAdActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import s4.ContextWrapperFactory

/**
 * Language picker: lists the languages with the current one ticked; Done stores the picked code
 * where the locale wrapper reads it and restarts the screens in that language.
 */
class LanguageActivity : NativeAdActivity() {
    companion object {
        @JvmField
        var REQUEST_CODE = 0
    }

    @JvmField var selectedLanguage: LanguageItem? = null
    @JvmField var selectedPosition = 0
    @JvmField var selectedCode = ""
    @JvmField var languageAdapter: LanguageAdapter? = null
    @JvmField var firstApp: AppsEntity? = null
    @JvmField val appsViewModel: Lazy<AppsViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        val languages = com.google.android.play.core.appupdate.b_2.r()
        selectedCode = ContextWrapperFactory.languageCode(this)
        // A stored code that matches no item gives -1, which coerceAtLeast turns into 0, so the
        // first language is preselected.
        selectedPosition = languages.indexOfFirst { it.code == selectedCode }.coerceAtLeast(0)
        selectedLanguage = languages[selectedPosition]
        // selectedCode is then taken from the chosen item, so an unmatched stored code is replaced
        // by the first item's code before Done can save it.
        selectedCode = selectedLanguage?.code ?: ""
        languageAdapter = LanguageAdapter(this, LanguageActivityHolder(this)).apply {
            this.languages = languages
            // The adapter starts from the same position as the activity, so the tick shown matches
            // selectedPosition.
            this.selectedPosition = this@LanguageActivity.selectedPosition
        }
        findViewById<RecyclerView>(R.id.rv_languages)!!.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = languageAdapter
        }
        findViewById<View>(R.id.iv_back_language)!!.setOnClickListener(BackClickListener(this, 0))
        val refresh = LanguageCallback(this, 0)
        findViewById<View>(R.id.tv_done_language)!!.setOnClickListener { refresh() }
        // The view model is made on the main thread; the coroutine below reads it on IO.
        appsViewModel.value
        mh.a_2.w0(lifecycleScope, Dispatchers.IO, 0, LanguageLoadCoroutine(this, null), 2)
    }

    /** Stores the picked language and opens the app's first screen again in that language. */
    fun refresh() {
        ContextWrapperFactory.saveLanguageCode(this, selectedCode)
        // This is the same choice SplashActivity.openNextScreen makes when no premium screen is
        // wanted.
        val next = if (firstApp == null) {
            Intent(this, AppsActivity::class.java).putExtra("is_from_splash_to_apps", true)
        } else {
            Intent(this, MainActivity::class.java)
        }
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so no screen built
        // before the change is left to go back to.
        startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
