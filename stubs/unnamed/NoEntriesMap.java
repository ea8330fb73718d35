package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the standard library's empty map.
 */
public final class NoEntriesMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
