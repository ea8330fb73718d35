package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale) with its body style. */
public class TextStyles0 extends TypeScale {
    public final TextLook body = new nt2(16.0F);
}
