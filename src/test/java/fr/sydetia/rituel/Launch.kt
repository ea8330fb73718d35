package fr.sydetia.rituel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): opens MainActivity as a new user does,
 * taps the texts that -Dtaps names (comma-separated), and prints the screen's texts nested by
 * indentation: [button], [field: text | hint], (on)/(off) a switch.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)
        settle()
        for (text in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            views(root).last { it is TextView && it.text.toString() == text }.performClick()
            settle()
        }
        show(root, "")
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun show(view: View, indent: String) {
        when (view) {
            is Switch -> println("$indent(${if (view.isChecked) "on" else "off"}) ${view.text}")
            is EditText -> println("$indent[field: ${view.text} | ${view.hint}]")
            is Button -> println("$indent[${view.text}]")
            is TextView -> println(indent + view.text)
            // A group of one child adds no level.
            is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it), if (view.childCount > 1) "$indent  " else indent) }
        }
    }
}
