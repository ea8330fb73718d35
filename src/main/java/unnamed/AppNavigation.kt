package unnamed

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** One screen of the back stack: its top bar title (content; null when the body shows its own), its body, and what leaving it ends. */
class Screen(val title: Any?, val body: Any, val onLeave: () -> Unit = {})

/**
 * The app's top-level composable (composer, changed): a plain navigation over a back stack whose
 * bottom is the habit list. A top bar shows the title, back when not on the list, and on the list
 * the entries to the statistics and the settings; the screen's body follows.
 */
class AppNavigation : Lambda1 {
    private val koin = GlobalContext.get()
    @JvmField val settings = koin.get<SettingsStateHolder>()
    private val shared = koin.get<SharedStateHolder>()
    private val selectedCategory = Keys.mutableOf(null)
    private val list = Screen(StringLabel(R.string.app_name),
        StatsScreenContent(ChangeNotifier { openHabit(it as Habit) }, shared, shared.notes, Keys.mutableOf(false), 0))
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

    fun openStatistics() = open(Screen(StaticTextContent.TITLE,
        StatsScreenContent(settings.notes, selectedCategory, settings.preferences, oo0 { openHabit(it as Habit) })))

    fun openSettings() = open(Screen(null, StaticTextContent(3)))

    /** The habit's detail, titled with its name as it is now. */
    fun openHabit(habit: Habit) {
        val stats = koin.get<Stats> { parametersOf(habit.id) }
        val title = Lambda1 { c, _ -> (c as UiComposer).addText((stats.habit(stats.state.value as HabitProgressCalculator?) ?: habit).name) }
        open(Screen(title, stats.content, stats::clear))
    }

    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as UiComposer
        val shown = screens
        val screen = shown.last()
        c.open("row", null)
        if (shown.size > 1) c.addButton(c.context.getString(R.string.action_back)) { back() }
        UiComposer.call(screen.title, UiScope.NONE, c, 0)
        if (screen === list) {
            c.addButton(c.context.getString(R.string.title_statistics)) { openStatistics() }
            c.addButton(c.context.getString(R.string.title_settings)) { openSettings() }
        }
        c.end(true)
        // Each screen keeps its own slots.
        c.startReplaceGroup(System.identityHashCode(screen))
        UiComposer.call(screen.body, UiScope.NONE, c, 0)
        c.end(false)
        return Unit
    }
}
