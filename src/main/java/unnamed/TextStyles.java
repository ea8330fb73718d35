/*
 * Creates one shared LocalKey at class load, built with 0 and a Modifier(25) factory.
 */
package unnamed;

public abstract class TextStyles {
    public static final LocalKey defaultTextStyle;

    static {
        Modifier factory = new Modifier(25);
        defaultTextStyle = new LocalKey(0, factory);
    }
}
