package unnamed;

/** Stand-in for a composable lambda kept under a fixed key: it holds its key, body and tracking flag. */
public final class KeyedLambda {
    public final int key;
    public final Object body;
    public final boolean tracked;

    public KeyedLambda(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = body;
        this.tracked = tracked;
    }
}
