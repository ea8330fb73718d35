// Plain stand-ins for what KoinResolver's cases 1 and 2 and MaxValueProvider use: a packed pair, an open-addressing table that groups entries, measured layout entries.
package unnamed

class PackedPair(@JvmField val first: Float, @JvmField val second: Float)

class PairOwner(@JvmField val pair: PackedPair)

class PackedValue(@JvmField val bits: Long)

object PackingUtils {
    /** Packs a + offset into the high 32 bits and b + offset into the low 32 bits, as float bits. */
    @JvmStatic
    fun pack(a: Float, b: Float, offset: Float): Long =
        ((a + offset).toRawBits().toLong() shl 32) or ((b + offset).toRawBits().toLong() and 0xFFFFFFFFL)
}

/** A scale factor applied to lengths. */
enum class Scale(private val factor: Float) {
    DEFAULT(1f);

    fun apply(value: Float): Float = value * factor
}

class KeyedEntry(@JvmField val key: Int, @JvmField val extra: Any?)

class EntryGroup(@JvmField val entries: ArrayList<KeyedEntry>)

data class CompositeKey(val id: Int, val extra: Any?)

/** A fixed-size open-addressing table; callers fill [keys] and [values] at the slot found. */
class HashTable(expected: Int) {
    @JvmField val keys: Array<Any?> = arrayOfNulls(Integer.highestOneBit(maxOf(expected, 1) * 2 + 1))
    @JvmField val values: Array<Any?> = arrayOfNulls(keys.size)

    /** The key's slot, or the complement of the free slot where it goes. */
    fun findInsertIndex(key: Any): Int {
        var slot = (key.hashCode() * -0x61c88647 ushr 1) and (keys.size - 1)
        while (true) {
            val k = keys[slot] ?: return slot.inv()
            if (k == key) return slot
            slot = (slot + 1) and (keys.size - 1)
        }
    }
}

class ObjectBuffer(capacity: Int) {
    @JvmField val items = ArrayList<Any?>(capacity)

    fun add(item: Any?) {
        items.add(item)
    }
}

object EmptyArrays {
    @JvmField val OBJECTS = arrayOfNulls<Any?>(0)
}

class GroupedEntries(@JvmField val table: HashTable)

/** A length along an axis. */
class AxisSize(private val value: Float) {
    fun size(): Float = value
}

class MeasuredItem(private val main: Float, @JvmField val cross: AxisSize) {
    fun mainSize(): Float = main
}

class MeasuredEntry(@JvmField val measurable: MeasuredItem)

/** The measured entries of a layout pass, which MaxValueProvider scans. */
class MeasuredEntries(@JvmField val entries: List<Any?> = ArrayList())
