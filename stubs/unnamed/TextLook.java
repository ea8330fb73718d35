package unnamed;

/** Stand-in for the UI toolkit's text style (TypeStyle) under the name TextLook. */
public class TextLook extends TypeStyle {
}
