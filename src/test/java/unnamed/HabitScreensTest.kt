/*
 * Drives the habit list and detail screens through ScreenRunner against the repository from the
 * Koin global context, seeding habits directly with saveHabit. Calendar cells are found by their
 * text, whose first word is the day of the month and whose last character is a status mark, and
 * the tests wait on those marks with until. The tests check category grouping and the archived
 * toggle, recording values through the dialog's step buttons and a note, and the detail's streak,
 * rate, total and notes cards along with pausing and resuming.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HabitScreensTest : ScreenRunner() {
    private val repository = GlobalContext.get().get<HabitRepository>()
    private val entries = repository.database.dayEntryDao()
    private val today = LocalDate.now()

    private fun habit(name: String, startDay: LocalDate = today, category: String = "", archived: Boolean = false,
            type: HabitType = HabitType.YES_NO) = runBlocking {
        // YES_NO habits get a goal of 1 and other types a goal of 5, all with unit km and step
        // 0.5.
        repository.saveHabit(Habit(name = name, category = category, archived = archived, type = type, goal = if (type == HabitType.YES_NO) 1.0 else 5.0,
            unit = "km", step = 0.5, startDay = startDay.toEpochDay()), emptyList())
    }

    /**
     * Takes the last text whose first word equals the day of the month, so an earlier text on
     * screen with the same number is skipped.
     */
    private fun cell(day: LocalDate) = texts().last { it.substringBefore(' ') == day.dayOfMonth.toString() }

    @Test
    fun theListGroupsTheActiveHabitsByCategoryAndOpensAndClosesTheArchivedOnes() {
        val read = habit("Lire", category = "Esprit")
        habit("Courir", category = "Sport")
        habit("Marcher")
        habit("Ancien", category = "Sport", archived = true)
        start()
        val rows = listOf("Esprit", "L", "Lire Not done yet", "Details", "Sport", "C", "Courir Not done yet", "Details",
            "No category", "M", "Marcher Not done yet", "Details", "Archived (1) ▸")
        // Drops everything before the first group header, so text above the list is not compared.
        fun list() = texts().dropWhile { it != "Esprit" }
        until { list() == rows }

        tap("Archived (1) ▸")
        // Expanding flips the arrow and appends the archived habit with an Unarchive button in
        // place of Details.
        assertEquals(rows.dropLast(1) + listOf("Archived (1) ▾", "A", "Ancien", "Unarchive"), list())
        tap("Archived (1) ▾")
        assertEquals(rows, list())

        // A row's tap records today; its details button opens the habit.
        tap("Lire Not done yet")
        until { "Lire Done" in texts() }
        // A tap on a yes/no row stores 1.0 for today.
        assertEquals(1.0, entries.findEntry(read, today.toEpochDay())!!.amount, 0.0)
        // Index 1 is the second Details button, the one in the Sport group, which belongs to
        // Courir.
        tap(all("Details")[1])
        until { texts().take(2) == listOf("Back", "Courir") }
    }

    /** Opens the one habit's detail from the list. */
    private fun detail() {
        start()
        tap("Details")
    }

    @Test
    fun recordingAQuantityWithTheStepButtonsAndANoteStoresBoth() {
        val walk = habit("Marcher", type = HabitType.QUANTITY)
        detail()
        // "·" marks today's cell while nothing is recorded for it yet.
        until { cell(today).endsWith("·") }
        tap(cell(today))
        // With step 0.5, three plus taps and one minus tap from 0 leave 1.
        repeat(3) { tap("+") }
        tap("−")
        assertEquals("1", field("Value km").text.toString())
        type("Note", "Sous la pluie")
        tap("Save")
        until { entries.findEntry(walk, today.toEpochDay())?.comment == "Sous la pluie" }
        assertEquals(1.0, entries.findEntry(walk, today.toEpochDay())!!.amount, 0.0)
        // 1 is below the goal of 5, so the cell shows "~" for partial.
        until { cell(today).endsWith("~") }
    }

    @Test
    fun theDetailShowsTheCalculatorsStreaksRateTotalAndNotesAndPausesAndResumes() {
        val walk = habit("Marcher", startDay = today.minusDays(3), type = HabitType.QUANTITY)
        detail()
        // Three days recorded through the calendar's dialog: a typed value, the goal, then a note alone.
        until { cell(today).endsWith("·") }
        // 7 km is above the goal of 5, so this day will show ✓.
        tap(cell(today.minusDays(2)))
        type("Value km", "7")
        type("Note", "Bien")
        tap("Save")
        until { cell(today.minusDays(2)).endsWith("✓") }
        tap(cell(today.minusDays(1)))
        // The stored amount comes out at the goal, which makes the 30-day total 7 + 5 = 12 km.
        tap("Done")
        tap("Save")
        until { cell(today.minusDays(1)).endsWith("✓") }
        tap(cell(today))
        // An empty value with a note stores amount 0 and keeps the note.
        type("Value km", "")
        type("Note", "Repos")
        tap("Save")
        until { "Repos" in texts() }
        assertEquals(0.0, entries.findEntry(walk, today.toEpochDay())!!.amount, 0.0)

        val shown = texts()
        // Each card's value is the text right after its label.
        fun card(label: String) = shown[shown.indexOf(label) + 1]
        // Three days back was missed, the two after were done, today is still open.
        assertEquals("2 days", card("Current streak"))
        assertEquals("2 days", card("Longest streak"))
        // 2 done out of 3 past days is 66.7 %, shown as 66.
        assertEquals("66 %", card("30-day rate"))
        assertEquals("2", card("Times done"))
        assertTrue("Last 30 days: 12 km" in shown)
        // Notes are listed newest first, each under its ISO date.
        assertEquals(listOf(today.toString(), "Repos", today.minusDays(2).toString(), "Bien"),
            shown.subList(shown.indexOf("Recent notes") + 1, shown.indexOf("Recent notes") + 5))
        tap("Edit")
        // The editor opens pre-filled with the habit, and Back returns to the detail.
        until { field("Name").text.toString() == "Marcher" }
        tap("Back")

        // Paused from today on, then resumed: today's status follows.
        tap("Pause")
        // The second Pause confirms a pause from today with no end; ‖ marks a paused cell.
        tap("Pause")
        until { cell(today).endsWith("‖") && "Resume" in texts() }
        tap("Resume")
        until { cell(today).endsWith("·") && "Pause" in texts() }
        // A pause through a picked day.
        tap("Pause")
        tap("Until a date…")
        // The date field has no label, so the empty string finds it.
        type("", today.plusDays(1).toString())
        tap("OK")
        until { cell(today).endsWith("‖") }
        // single() also shows that resuming dropped the earlier pause, which started today, rather
        // than keeping it.
        assertEquals(today.plusDays(1).toEpochDay(), repository.database.globalPauseDao().getAllPauses().single().to)
    }
}
