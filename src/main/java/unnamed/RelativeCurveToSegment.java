/*
 * A value type for a path operation holding three pairs of relative offsets, which passes 2 to the
 * PathOperation constructor. Equality and hashing are field by field, and toString lists every
 * field.
 */
package unnamed;

public final class RelativeCurveToSegment extends PathOperation {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurveToSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCurveToSegment)) {
         return false;
      } else {
         RelativeCurveToSegment segment = (RelativeCurveToSegment) other;
         if (Float.compare(this.dx1, segment.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, segment.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, segment.dx2) != 0) {
            return false;
         } else if (Float.compare(this.dy2, segment.dy2) != 0) {
            return false;
         } else if (Float.compare(this.dx3, segment.dx3) != 0) {
            return false;
         } else {
            return Float.compare(this.dy3, segment.dy3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from dx1's hash times 31. mixHash then folds in dy1, dx2, dy2 and dx3 in turn with
      // 31, and dy3's hash is added last.
      return Float.hashCode(this.dy3)
         + Counter.mixHash(this.dx3, Counter.mixHash(this.dy2, Counter.mixHash(this.dx2, Counter.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
   }

   @Override
   public final String toString() {
      // builderOf seeds the text with the first labels, dx1 and dy1, and the rest is appended,
      // giving for example RelativeCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0, dx3=5.0, dy3=6.0).
      return Counter.builderOf("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=")
         .append(this.dx2)
         .append(", dy2=")
         .append(this.dy2)
         .append(", dx3=")
         .append(this.dx3)
         .append(", dy3=")
         .append(this.dy3)
         .append(")")
         .toString();
   }
}
