package unnamed

import kotlinx.coroutines.CoroutineScope

/** Flings the node's scroll logic with the given velocity. */
fun ScrollNode.flingHandler(): suspend (PackedVelocity) -> PackedVelocity = { velocity ->
    fling(scrollLogic, velocity)
}

/** Scrolls the node's scroll logic by [delta] as user input. */
fun ScrollNode.userScroll(delta: Long): suspend CoroutineScope.() -> Unit = {
    scrollLogic.scroll(ScrollPriority.UserInput) { scrollBy(delta) }
}

/** Settles the node's scroll logic with [delta], flag set. */
fun ScrollNode.settleForward(delta: Long): suspend CoroutineScope.() -> Unit = {
    scrollLogic.settle(delta, true)
}

/** Settles the node's scroll logic with [delta], flag cleared. */
fun ScrollNode.settleBackward(delta: Long): suspend CoroutineScope.() -> Unit = {
    scrollLogic.settle(delta, false)
}
