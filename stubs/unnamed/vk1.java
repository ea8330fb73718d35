package unnamed;

/** Stand-in for the UI toolkit's writable state (SettableValue), short name. */
public interface vk1 extends SettableValue, al2 {
}
