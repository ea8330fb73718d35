package unnamed;

/** Stand-in for the UI toolkit's cursor animation state: whether the cursor blinks. */
public final class l10 {
    public final boolean blinks;

    public l10(boolean blinks) {
        this.blinks = blinks;
    }
}
