// Stand-in for the widget framework's id of a widget placed through AppWidgetManager.
package androidx.glance.appwidget

import androidx.glance.GlanceId

data class AppWidgetId(val appWidgetId: Int) : GlanceId
