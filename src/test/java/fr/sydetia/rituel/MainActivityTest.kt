/*
 * Drives MainActivity end to end under Robolectric. Each test seeds habits through the
 * HabitRepository that Koin holds, then starts the screen and taps or types by visible text with
 * ScreenRunner's helpers. It waits until an expected text appears before checking the first texts'
 * order or the absence of Back.
 */
package fr.sydetia.rituel

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.Habit
import unnamed.HabitRepository
import unnamed.HomeWidgetStore
import unnamed.ScreenRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenRunner() {
    private val repository = GlobalContext.get().get<HabitRepository>()

    /**
     * Saves a habit starting today with an empty reminder list. saveHabit's result is the habit's
     * id, which the widget test passes to toggleHabit.
     */
    private fun habit(name: String) = runBlocking { repository.saveHabit(Habit(name = name, startDay = LocalDate.now().toEpochDay()), emptyList()) }

    @Test
    fun opensOnTheListsEmptyStateWithNoWayBack() {
        start()
        until { "No habits yet. Tap New habit to start one." in texts() }
        assertEquals(listOf("Rituel", "Statistics", "Settings", "New habit"), texts().take(4))
        assertFalse("Back" in texts())
    }

    @Test
    fun aRowsDetailsOpenTheHabitAndBackComesToTheList() {
        habit("Lire")
        start()
        tap("Details")
        until { "Current streak" in texts() }
        assertEquals(listOf("Back", "Lire"), texts().take(2))
        tap("Back")
        // An active row's button reads its name, then today's state, so an untouched habit shows
        // "Lire Not done yet".
        until { "Lire Not done yet" in texts() }
        assertFalse("Back" in texts())
    }

    @Test
    fun aNewHabitIsSavedAndTheListShowsIt() {
        start()
        tap("New habit")
        type("Name", "Courir")
        tap("Save")
        until { "Courir Not done yet" in texts() }
        assertFalse("Back" in texts())
    }

    @Test
    fun theStatisticsShowTheirRatesAndAndroidBackLeavesThem() {
        habit("Lire")
        start()
        tap("Statistics")
        until { "7 days" in texts() && "Lire" in texts() }
        assertEquals(listOf("Back", "Statistics"), texts().take(2))
        // The system back on the statistics returns to the list rather than finishing the
        // activity.
        activity.onBackPressed()
        until { "Lire Not done yet" in texts() }
        // On the list, back leaves the app.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWidgetToggleShowsTheHabitDoneInTheList() {
        val read = habit("Lire")
        start()
        until { "Lire Not done yet" in texts() }
        // toggleHabit runs outside any screen and marks today done, since nothing was recorded
        // yet. The test then only waits, so the list must show the change without any further tap.
        runBlocking { HomeWidgetStore.toggleHabit(read) }
        until { "Lire Done" in texts() }
    }
}
