package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's map of composition-local values: provided ones, else each local's default. */
public class LocalsMap {
    final HashMap<LocalKey, Object> provided = new HashMap<>();

    Object get(LocalKey key) {
        return provided.containsKey(key) ? provided.get(key) : key.defaultValue();
    }
}
