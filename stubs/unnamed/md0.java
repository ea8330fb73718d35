package unnamed;

/** Stand-in for the widget framework's emittable: a node of a widget's tree, copied by a(), with its modifier. */
public abstract class md0 {
    public abstract md0 a();

    public abstract cr0 b();

    public abstract void c(cr0 modifier);
}
