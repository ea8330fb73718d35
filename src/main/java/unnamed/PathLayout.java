/*
 * Holds a named group's layout values together with a new, empty, mutable children list. The flags
 * argument picks which parameters are replaced by defaults, in the manner of Kotlin default
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PathLayout {
   public final String name;
   public final float x;
   public final float y;
   public final float width;
   public final float scaleX;
   public final float scaleY;
   public final float rotation;
   public final float pivotY;
   public final List clipPaths;
   public final ArrayList children;

   public PathLayout(String name, float x, float y, float width, float scaleX, float scaleY, float rotation, float pivotY, List clipPaths, int flags) {
      // Each set bit overrides one argument. Bit 1 empties the name; bits 2, 4, 8, 64 and 128
      // reset x, y, width, rotation and pivotY to 0; bits 16 and 32 set the scales to 1; bit 256
      // gives an empty clip list. For example, flags 48 forces only both scales to 1.
      if ((flags & 1) != 0) {
         name = "";
      }

      if ((flags & 2) != 0) {
         x = 0.0F;
      }

      if ((flags & 4) != 0) {
         y = 0.0F;
      }

      if ((flags & 8) != 0) {
         width = 0.0F;
      }

      if ((flags & 16) != 0) {
         scaleX = 1.0F;
      }

      if ((flags & 32) != 0) {
         scaleY = 1.0F;
      }

      if ((flags & 64) != 0) {
         rotation = 0.0F;
      }

      if ((flags & 128) != 0) {
         pivotY = 0.0F;
      }

      if ((flags & 256) != 0) {
         clipPaths = EmptyList.INSTANCE;
      }

      // children always starts empty, whatever the flags.
      ArrayList children = new ArrayList();
      this.name = name;
      this.x = x;
      this.y = y;
      this.width = width;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.rotation = rotation;
      this.pivotY = pivotY;
      this.clipPaths = clipPaths;
      this.children = children;
   }
}
