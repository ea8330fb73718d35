// Stand-ins for the UI toolkit's layout modifier blocks (placements carried, nothing measured here) and a step line's item.
package unnamed

/** Places [item] moved back by [offset] along x ([horizontal] 1) or y. */
class OffsetPlacer(@JvmField val offset: Int, @JvmField val horizontal: Int, @JvmField val item: PlacedItem) {
    @JvmField val x = if (horizontal == 1) -offset else 0
    @JvmField val y = if (horizontal == 1) 0 else -offset
}

/** Alignment rules of [kind]. */
class RulesBlock(@JvmField val kind: Int)

/** Places [item] where it stands. */
class PlaceBlock(@JvmField val item: PlacedItem, @JvmField val kind: Int)

/** A step of a line of steps, drawn in [color]. */
class StepItem(@JvmField val color: Long)
