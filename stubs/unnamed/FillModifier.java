package unnamed;

/** Stand-in for the UI toolkit's modifier chain (UiModifier) under the name FillModifier. */
public class FillModifier extends UiModifier {
}
