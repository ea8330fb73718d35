package unnamed;

/** Stand-in for the UI toolkit's card colours factory. */
public final class CardPalettes {
    public static CardPalette of(long container, UiComposer composer) {
        return new CardPalette(container);
    }
}
