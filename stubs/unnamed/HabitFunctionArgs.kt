// Stand-ins for the argument and result types that HabitFunction's other branches take and give:
// plain types with only the members those branches use.
package unnamed

interface ScopeArgument
interface StateArgument
interface FilterItem
interface EventArgument
interface StateChange
interface HostEvent
interface KindMarker

open class BaseItem
class MarkerItem : BaseItem()

object UnitResult

object Constants {
    @JvmField val DEFAULT = Any()
}

fun interface Resolvable {
    fun resolve(): Any?
}

/** Listeners told of each change, guarded by LOCK. */
object ListenerRegistry {
    @JvmField val LOCK = Any()
    @JvmField val LISTENERS: MutableList<(Any?) -> Any?> = ArrayList()
}

data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

data class IndexPair(@JvmField val first: Int, @JvmField val second: Int)

class NodeState {
    @JvmField var flags = -1
}

object NodeOps {
    @JvmStatic
    fun update(state: NodeState, flags: Int) {
        state.flags = flags
    }
}

/** Owns the pending event and its handler; invalidate and schedule are recorded. */
class EventController {
    @JvmField var disposed = false
    @JvmField var pendingKey: Any? = null
    @JvmField var pendingValue: Any? = null
    @JvmField var handler: ((Any?) -> Any?)? = null
    @JvmField var invalidations = 0
    @JvmField val scheduled = ArrayList<ObserverNode>()

    fun invalidate() {
        invalidations++
    }

    fun schedule(node: ObserverNode, deadline: Long, delay: Long) {
        scheduled.add(node)
    }
}

class ObserverNode(@JvmField val owner: EventController, @JvmField val source: Source, private val attached: Boolean) {
    interface Source {
        fun handler(): ((Any?) -> Any?)?
        fun failure(): Throwable?
    }

    fun isAttached() = attached
}
