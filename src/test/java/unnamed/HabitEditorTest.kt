/*
 * Drives the habit editor through ScreenRunner by tapping labelled views and typing into fields,
 * then reads the stored habits back through the repository from the Koin global context. Each step
 * opens the editor with open, which waits until Save is on screen, acts, and then waits in closed
 * until Save is gone before checking storage. The tests cover creating each habit type, Save
 * staying disabled on invalid input, editing in place while replacing reminders, archiving, and a
 * delete that needs a second, confirming tap.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HabitEditorTest : ScreenRunner() {
    private val repository = GlobalContext.get().get<HabitRepository>()

    /** Opens the editor as a user does: a new habit from the list, else the one habit's from its detail. */
    private fun open(edit: Boolean = false) {
        start()
        if (edit) {
            tap("Details")
            tap("Edit")
        } else {
            tap("New habit")
        }
        // until waits for the condition, so the editor's fields exist before the test starts
        // typing into them.
        until { "Save" in texts() }
    }

    /** The editor is done and left. */
    private fun closed() = until { "Save" !in texts() }

    /**
     * Taps the third child of the row that holds the label, the view that raises the count shown
     * in that label.
     */
    private fun plus(label: String) = tap((all(label).single().parent as ViewGroup).getChildAt(2))

    private fun saveEnabled() = all("Save").single().isEnabled

    /**
     * Keyed by name, so if two stored habits shared a name only the last one would be kept.
     */
    private fun stored() = runBlocking { repository.database.habitDao().habits() }.associateBy { it.name }

    @Test
    fun theEditorCreatesAHabitOfEachType() {
        open()
        type("Name", "Read")
        tap("On week days")
        // Tuesday, Thursday, Saturday and Sunday off: Monday, Wednesday and Friday stay.
        val days = all("M").single().parent.parent as ViewGroup
        listOf(1, 3, 5, 6).forEach { tap(days.getChildAt(it)) }
        // Each day shows its state: the theme's accent for the chosen ones, its muted colour for the others.
        val (on, off) = listOf(0xFF3F51B5, 0xFFE0E0E0).map { it.toInt() }
        assertEquals(listOf(on, off, on, off, on, off, off), (all("M").single().parent.parent as ViewGroup).let { row -> (0 until 7).map { (row.getChildAt(it).background as ColorDrawable).color } })
        tap("Add reminder")
        // One tap on + in the picker moves the time to 08:05, the value checked next.
        tap("+")
        tap("OK")
        assertEquals(1, all("08:05").size)
        tap("Save")
        closed()
        open()
        type("Name", "Water")
        tap("Quantity")
        type("Goal", "8")
        type("Unit", "glasses")
        tap("Times a week")
        // After the first tap the label reads "2 times a week", so the second call finds the new
        // label, and frequencyValue ends at 3.
        plus("1 time a week")
        plus("2 times a week")
        tap("Save")
        closed()
        open()
        type("Name", "Run")
        tap("Duration")
        type("Goal (min)", "30")
        type("Step", "5")
        type("Category", "Sport")
        tap("Save")
        closed()

        val habits = stored()
        with(habits.getValue("Read")) {
            // 0b10101 sets bits 0, 2 and 4, which are Monday, Wednesday and Friday when bit 0 is
            // Monday.
            assertEquals(listOf(HabitType.YES_NO, Frequency.WEEKDAYS, 0b10101), listOf(type, frequency, weekdays))
            // getEntryDays returns the habit's reminders as minutes since midnight: 8 * 60 + 5 =
            // 485 for 08:05.
            assertEquals(listOf(8 * 60 + 5), runBlocking { repository.getEntryDays(id) })
        }
        with(habits.getValue("Water")) {
            // The typed goal "8" is stored as 8.0, and the two plus taps took frequencyValue from
            // 1 to 3.
            assertEquals(listOf(HabitType.QUANTITY, 8.0, "glasses", Frequency.TIMES_PER_WEEK, 3), listOf(type, goal, unit, frequency, frequencyValue))
        }
        with(habits.getValue("Run")) {
            assertEquals(listOf(HabitType.DURATION, 30.0, 5.0, "Sport"), listOf(type, goal, step, category))
        }
    }

    @Test
    fun saveStaysOffForAnEmptyNameOrAGoalThatIsNoNumber() {
        open()
        assertFalse(saveEnabled())
        type("Name", "Water")
        assertTrue(saveEnabled())
        tap("Quantity")
        // A goal that is not a number disables Save. "2,5", with a comma as the decimal separator,
        // counts as a number and enables it again.
        type("Goal", "lots")
        assertFalse(saveEnabled())
        type("Goal", "2,5")
        assertTrue(saveEnabled())
    }

    @Test
    fun editingKeepsTheIdAndReplacesTheReminders() {
        // Reminders of 480 and 1200 minutes show as 08:00 and 20:00.
        val id = runBlocking { repository.saveHabit(Habit(name = "Read", startDay = LocalDate.now().toEpochDay()), listOf(8 * 60, 20 * 60)) }
        open(edit = true)
        type("Name", "Read more")
        // Tapping 08:00 reopens the picker, and + moves it to 08:05. The last child of the 20:00
        // row then removes that reminder, so only 485 remains.
        tap("08:00")
        tap("+")
        tap("OK")
        (all("20:00").single().parent as ViewGroup).let { row -> tap(row.getChildAt(row.childCount - 1)) }
        tap("Save")
        // Done editing comes back to the detail, titled with the new name.
        until { texts().take(2) == listOf("Back", "Read more") && "Current streak" in texts() }
        // Only one habit is stored and it keeps the original id, so saving an edit updated the row
        // instead of inserting a new one.
        assertEquals(listOf(id), stored().values.map { it.id })
        assertEquals("Read more", stored().getValue("Read more").name)
        assertEquals(listOf(8 * 60 + 5), runBlocking { repository.getEntryDays(id) })

        open(edit = true)
        // Archive also closes the editor, and the flag is set on the same habit.
        tap("Archive")
        closed()
        assertTrue(stored().getValue("Read more").archived)
    }

    @Test
    fun deleteAsksThenRemovesTheHabitAndItsEntries() {
        val today = LocalDate.now()
        val id = runBlocking { repository.saveHabit(Habit(name = "Read", startDay = today.toEpochDay()), emptyList()) }
        runBlocking { repository.saveValue(id, today, 1.0) }
        open(edit = true)
        // The first tap only asks for confirmation, so the habit is still stored until Delete is
        // tapped again.
        tap("Delete")
        assertEquals(1, stored().size)
        tap("Delete")
        // Once deleted, the app goes back to the list.
        until { "No habits yet. Tap New habit to start one." in texts() }
        assertFalse("Back" in texts())
        assertEquals(0, stored().size)
        // The entry saved for today is gone along with its habit.
        assertNull(repository.database.entryDao().entry(id, today.toEpochDay()))
    }
}
