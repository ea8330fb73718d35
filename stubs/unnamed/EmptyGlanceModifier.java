package unnamed;

/** Stand-in for the widget framework's empty modifier (instance). */
public final class EmptyGlanceModifier implements GlanceModifier {
    public static final EmptyGlanceModifier instance = new EmptyGlanceModifier();

    @Override
    public String toString() {
        return "GlanceModifier";
    }
}
