package unnamed;

/** Stand-in for the UI toolkit's size modifiers (UiModifier) and the line dimensions, in dp. */
public class Dimens extends UiModifier {
    public static final float lineInset = 8.0F;
    public static final float lineWidth = 2.0F;

    Dimens(String part) {
        parts.add(part);
    }
}
