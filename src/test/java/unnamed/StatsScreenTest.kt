/*
 * Seeds two habits started 20 days ago, one checked every other day and one only today, and waits
 * for all 12 check-ins to reach the calculator before opening the statistics screen. The cards'
 * 7-, 30- and 365-day rates must match the calculator's own, a category chip must narrow cards and
 * rows, and tapping a row opens its habit.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsScreenTest : ScreenRunner() {
    private val today = LocalDate.now()

    @Test
    fun cardsShowTheCalculatorsRatesAChipNarrowsThemAndARowOpensItsHabit() {
        val repository = GlobalContext.get().get<HabitRepository>()
        val start = today.minusDays(20).toEpochDay()
        runBlocking {
            val run = repository.saveHabit(Habit(name = "Courir", category = "Sport", startDay = start), emptyList())
            val read = repository.saveHabit(Habit(name = "Lire", category = "Esprit", startDay = start), emptyList())
            // Ran every other day, read today only.
            for (i in 0L..20L step 2) repository.saveValue(run, today.minusDays(i), 1.0)
            repository.saveValue(read, today, 1.0)
        }
        val holder = GlobalContext.get().get<SettingsStateHolder>()
        until { (holder.notes.value as HabitProgressCalculator?)?.checkmarksByHabit?.values?.sumOf { it.size } == 12 }
        val state = holder.notes.value as HabitProgressCalculator
        start()
        tap("Statistics")
        until { "Per habit" in texts() }

        // Offsets 6, 29 and 364 give ranges of 7, 30 and 365 days that end today.
        fun rates(habits: List<Habit>) = listOf(6L, 29L, 364L).map { HabitCharts.percent(state.computeRateForRange(habits, today.minusDays(it), today)) }
        fun shownRates() = listOf("7 days", "30 days", "365 days").map { label -> texts().let { it[it.indexOf(label) + 1] } }
        // Over seven days, Courir's 4 check-ins plus Lire's 1 across 14 habit-days give 36%.
        assertEquals(listOf("36%", "29%", "29%"), rates(state.habits))
        assertEquals(rates(state.habits), shownRates())
        // Rows by 30-day completion: name, streak, ratio.
        val rows = texts().let { it.subList(it.indexOf("Per habit") + 1, it.size) }
        // Courir's 11 check-ins over the 21 days since its start round to 52%, Lire's single one
        // to 5%, so Courir comes first.
        assertEquals(listOf("Courir", "Current streak: 1 day", "52%", "Lire", "Current streak: 1 day", "5%"), rows)

        tap("Sport")
        assertEquals(rates(state.habits.filter { it.category == "Sport" }), shownRates())
        assertEquals("57%", shownRates()[0])
        assertEquals(listOf("Courir"), texts().filter { it == "Courir" || it == "Lire" })

        tap(all("Courir").first().parent.parent as android.view.View)
        until { texts().take(2) == listOf("Back", "Courir") && "Current streak" in texts() }
    }
}
