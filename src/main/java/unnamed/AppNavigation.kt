package unnamed

import android.app.Activity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** One screen of the back stack: its top bar title (content; null when the body shows its own), its body, and what leaving it ends. */
class Screen(val title: Any?, val body: Any, val onLeave: () -> Unit = {})

/**
 * The app's navigation and top-level composable (composer, changed): a back stack whose bottom is
 * the habit list. A top bar shows the title, back when not on the list, and on the list the entries
 * to the statistics, the settings and a new habit; the screen's body follows. What a screen asks of
 * the activity goes to [activity].
 */
class AppNavigation(private val activity: Activity) : (Any?, Any?) -> Any?, Navigator {
    private val koin = GlobalContext.get()
    @JvmField val settings = koin.get<SettingsStateHolder>()
    private val shared = koin.get<SharedStateHolder>()
    private val selectedCategory = Keys.mutableOf(null)
    private val list = Screen(StringLabel(R.string.app_name),
        StatsScreenContent({ habit: Any? -> openHabit(habit as Habit) }, shared, shared.notes, Keys.mutableOf(false), 0))
    private val stack = Keys.mutableOf(listOf(list))

    @Suppress("UNCHECKED_CAST")
    private val screens get() = stack.value as List<Screen>

    fun open(screen: Screen) {
        stack.value = screens + screen
    }

    /** Leaves the screen on top; false on the list. */
    fun back(): Boolean {
        val shown = screens
        if (shown.size == 1) return false
        shown.last().onLeave()
        stack.value = shown.dropLast(1)
        return true
    }

    override fun requestPermission(permission: String) = activity.requestPermissions(arrayOf(permission), 0)

    fun openStatistics() = open(Screen(StaticTextContent.TITLE,
        StatsScreenContent(settings.notes, selectedCategory, settings.preferences, { openHabit(it as Habit) })))

    fun openSettings() = open(Screen(null, StaticTextContent(3)))

    /** The habit's detail, titled with its name as it is now. */
    fun openHabit(habit: Habit) {
        val stats = koin.get<Stats> { parametersOf(habit.id) }
        stats.onEdit = {
            // Done editing comes back to the detail, or to the list once the habit is deleted.
            openEditor(it) { ScopeProvider.scopeOf(stats).launch { if (koin.get<HabitRepository>().getHabit(habit.id) == null) back() } }
        }
        val title = { c: Any?, _: Any? -> (c as UiComposer).addText((stats.habit(stats.state.value as HabitProgressCalculator?) ?: habit).name) }
        open(Screen(title, stats.content, stats::clear))
    }

    /** The editor of a new habit (null) or of [habit]; [after] runs once it is done and left. */
    fun openEditor(habit: Habit?, after: () -> Unit = {}) {
        val editor = koin.get<EventHandler>()
        if (habit != null) editor.load(habit.id)
        open(Screen(StringResLambda(if (habit == null) 16 else 15), EditorScreen(editor, this, { back(); after() }), editor::clear))
    }

    private fun button(c: UiComposer, label: Any, onClick: () -> Unit) =
        Buttons.textButton({ onClick() }, null, true, null, null, null, label, c, 0, 0)

    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val shown = screens
        val screen = shown.last()
        c.open("row", null)
        if (shown.size > 1) button(c, StringLabel(R.string.action_back)) { back() }
        UiComposer.call(screen.title, UiScope.NONE, c, 0)
        if (screen === list) {
            button(c, StaticTextContent.TITLE) { openStatistics() }
            button(c, StaticTextContent.SUBTITLE) { openSettings() }
            button(c, StringResLambda(16)) { openEditor(null) }
        }
        c.end(true)
        // Each screen keeps its own slots.
        c.startReplaceGroup(System.identityHashCode(screen))
        UiComposer.call(screen.body, UiScope.NONE, c, 0)
        c.end(false)
        return Unit
    }
}
