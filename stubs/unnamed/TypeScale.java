package unnamed;

/** Stand-in for the UI toolkit's typography: named text styles, carried and not drawn. */
public class TypeScale {
    public static final LocalKey local = TypographyLocals.local;
    public final TypeStyle nameStyle = new nt2(22.0F);
    public final TypeStyle dateStyle = new nt2(14.0F);
    public final TypeStyle sectionStyle = new nt2(18.0F);
    public final TypeStyle summaryStyle = new nt2(14.0F);
    public final TypeStyle captionStyle = new nt2(12.0F);
    public final TypeStyle badgeStyle = new nt2(12.0F);
}
