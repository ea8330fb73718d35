package unnamed;

/**
 * Stand-in for the standard library's text checks.
 */
public final class TextUtil {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
