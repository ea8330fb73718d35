package unnamed;

/** Stand-in for the widget framework's modifier of an emittable. */
public interface GlanceModifier {
}
