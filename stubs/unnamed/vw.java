package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's composition locals of text fields: cursor blinking (y) and window information (u). */
public final class vw {
    public static final LocalKey y = new LocalKey((Function0) () -> Boolean.TRUE);
    public static final LocalKey u = new LocalKey((Function0) y91::new);
}
