// Stand-ins for a 2D scrollable (its scroll logic, nodes and wheel input); offsets and velocities are two floats packed in a Long.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlin.math.hypot
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias PackedVelocity = Long

internal const val FRAME_MILLIS = 16L

/** How long a fling glides at its initial velocity, in seconds. */
private const val FLING_SECONDS = 0.25f

enum class ScrollPriority { Default, UserInput }

object VectorMath {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    fun scale(factor: Float, packed: Long): Long = pack(factor * x(packed), factor * y(packed))

    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
}

/** Moves the content of a scroll in progress. */
class ScrollScope(private val logic: ScrollLogic) {
    /** Returns the part of [delta] consumed: all of it, as nothing bounds the content. */
    fun scrollBy(delta: Long): Long {
        logic.offset = VectorMath.plus(logic.offset, delta)
        return delta
    }
}

/** Scrolls run one at a time; [offset] is how far the content has moved. */
class ScrollLogic {
    var offset: Long = 0L
    private val lock = Mutex()

    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollScope.() -> Unit) = lock.withLock { ScrollScope(this).block() }

    /** Brings the scroll to rest by flinging [velocity]; with no overscroll here a wheel's ([fromWheel]) ends the same way. */
    suspend fun settle(velocity: Long, fromWheel: Boolean) {
        fling(this, velocity)
    }
}

fun ScrollLogic.scroll(priority: ScrollPriority, block: ((Any?, Any?) -> Any?)?, cont: Continuation<Any?>): Any? =
    @Suppress("UNCHECKED_CAST")
    callSuspend(cont) { scroll(priority, block as suspend ScrollScope.() -> Unit) }

fun ScrollLogic.settle(velocity: Long, fromWheel: Boolean, cont: Continuation<Any?>): Any? = callSuspend(cont) { settle(velocity, fromWheel) }

/** Flings [logic] with [velocity] (pixels a second) and returns the velocity left over: none, as nothing stops the content. */
suspend fun fling(logic: ScrollLogic, velocity: PackedVelocity): PackedVelocity {
    logic.scroll(ScrollPriority.Default) { scrollBy(VectorMath.scale(FLING_SECONDS, velocity)) }
    return 0L
}

class ScrollNode(val scrollLogic: ScrollLogic) {
    val scrollDriver: ScrollLogic get() = scrollLogic
}

class ScrollController(val scrollDriver: ScrollLogic)

class DragNode(val velocity: Long, val reverseDirection: Boolean)

class PixelDensity(private val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

class WheelDelta(val offset: Long)

/** Wheel deltas queue in [deltaChannel] and reach [scrollDriver] one by one. */
class WheelScrollLogic(val scrollDriver: ScrollLogic, val density: PixelDensity) {
    val deltaChannel = Channel<Any?>(Channel.UNLIMITED)
    var scrollJob: Job? = null

    /** Scrolls [delta] at once when shorter than [thresholdPx], else over frames at [unitPx] a millisecond. */
    fun dispatchDelta(driver: ScrollLogic, delta: WheelDelta?, thresholdPx: Float, unitPx: Float, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        val offset = delta?.offset ?: 0L
        val length = hypot(VectorMath.x(offset), VectorMath.y(offset))
        val frames = if (length < thresholdPx) 1 else ceil(length / (unitPx * FRAME_MILLIS)).toInt()
        driver.scroll(ScrollPriority.UserInput) {
            repeat(frames) {
                if (it > 0) delay(FRAME_MILLIS)
                scrollBy(VectorMath.scale(1f / frames, offset))
            }
        }
    }
}
