// Stand-in for the widget framework's id of one placed widget.
package androidx.glance

interface GlanceId
