package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the standard library's empty list.
 */
public final class NoElementsList {
    public static final List INSTANCE = Collections.emptyList();
}
