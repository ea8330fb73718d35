package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Stand-in for the registry of message schemas: a schema freezes and copies a message's own fields. */
public final class Protobuf {
    public static final Protobuf instance = new Protobuf();

    public Schema schemaFor(Class type) {
        return new Schema(type);
    }

    public static final class Schema {
        private final Class type;

        Schema(Class type) {
            this.type = type;
        }

        /** Stand-in messages hold plain fields only, so nothing inside them needs freezing. */
        public void makeImmutable(Object message) {
        }

        /** Copies each instance field that the message type declares from source into target. */
        public void mergeFrom(Object target, Object source) {
            try {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(target, field.get(source));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
