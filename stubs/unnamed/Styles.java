package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale) with its plain text style. */
public class Styles extends TextStyles0 {
    public final TextStyle2 textStyle = new nt2(14.0F);
}
