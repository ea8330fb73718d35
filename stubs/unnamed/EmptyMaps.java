package unnamed;

import java.util.Map;

/**
 * Stand-in for the standard library's empty map (the one NoEntriesMap holds).
 */
public final class EmptyMaps {
    public static final Map instance = NoEntriesMap.INSTANCE;
}
