// Stand-in for the UI toolkit's effect helpers: J launches a block in a scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object lo {
    @JvmStatic
    fun J(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        JobLauncher.launch(scope, context, block, defaults)
}
