package unnamed

import android.content.Context
import android.net.Uri
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

private fun text(composer: UiComposer, text: String) =
    Texts.text(text, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

/** Writes [holder]'s export of [kind] to [uri] off the main thread, then tells whether it is done or failed in the holder's message. */
fun export(holder: SettingsStateHolder, kind: Int, uri: Uri) {
    val koin = GlobalContext.get()
    ScopeProvider.scopeOf(holder).launch {
        val done = runCatching {
            withContext(Dispatchers.IO) {
                if (kind == SettingsStateHolder.JSON) exportHabitsJson(koin.get(), uri) else exportZipBackup(koin.get(), uri)
            }
        }
        val context = koin.get<Context>()
        holder.message.value = done.fold({ context.getString(R.string.export_done) }, { context.getString(R.string.export_failed, it.message) })
    }
}

/** The settings screen: its title, the first day of the week with its switch, the JSON export and the ZIP backup, and the last export's outcome. */
class SettingsContent(@JvmField val holder: SettingsStateHolder) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Compose
        val settings = holder.preferences.value as AppSettings
        c.open("column", null)
        StaticTextContent.SUBTITLE.invoke(UiScope.NONE, c, 0)
        c.open("row", null)
        text(c, c.context.getString(R.string.settings_first_day, settings.firstDayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        Switches.toggle(settings.weekStartsSunday, { checked: Any? -> holder.setWeekStartsSunday(checked as Boolean) }, null, true, null, c, 0)
        c.end(true)
        for ((kind, label) in listOf(SettingsStateHolder.JSON to R.string.action_export_json, SettingsStateHolder.ZIP to R.string.action_backup_zip)) {
            Buttons.textButton({ holder.requestDocument(kind) }, null, true, null, null, null,
                { inner: Any?, _: Any? -> text(inner as UiComposer, c.context.getString(label)) }, c, 0, 0)
        }
        (holder.message.value as String?)?.let { text(c, it) }
        c.end(true)
        return Unit
    }
}

/** The settings destination: the settings screen of the holder that Koin keeps. */
object Preview {
    fun Content(composer: Compose, changed: Int) {
        SettingsContent(GlobalContext.get().get()).invoke(composer, changed)
    }
}
