/*
 * Holds four Items whose equality and hash follow all four values in order. Any slot may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuadValue {
    public final Item first;
    public final Item second;
    public final Item third;
    public final Item fourth;

    public QuadValue(Item first, Item second, Item third, Item fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof QuadValue)) {
            return false;
        }
        QuadValue o = (QuadValue) other;
        if (!Intrinsics.areEqual(this.first, o.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, o.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, o.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, o.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Item firstItem = this.first;
        int hashCode = (firstItem != null ? firstItem.hashCode() : 0) * 31;
        Item secondItem = this.second;
        int a = (hashCode + (secondItem != null ? secondItem.hashCode() : 0)) * 31;
        Item thirdItem = this.third;
        int a2 = (a + (thirdItem != null ? thirdItem.hashCode() : 0)) * 31;
        Item fourthItem = this.fourth;
        return a2 + (fourthItem != null ? fourthItem.hashCode() : 0);
    }
}
