/*
 * Drives the settings screen on Robolectric, with the repository and state holder taken from
 * Koin's global context. It seeds one two-per-week habit checked on the latest Sunday, then flips
 * the week-start switch and asks the holder's calculator whether that check-in falls in the week
 * of the following Monday. It then runs each export through a faked document-picker result and
 * checks each written file, plus the message for the JSON exports.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Switch
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : ScreenRunner() {
    @Test
    fun switchingTheWeekStartMovesAWeeklyPeriodAndBothExportsWriteTheirFiles() {
        val repository = GlobalContext.get().get<HabitRepository>()
        // previousOrSame gives today when today is a Sunday, so the check-in is never in the
        // future.
        val sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        runBlocking {
            val weekly = Habit(name = "Nager", frequency = Frequency.TIMES_PER_WEEK, frequencyValue = 2, startDay = sunday.minusDays(14).toEpochDay())
            repository.saveValue(repository.saveHabit(weekly, emptyList()), sunday, 1.0)
        }
        val holder = GlobalContext.get().get<SettingsStateHolder>()
        start()
        tap("Settings")
        fun state() = holder.notes.value as HabitProgressCalculator?
        until { state()?.checkmarksByHabit?.isNotEmpty() == true }
        // Monday weeks: the Sunday's check-in belongs to the week before Monday's.
        val habit = state()!!.habits.single()
        assertEquals(0, state()!!.countDoneInPeriod(habit, sunday.plusDays(1)))
        assertTrue(texts().any { it.startsWith("First day of the week: Monday") })

        tap(views().filterIsInstance<Switch>().single())
        until { state()?.firstDayOfWeek == DayOfWeek.SUNDAY }
        // With Sunday weeks, that Sunday opens the Monday's week, so its one check-in now counts.
        assertEquals(1, state()!!.countDoneInPeriod(habit, sunday.plusDays(1)))
        assertTrue(texts().any { it.startsWith("First day of the week: Sunday") })

        // Each export asks the picker for a document of its type, then writes the one it returns.
        val dir = activity.cacheDir
        fun export(button: String, type: String, file: File) {
            // Cleared first, so the wait below ends only on this export's own message.
            holder.message.value = null
            tap(button)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, type), listOf(request.intent.action, request.intent.type))
            // The result is delivered as if the picker had returned this file's Uri, with no real
            // picker shown.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            until { holder.message.value != null }
        }
        export("Export JSON", "application/json", File(dir, "habits.json"))
        assertTrue(File(dir, "habits.json").readText().contains("\"name\": \"Nager\""))
        assertTrue(texts().contains("Export saved"))

        export("Back up as ZIP", "application/zip", File(dir, "backup.zip"))
        ZipFile(File(dir, "backup.zip")).use { assertTrue(it.getEntry("database.db").size > 0) }

        // Nothing here creates the missing folder, so this export is expected to fail.
        export("Export JSON", "application/json", File(dir, "missing/habits.json"))
        assertTrue(texts().any { it.startsWith("Export failed") })
    }
}
