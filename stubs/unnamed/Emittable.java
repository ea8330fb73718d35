package unnamed;

/** Stand-in for the widget framework's emittable: a node of a widget's tree, copied by copy(), with its modifier. */
public abstract class Emittable {
    public abstract Emittable copy();

    public abstract GlanceModifier getModifier();

    public abstract void setModifier(GlanceModifier modifier);
}
