package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import androidx.glance.action.ActionParameters
import fr.sydetia.rituel.widget.HabitWidgetProvider
import java.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The habit whose row of the widget was tapped. */
val habitIdKey = ActionParameters.Key<Long>("habitId")

/** The home-screen widget's data, through the program's HabitRepository. */
object HomeWidgetStore : KoinComponent {
    /** Marks today done, or clears today's value when it already is. */
    suspend fun toggleHabit(habitId: Long) {
        val repository = get<HabitRepository>()
        val habit = repository.getHabit(habitId) ?: return
        val today = LocalDate.now()
        val value = repository.database.dayEntryDao().findEntry(habitId, today.toEpochDay())?.amount
        repository.saveValue(habitId, today, if (habit.isDone(value)) 0.0 else habit.doneValue())
    }

    /** Shows the active habits with today's state in every placed widget, each row toggling its habit. */
    fun refreshAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, HabitWidgetProvider::class.java))
        if (ids.isEmpty()) return
        val database = get<HabitRepository>().database
        val today = LocalDate.now().toEpochDay()
        val habits = database.habitDao().habits().filter { !it.archived }
        for (id in ids) {
            val views = RemoteViews(context.packageName, R.layout.widget_habits)
            views.removeAllViews(R.id.widget_rows)
            for (habit in habits) {
                val row = RemoteViews(context.packageName, R.layout.widget_habit_row)
                row.setTextViewText(R.id.widget_name, habit.name)
                val done = habit.isDone(database.dayEntryDao().findEntry(habit.id, today)?.amount)
                row.setTextViewText(R.id.widget_mark, if (done) context.getString(R.string.entry_done) else "")
                row.setOnClickPendingIntent(R.id.widget_row, HabitWidgetProvider.toggleIntent(context, id, habit.id))
                views.addView(R.id.widget_rows, row)
            }
            manager.updateAppWidget(id, views)
        }
    }
}
