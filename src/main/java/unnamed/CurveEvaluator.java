/*
 * Adapts SupportBase.evaluate to a two-argument function that takes a CurveContext and a Float and
 * returns the evaluated float boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CurveEvaluator implements Function2 {
   public final int variant;
   public final CurveSegment[] curves;

   public CurveEvaluator(CurveSegment[] curves, int variant) {
      this.variant = variant;
      this.curves = curves;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CurveContext context = (CurveContext) first;
      float value = (Float) second;
      float result;
      // Variant 0 passes false as the flag to evaluate; every other variant value passes true.
      switch (this.variant) {
         case 0:
            result = SupportBase.evaluate(context, false, this.curves, value);
            break;
         default:
            result = SupportBase.evaluate(context, true, this.curves, value);
            break;
      }

      return result;
   }
}
