package fr.sydetia.rituel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.AppNavigation
import unnamed.HabitRepository
import unnamed.KoinResolver
import unnamed.SettingsStateHolder
import unnamed.UiHost

/** The app's one activity: its content is the navigation between the screens, opening on the habit list. */
class MainActivity : Activity() {
    /** What the screens read and change. */
    lateinit var repository: HabitRepository

    lateinit var navigation: AppNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = KoinResolver(-1, this).invoke() as HabitRepository
        navigation = AppNavigation(this)
        // The settings' exports write to a document the user picks.
        navigation.settings.onRequestDocument = { kind ->
            startActivityForResult(SettingsStateHolder.documentIntent(kind as Int), DOCUMENT + kind); Unit
        }
        setContentView(UiHost(this).apply { setContent(navigation) })
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (!navigation.back()) super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val kind = requestCode - DOCUMENT
        val uri = data?.data
        if ((kind == SettingsStateHolder.JSON || kind == SettingsStateHolder.ZIP) && resultCode == RESULT_OK && uri != null) {
            navigation.settings.onDocumentCreated(kind, uri)
        }
    }

    companion object {
        /** Request codes of the document pickers: this plus the export's kind. */
        const val DOCUMENT = 40
    }
}
