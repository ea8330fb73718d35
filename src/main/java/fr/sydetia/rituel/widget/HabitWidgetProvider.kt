/*
 * Handles the home-screen widget's updates and taps. System update requests refresh every placed
 * widget through HomeWidgetStore. Row taps arrive as the private TOGGLE broadcast that
 * toggleIntent builds. onReceive rebuilds the Glance action parameters and the widget id from the
 * intent's extras. It then runs ToggleHabitAction on the main thread, holding the broadcast open
 * with goAsync until the action ends.
 */
package fr.sydetia.rituel.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.HomeWidgetStore
import unnamed.habitIdKey

/** The home-screen widget: the active habits with today's state; a tap on a row runs ToggleHabitAction for its habit. */
class HabitWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) = HomeWidgetStore.refreshAll(context)

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions go to AppWidgetProvider's own dispatch, which is what calls onUpdate.
        if (intent.action != ACTION_TOGGLE) return super.onReceive(context, intent)
        // Without the extra, the parameters stay empty rather than carrying a habit id of 0.
        val parameters = ActionParameters(if (intent.hasExtra(EXTRA_HABIT_ID)) mapOf(habitIdKey to intent.getLongExtra(EXTRA_HABIT_ID, 0L)) else emptyMap())
        // A missing widget id becomes INVALID_APPWIDGET_ID.
        val glanceId = AppWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
        val result = goAsync()
        CoroutineScope(ContextCompat.getMainExecutor(context).asCoroutineDispatcher()).launch {
            try {
                ToggleHabitAction().onAction(context, glanceId, parameters)
            } finally {
                result?.finish()
            }
        }
    }

    /**
     * Every toggle PendingIntent uses request code 0. Intent equality compares data but not
     * extras, so the data URI, distinct per widget and habit, keeps FLAG_UPDATE_CURRENT from
     * overwriting another row's intent.
     */
    companion object {
        private const val ACTION_TOGGLE = "fr.sydetia.rituel.widget.TOGGLE"
        private const val EXTRA_HABIT_ID = "habitId"

        /** A tap on [habitId]'s row in the widget [appWidgetId]. */
        fun toggleIntent(context: Context, appWidgetId: Int, habitId: Long): PendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(context, HabitWidgetProvider::class.java).setAction(ACTION_TOGGLE)
                .setData(Uri.parse("rituel-widget://$appWidgetId/$habitId"))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId).putExtra(EXTRA_HABIT_ID, habitId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
