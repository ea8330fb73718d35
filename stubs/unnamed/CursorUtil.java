package unnamed;

/**
 * Stand-in for the database runtime's statement helpers and the UI toolkit's flow row: a row node
 * holding its content.
 */
public abstract class CursorUtil {
    /** The index of the named result column; a missing column throws. */
    public static int columnIndex(DbStatement statement, String name) {
        return statement.columnIndex(name);
    }

    public static void show(UiModifier modifier, SpacedArrangement horizontal, SpacedArrangement vertical, Object alignment,
            int maxItemsInRow, int maxLines, Object content, UiComposer composer, int changed, int defaults) {
        composer.open("flow", modifier);
        composer.content(content);
        composer.end(true);
    }

    /** The state that a subclass reports. */
    public abstract StateValue getState();
}
