package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale), short name: h the title style, l the label style. */
public class lz2 extends TypeScale {
    public final TypeStyle h = new TypeStyle(18.0F);
    public final TypeStyle l = new TypeStyle(12.0F);
}
