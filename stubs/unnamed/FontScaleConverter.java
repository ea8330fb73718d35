package unnamed;

/** Stand-in for a font scale converter: convertSpToDp turns a font size into a display size, convertDpToSp turns it back. */
public interface FontScaleConverter {
    float convertDpToSp(float value);

    float convertSpToDp(float value);
}
