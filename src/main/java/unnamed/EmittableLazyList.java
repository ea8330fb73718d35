/*
 * Models a lazy list node in an emittable tree: a modifier, an integer horizontal alignment and
 * the children list inherited from EmittableWithChildren. copy() rebuilds the node with each child
 * copied in turn, and toString() prints the alignment by name and nests the children's text.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class EmittableLazyList extends EmittableWithChildren {
    public GlanceModifier modifier = EmptyGlanceModifier.instance;
    public int horizontalAlignment = 0;

    public EmittableLazyList() {
        super(1);
    }

    @Override
    public final Emittable copy() {
        // Makes a deep copy of the child tree, with each child copied through its own copy().
        // modifier and horizontalAlignment are assigned directly from this instance.
        EmittableLazyList copy = new EmittableLazyList();
        copy.modifier = this.modifier;
        copy.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = this.children;
        // Presizes the list to the child count; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not Collections.
        ArrayList childCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        int size = children.size();
        for (int i = 0; i < size; i++) {
            childCopies.add(((Emittable) children.get(i)).copy());
        }
        // Children are added only after the loop, so if one child's copy() throws, nothing is
        // added to the copy's children list.
        copy.children.addAll(childCopies);
        return copy;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        return "EmittableLazyList(modifier=" + this.modifier + ", horizontalAlignment=" + GlanceHorizontalAlignment.nameOf(this.horizontalAlignment) + ", activityOptions=null, children=[\n" + childrenToString() + "\n])";
    }
}
