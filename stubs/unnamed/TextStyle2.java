package unnamed;

/** Stand-in for the UI toolkit's text style (TypeStyle) under the name TextStyle2. */
public class TextStyle2 extends TextLook {
}
