package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a persistent map's builder: a mutable map in insertion order. */
public final class MapBuilder extends LinkedHashMap {
}
