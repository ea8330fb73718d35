package unnamed;

/** Stand-in for the UI toolkit's card colours: the container colour, carried. */
public final class CardPalette {
    public final long container;

    CardPalette(long container) {
        this.container = container;
    }
}
