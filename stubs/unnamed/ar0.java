package unnamed;

/** Stand-in for the widget framework's empty modifier (a). */
public final class ar0 implements cr0 {
    public static final ar0 a = new ar0();

    @Override
    public String toString() {
        return "GlanceModifier";
    }
}
