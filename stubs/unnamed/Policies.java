package unnamed;

import java.util.Objects;

/** Stand-in for the UI toolkit's mutation policies. */
public final class Policies {
    public static final MutationPolicy structural = Objects::equals;
}
