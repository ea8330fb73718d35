package unnamed;

/** Stand-in for the UI toolkit's typography (TypeScale), short name: h the title style, l the label style. */
public class lz2 extends Styles {
    public final nt2 h = new nt2(18.0F);
    public final nt2 l = new nt2(12.0F);
}
