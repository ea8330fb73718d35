/*
 * Runs HabitRepository over a real database and settings under Robolectric. The first test
 * collects combinedFlow on a background dispatcher into a channel and waits, under timeouts, for
 * an emission that reflects every write, since emissions can show intermediate states. The other
 * tests check reminder de-duplication and replacement, sort order, the change callback, deletes
 * that cascade, how resume trims pauses, and that an entry row disappears once both its value and
 * its note are empty. Each test closes the connection afterwards.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import fr.sydetia.rituel.data.db.AppDatabase_Impl
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HabitRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = AppDatabase_Impl(context)
    private val settings = SettingsRepository(context)
    private val repository = HabitRepository(database, settings)
    private val today = LocalDate.now()

    @After
    fun close() = database.connection().db.close()

    /**
     * Every habit starts six days ago, so the seven values in the first test cover the days from
     * the start through today.
     */
    private fun habit(name: String) = Habit(name = name, startDay = today.minusDays(6).toEpochDay())

    @Test
    fun savedHabitsComeBackThroughTheCombinedFlowAfterEachWrite() = runBlocking {
        // UNLIMITED keeps send from suspending the collector while the test is busy writing.
        val states = Channel<HabitProgressCalculator>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.Default) { repository.combinedFlow.collect { states.send(it) } }
        // The first emission is the empty state from before any write.
        assertTrue(states.receive().habits.isEmpty())

        val walk = repository.saveHabit(habit("Marcher").copy(type = HabitType.QUANTITY, goal = 5.0, unit = "km", graceDays = 1), emptyList())
        val read = repository.saveHabit(habit("Lire"), emptyList())
        // Walked 5, 6, 2, 5, 5, nothing, then 5 today; read only today.
        listOf(5.0, 6.0, 2.0, 5.0, 5.0, 0.0, 5.0).forEachIndexed { i, km -> repository.saveValue(walk, today.minusDays(6L - i), km) }
        repository.saveValue(read, today, 1.0)
        repository.setArchived(read, true)

        val state = withTimeout(10_000) {
            var state = states.receive()
            // Keeps receiving until the last habit shows as archived and the checkmark lists
            // across all habits hold 7 items in total.
            while (state.habits.lastOrNull()?.archived != true || state.checkmarksByHabit.values.sumOf { it.size } < 7) state = states.receive()
            state
        }
        settings.setWeekStartsSunday(true)
        // The settings change must also flow through combinedFlow, so the loop waits for an
        // emission whose first day of the week is Sunday.
        withTimeout(10_000) { while (states.receive().firstDayOfWeek != DayOfWeek.SUNDAY) Unit }
        collector.cancelAndJoin()
        // A new SettingsRepository reads the stored value, which shows the setting outlives the
        // instance that wrote it.
        assertTrue(SettingsRepository(context).settings.value.weekStartsSunday)
        val (walking, reading) = state.habits
        assertEquals(listOf("Marcher" to false, "Lire" to true), state.habits.map { it.name to it.archived })
        // With goal 5 and one grace day, the two days before the partial one, the two after it and
        // today are done, and each single gap is bridged. That gives 5 for both current and
        // longest.
        assertEquals(StreakResult(5, 5, PeriodUnit.DAYS), state.getStreak(walking))
        // The 30-day range starts before the habit does, so only its seven days count: 5 done out
        // of 7.
        assertEquals(5f / 7, state.computeRateForRange(listOf(walking), today.minusDays(29), today)!!, 1e-6f)
        assertEquals(CheckStatus.PARTIAL, state.getStatus(walking, today.minusDays(4)))
        assertEquals(CheckStatus.DONE, state.getStatus(reading, today))
    }

    @Test
    fun savingReplacesRemindersAndDeletingTakesEveryRowOfTheHabit() = runBlocking {
        // The initial -1 tells "never called" apart from both an id and null.
        var changed: Long? = -1L
        repository.onHabitsChanged = { changed = it }
        // 540 is given twice and out of order, and is stored once, sorted as 480, 540.
        val first = repository.saveHabit(habit("Lire"), listOf(540, 480, 540))
        val second = repository.saveHabit(habit("Courir"), listOf(420))
        assertEquals(listOf(480, 540), repository.getEntryDays(first))
        // sortOrder is assigned 1 and 2 in the order the habits were saved.
        assertEquals(listOf(1, 2), listOf(first, second).map { repository.habit(it)!!.sortOrder })

        repository.saveHabit(repository.getHabit(first)!!.copy(name = "Lire 20 pages"), listOf(600))
        assertEquals("Lire 20 pages", repository.getHabit(first)!!.name)
        assertEquals(listOf(600), repository.getEntryDays(first))
        // The callback received the saved habit's id. After the delete below it is called with
        // null.
        assertEquals(first, changed)

        repository.saveEntry(first, today, "Chapitre 3")
        repository.addPause(first, today, null)
        repository.deleteHabit(first)
        assertNull(changed)
        assertNull(repository.getHabit(first))
        val db = database.connection()
        // Entries, pauses and reminders left after the delete all belong to second, whose reminder
        // 420 still exists.
        assertEquals(listOf(second), (DayEntryDao.all(db).map { it.habitId } + GlobalPauseDao.all(db).map { it.habitId } + ReminderDao.all(db).map { it.habitId }).distinct())
    }

    @Test
    fun resumingClosesRunningPausesOnYesterdayAndDropsThoseNotYetStarted() = runBlocking {
        val id = repository.saveHabit(habit("Méditer"), emptyList())
        val day = today.toEpochDay()
        // Sets up one pause that has ended, one running since ten days ago with no end, and one
        // starting today.
        repository.addPause(id, today.minusDays(20), today.minusDays(15))
        repository.addPause(id, today.minusDays(10), null)
        repository.addPause(id, today, today.plusDays(3))
        repository.resumeHabit(id, today)
        // The ended pause is untouched and the running one now ends yesterday. The pause starting
        // today had not started yet, so it is gone.
        assertEquals(listOf(day - 20 to day - 15, day - 10 to day - 1),
            database.pauseDao().getAllPauses().map { it.startEpochDay to it.endEpochDayInclusive })
    }

    @Test
    fun valuesAndNotesKeepTheRowOnlyWhileOneOfThemRemains() = runBlocking {
        val id = repository.saveHabit(habit("Boire"), emptyList())
        val entries = database.entryDao()
        repository.saveValue(id, today, 2.0)
        // The note is stored trimmed.
        repository.saveEntry(id, today, "  Avec citron ")
        assertEquals(2.0 to "Avec citron", entries.entry(id, today.toEpochDay())!!.let { it.value to it.note })
        // Value 0 keeps the row because a note remains.
        repository.saveValue(id, today, 0.0)
        assertEquals(0.0 to "Avec citron", entries.entry(id, today.toEpochDay())!!.let { it.value to it.note })
        // A blank note together with value 0 removes the row.
        repository.saveEntry(id, today, " ")
        assertNull(entries.entry(id, today.toEpochDay()))
        // A negative value on another day leaves no row, so the table ends up empty.
        repository.saveValue(id, today.minusDays(1), -1.0)
        assertTrue(entries.getEntries().first().isEmpty())
    }
}
