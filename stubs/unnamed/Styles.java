package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale) with its plain text style. */
public class Styles extends TextStyles0 {
    public final TypeStyle textStyle = new TypeStyle(14.0F);
}
