package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import fr.sydetia.rituel.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screen tests' base: starts MainActivity, reads its window's views and taps them as a user would. */
open class ScreenRunner {
    lateinit var activity: MainActivity

    /** Starts MainActivity on its list, as a user opens the app. */
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The shown texts, fields left out (read those with [field]). */
    fun all(text: String? = null) = views().filter { it is TextView && it !is EditText && (text == null || it.text.toString() == text) }

    fun texts() = all().map { (it as TextView).text.toString() }

    /** Runs the main looper until [check] holds (the data comes back on other threads). */
    fun until(check: () -> Boolean) {
        repeat(1000) {
            idle()
            // A check that reads a view not yet on screen throws; it counts as not yet true.
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("Never came" + if (::activity.isInitialized) ": " + texts() else "")
    }

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** Taps the last view showing [text] (or the row holding it), as a dialog's comes last, once it shows. */
    fun tap(text: String) {
        until { text in texts() }
        var view = all(text).last()
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    fun field(hint: String) = views().filterIsInstance<EditText>().last { it.hint.toString() == hint }

    fun type(hint: String, text: String) {
        until { views().any { it is EditText && it.hint.toString() == hint } }
        field(hint).setText(text)
        idle()
    }
}
