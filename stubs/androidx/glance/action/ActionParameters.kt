// Stand-in for the widget framework's parameters of an action: values under typed keys.
package androidx.glance.action

class ActionParameters(private val values: Map<Key<*>, Any> = emptyMap()) {
    data class Key<T : Any>(val name: String)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: Key<T>): T? = values[key] as T?
}
