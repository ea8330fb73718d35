package unnamed;

/** Stand-in for the UI toolkit's modifier chain (UiModifier) under the name Padding. */
public class Padding extends UiModifier {
}
