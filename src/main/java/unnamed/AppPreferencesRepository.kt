/*
 * Keeps the one week-start setting in the private "settings" SharedPreferences file and mirrors it
 * in a StateFlow. The flow starts from the stored value, or false when none is stored. Each setter
 * call writes the preference, then publishes a new AppSettings. exportJson serialises the flow's
 * current value under the same key.
 */
package unnamed

import android.content.Context
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/** The app's settings, kept in SharedPreferences and shown as a flow. */
class AppPreferencesRepository(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(AppSettings(preferences.getBoolean(WEEK_STARTS_SUNDAY, false)))

    @JvmField val settings: StateFlow<AppSettings> = state.asStateFlow()

    fun setWeekStartsSunday(weekStartsSunday: Boolean) {
        preferences.edit().putBoolean(WEEK_STARTS_SUNDAY, weekStartsSunday).apply()
        // apply writes asynchronously, so the flow changes at once while the disk write may still
        // be pending.
        state.value = AppSettings(weekStartsSunday)
    }

    fun exportJson(): String = JSONObject().put(WEEK_STARTS_SUNDAY, state.value.weekStartsSunday).toString()

    private companion object {
        const val WEEK_STARTS_SUNDAY = "weekStartsSunday"
    }
}

/**
 * Koin's SettingsRepository definitions resolve to this class.
 */
typealias SettingsRepository = AppPreferencesRepository

/** The settings' values: weeks start on Sunday or on Monday. */
data class AppSettings(@JvmField val weekStartsSunday: Boolean = false) {
    val firstDayOfWeek: DayOfWeek get() = if (weekStartsSunday) DayOfWeek.SUNDAY else DayOfWeek.MONDAY
}
