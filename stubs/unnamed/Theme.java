package unnamed;

/** Stand-in for the UI toolkit's theme holder; here only the app's started container that KoinResolver reads. */
public final class Theme {
    public static volatile AppContainer instance;
}
