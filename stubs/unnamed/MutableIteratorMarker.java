package unnamed;

/** Kotlin's mutable iterator marker under the name the code uses. */
public interface MutableIteratorMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
