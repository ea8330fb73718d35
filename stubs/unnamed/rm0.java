package unnamed;

/** Stand-in for a font scale converter: b turns a font size into a display size, a turns it back. */
public interface rm0 {
    float a(float value);

    float b(float value);
}
