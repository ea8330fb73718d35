package unnamed;

/** Stand-in for the UI toolkit's flow row: a row node holding its content (toolkit members only). */
public class CursorUtil {
    public static void show(UiModifier modifier, SpacedArrangement horizontal, SpacedArrangement vertical, Object alignment,
            int maxItemsInRow, int maxLines, Object content, UiComposer composer, int changed, int defaults) {
        composer.open("flow", modifier);
        composer.content(content);
        composer.end(true);
    }
}
