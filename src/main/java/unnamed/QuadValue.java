package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds four nullable items and compares them by content, field by field.
 */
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
        int hash = (this.first != null ? this.first.hashCode() : 0) * 31;
        hash = (hash + (this.second != null ? this.second.hashCode() : 0)) * 31;
        hash = (hash + (this.third != null ? this.third.hashCode() : 0)) * 31;
        return hash + (this.fourth != null ? this.fourth.hashCode() : 0);
    }
}
