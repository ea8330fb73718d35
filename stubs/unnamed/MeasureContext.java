package unnamed;

/** Stand-in for the UI toolkit's measure scope of a layout modifier (no real measuring is done here). */
public interface MeasureContext {
    int toPx(float dp);

    Object layout(int width, int height, EmptyLines alignmentLines, Object placement);

    Object layoutWithRules(int width, int height, EmptyLines alignmentLines, Object rules, Object placement);
}
