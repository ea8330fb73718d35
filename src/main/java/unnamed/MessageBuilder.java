package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final tc3 defaultInstance;
    public tc3 instance;

    public MessageBuilder(tc3 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // m() is true for a mutable instance. The default must be frozen because every new
        // instance is created from it.
        if (defaultInstance.m()) {
            o62.h("Default instance must be immutable.");
            throw null;
        }
        this.instance = (tc3) defaultInstance.d(4);
    }

    @Override
    public final Object clone() {
        // The current instance is frozen first so that the clone and this builder can share it.
        // ensureMutable copies it before either one changes it.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.d(5);
        boolean mutable = this.instance.m();
        tc3 current = this.instance;
        if (mutable) {
            current.getClass();
            ld3.c.a(current.getClass()).a(current);
            current.j();
            current = this.instance;
        }
        builder.instance = current;
        return builder;
    }

    public final tc3 build() {
        boolean mutable = this.instance.m();
        tc3 result = this.instance;
        if (mutable) {
            // Freeze the mutable instance before handing it out
            result.getClass();
            ld3.c.a(result.getClass()).a(result);
            result.j();
            result = this.instance;
        }
        result.getClass();
        // tc3.c validates the frozen result. If it fails, rd3 is thrown and nothing is returned.
        if (!tc3.c(result, true)) {
            throw new rd3();
        }
        return result;
    }

    public final void ensureMutable() {
        if (this.instance.m()) {
            return;
        }
        // Copy the frozen instance into a fresh mutable one
        tc3 fresh = (tc3) this.defaultInstance.d(4);
        tc3 previous = this.instance;
        // Copies previous into fresh, which leaves the shared frozen instance unchanged.
        ld3.c.a(fresh.getClass()).b(fresh, previous);
        this.instance = fresh;
    }
}
