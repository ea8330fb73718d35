/*
 * Places two home-screen widgets through Robolectric's shadow of AppWidgetManager and reads each
 * row's name and mark from the rendered views. Clicking a row in either widget toggles today's
 * entry for that habit, and once the main looper idles every placed widget shows the new state.
 * Archived habits get no row. Calling ToggleHabitAction directly without a habit id parameter must
 * write nothing.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import fr.sydetia.rituel.widget.HabitWidgetProvider
import fr.sydetia.rituel.widget.ToggleHabitAction
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = GlobalContext.get().get<HabitRepository>()
    private val database = repository.database
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))
    private val today = LocalDate.now()

    private fun habit(name: String, archived: Boolean = false) = runBlocking {
        repository.saveHabit(Habit(name = name, archived = archived, startDay = today.toEpochDay()), emptyList())
    }

    /**
     * The rows are the children of widget_rows in the view the shadow rendered for that widget id.
     */
    private fun rows(id: Int) = (widgets.getViewFor(id).findViewById<ViewGroup>(R.id.widget_rows)).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    private fun shown(id: Int) = rows(id).map { row ->
        row.findViewById<TextView>(R.id.widget_name).text.toString() to row.findViewById<TextView>(R.id.widget_mark).text.toString()
    }

    @Test
    fun tappingARowTogglesTodayInEveryPlacedWidget() {
        val read = habit("Lire")
        habit("Marcher")
        habit("Ancien", archived = true)
        // Creates two widgets for the provider with the habits layout. The archived habit does not
        // appear in their rows.
        val ids = widgets.createWidgets(HabitWidgetProvider::class.java, R.layout.widget_habits, 2)
        assertEquals(listOf("Lire" to "", "Marcher" to ""), shown(ids[1]))

        rows(ids[0])[0].performClick()
        // Idling the main looper runs the queued work from the click before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.0, database.entryDao().entry(read, today.toEpochDay())!!.value, 0.0)
        ids.forEach { assertEquals(listOf("Lire" to "Done", "Marcher" to ""), shown(it)) }

        // A click in the other widget toggles the same habit back, which removes its row instead
        // of storing 0.
        rows(ids[1])[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(database.entryDao().entry(read, today.toEpochDay()))
        ids.forEach { assertEquals(listOf("Lire" to "", "Marcher" to ""), shown(it)) }
    }

    @Test
    fun aClickWithoutAHabitIdDoesNothing() = runBlocking {
        habit("Lire")
        // Empty ActionParameters carry no habit id.
        ToggleHabitAction().onAction(context, AppWidgetId(1), ActionParameters())
        assertEquals(emptyList<DayEntry>(), DayEntryDao.all(database.connection()))
    }
}
