package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        // isMutable() is true for a mutable instance. The default must be frozen because every new
        // instance is created from it.
        if (defaultInstance.isMutable()) {
            Preconditions.illegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
    }

    @Override
    public final Object clone() {
        // The current instance is frozen first so that the clone and this builder can share it.
        // ensureMutable copies it before either one changes it.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite current = this.instance;
        if (mutable) {
            current.getClass();
            Protobuf.instance.schemaFor(current.getClass()).makeImmutable(current);
            current.makeImmutable();
            current = this.instance;
        }
        builder.instance = current;
        return builder;
    }

    public final GeneratedMessageLite build() {
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite result = this.instance;
        if (mutable) {
            // Freeze the mutable instance before handing it out
            result.getClass();
            Protobuf.instance.schemaFor(result.getClass()).makeImmutable(result);
            result.makeImmutable();
            result = this.instance;
        }
        result.getClass();
        // GeneratedMessageLite.isInitialized validates the frozen result. If it fails,
        // UninitializedMessageException is thrown and nothing is returned.
        if (!GeneratedMessageLite.isInitialized(result, true)) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        // Copy the frozen instance into a fresh mutable one
        GeneratedMessageLite fresh = (GeneratedMessageLite) this.defaultInstance.dynamicMethod(4);
        GeneratedMessageLite previous = this.instance;
        // Copies previous into fresh, which leaves the shared frozen instance unchanged.
        Protobuf.instance.schemaFor(fresh.getClass()).mergeFrom(fresh, previous);
        this.instance = fresh;
    }
}
