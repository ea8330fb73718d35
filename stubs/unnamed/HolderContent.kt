// Stand-in for StatsScreenContent kind 1's content.
package unnamed

object HolderContent {
    /** A box with the modifier. */
    @JvmStatic
    fun show(state: StateStream, modifier: ci1, onResult: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.leaf("box", modifier)
    }
}
