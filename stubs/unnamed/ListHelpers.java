package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the standard library's list builders.
 */
public final class ListHelpers {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
