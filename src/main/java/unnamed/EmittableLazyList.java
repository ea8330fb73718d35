package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class EmittableLazyList extends yd0 {
    public cr0 modifier = ar0.a;
    public int horizontalAlignment = 0;

    public EmittableLazyList() {
        super(1);
    }

    @Override
    public final md0 a() {
        // Makes a deep copy of the child tree, with each child copied through its own a().
        // modifier and horizontalAlignment are assigned directly from this instance.
        EmittableLazyList copy = new EmittableLazyList();
        copy.modifier = this.modifier;
        copy.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = this.c;
        ArrayList childCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        int size = children.size();
        for (int i = 0; i < size; i++) {
            childCopies.add(((md0) children.get(i)).a());
        }
        copy.c.addAll(childCopies);
        return copy;
    }

    @Override
    public final cr0 b() {
        return this.modifier;
    }

    @Override
    public final void c(cr0 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        // activityOptions is always printed as null.
        return "EmittableLazyList(modifier=" + this.modifier + ", horizontalAlignment=" + j4.b(this.horizontalAlignment) + ", activityOptions=null, children=[\n" + d() + "\n])";
    }
}
