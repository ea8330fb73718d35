// Koin's container under the names KoinResolver reads (container, scope registry, scope, owner, type references), handing on to org.koin.core.
package unnamed

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier

/** A started Koin; [scopes] holds its root scope. The layout pieces also read their measured [entries] from it. */
class AppContainer @JvmOverloads constructor(koin: Koin? = null, @JvmField val entries: List<Any?> = ArrayList()) {
    @JvmField val scopes: ScopeHolder? = koin?.let { ScopeHolder(DependencyScope(it)) }
}

class ScopeHolder(@JvmField val scope: DependencyScope)

/** The container's root scope. */
class DependencyScope(private val koin: Koin) {
    fun resolve(type: KClass<*>, qualifier: Qualifier?): Any? = koin.get(type, qualifier)
}

/** Owns a container; by default the one the app started. */
interface ContainerOwner {
    fun getContainer(): AppContainer = Theme.instance ?: Errors.fail("KoinApplication has not been started")
}

object TypeRefs {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
