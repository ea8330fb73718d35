package unnamed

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

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : ScreenRunner() {
    @Test
    fun switchingTheWeekStartMovesAWeeklyPeriodAndBothExportsWriteTheirFiles() {
        val repository = GlobalContext.get().get<HabitRepository>()
        val sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        runBlocking {
            val weekly = Habit(name = "Nager", frequency = Frequency.TIMES_PER_WEEK, frequencyValue = 2, startDay = sunday.minusDays(14).toEpochDay())
            repository.saveValue(repository.saveHabit(weekly, emptyList()), sunday, 1.0)
        }
        val holder = GlobalContext.get().get<SettingsStateHolder>()
        // The settings destination (StaticTextContent's content kind) shows the screen of the holder Koin keeps.
        start(Lambda1 { composer, _ -> StaticTextContent(3).invoke(UiScope.NONE, composer, 0) })
        val requested = mutableListOf<Any?>()
        holder.onRequestDocument = oo0 { requested.add(it) }
        fun state() = holder.notes.value as HabitProgressCalculator?
        until { state()?.checkmarksByHabit?.isNotEmpty() == true }
        // Monday weeks: the Sunday's check-in belongs to the week before Monday's.
        val habit = state()!!.habits.single()
        assertEquals(0, state()!!.countDoneInPeriod(habit, sunday.plusDays(1)))
        assertTrue(texts().any { it.startsWith("First day of the week: Monday") })

        tap(views().filterIsInstance<Switch>().single())
        until { state()?.firstDayOfWeek == DayOfWeek.SUNDAY }
        assertEquals(1, state()!!.countDoneInPeriod(habit, sunday.plusDays(1)))
        assertTrue(texts().any { it.startsWith("First day of the week: Sunday") })

        val dir = activity.cacheDir
        tap("Export JSON")
        holder.onDocumentCreated(requested.single() as Int, Uri.fromFile(File(dir, "habits.json")))
        until { holder.message.value != null }
        assertTrue(File(dir, "habits.json").readText().contains("\"name\": \"Nager\""))
        assertTrue(texts().contains("Export saved"))

        holder.message.value = null
        tap("Back up as ZIP")
        holder.onDocumentCreated(requested[1] as Int, Uri.fromFile(File(dir, "backup.zip")))
        until { holder.message.value != null }
        assertEquals(listOf(SettingsStateHolder.JSON, SettingsStateHolder.ZIP), requested)
        ZipFile(File(dir, "backup.zip")).use { assertTrue(it.getEntry("database.db").size > 0) }

        holder.onDocumentCreated(SettingsStateHolder.JSON, Uri.fromFile(File(dir, "missing/habits.json")))
        until { holder.message.value != "Export saved" }
        assertTrue(texts().any { it.startsWith("Export failed") })
    }
}
