package unnamed;

/** Stand-in for the UI toolkit's typography: named text styles, carried and not drawn. */
public class TypeScale {
    public static final LocalKey local = TypographyLocals.local;
    public final TypeStyle nameStyle = new TypeStyle(22.0F);
    public final TypeStyle dateStyle = new TypeStyle(14.0F);
    public final TypeStyle sectionStyle = new TypeStyle(18.0F);
    public final TypeStyle summaryStyle = new TypeStyle(14.0F);
    public final TypeStyle captionStyle = new TypeStyle(12.0F);
    public final TypeStyle badgeStyle = new TypeStyle(12.0F);
    public final TypeStyle body = new TypeStyle(16.0F);
    public final TypeStyle textStyle = new TypeStyle(14.0F);
}
