/*
 * Handles a widget tap by reading the habit id, toggling that habit in the widget store, then
 * refreshing every widget; a missing id does nothing.
 */
package fr.sydetia.rituel.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.HomeWidgetStore
import unnamed.habitIdKey

class ToggleHabitAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val habitId = parameters[habitIdKey] ?: return
        HomeWidgetStore.toggleHabit(habitId)
        HomeWidgetStore.refreshAll(context)
    }
}
