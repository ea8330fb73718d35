package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale) with its body style. */
public class TextStyles0 extends TypeScale {
    public final TypeStyle body = new TypeStyle(16.0F);
}
