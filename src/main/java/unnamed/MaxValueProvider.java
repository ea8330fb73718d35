/*
 * Supplies, as a Function0, the largest size among a MeasuredEntries' entries, with kind choosing
 * whether the main size or the cross size is compared. getMaxValue scans the list once and keeps
 * the entry holding the running maximum. It then reads that entry's size again as the result, and
 * invoke boxes it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueProvider implements Function0 {
	public final int kind;
	public final MeasuredEntries source;

	public MaxValueProvider(MeasuredEntries entries, int n) {
		this.kind = n;
		this.source = entries;
	}

	// Kind 0 yields the largest main size among the entries, any other kind the largest cross size; 0 when there are none.
	private final float getMaxValue() {
		float result = 0.0f;
        switch (this.kind) {
			default: {
				ArrayList entries = (ArrayList)this.source.entries;
                Object best = null;
                if (!entries.isEmpty()) {
                    best = entries.get(0);
                    float floatValue = ((MeasuredEntry)best).measurable.cross.size();
                    final int lastIndex = entries.size() - 1;
                    // A one-entry list skips the loop, leaving the first entry as the answer.
                    if (1 <= lastIndex) {
                        int n = 1;
                        while (true) {
                            final Object candidate = entries.get(n);
                            final float floatValue2 = ((MeasuredEntry)candidate).measurable.cross.size();
                            Object best2 = best;
                            float n2 = floatValue;
                            // Only a strictly larger size replaces the best, so ties keep the
                            // earlier entry; with sizes 3, 5, 5 the second entry wins.
                            // Float.compare ranks NaN above every number, so a NaN size takes
                            // over.
                            if (Float.compare(floatValue, floatValue2) < 0) {
                                n2 = floatValue2;
                                best2 = candidate;
                            }
                            best = best2;
                            floatValue = n2;
                            if (n == lastIndex) {
                                break;
                            }
                            ++n;
                        }
                    }
                }
				MeasuredEntry entry = (MeasuredEntry)best;
				// An empty list leaves best null, which yields 0. Otherwise the size is read again
				// from the chosen entry instead of reusing floatValue.
				result = entry == null ? 0.0f: entry.measurable.cross.size();
				break;
			}
			case 0: {
				ArrayList entries = (ArrayList)this.source.entries;
                Object best3 = null;
                if (!entries.isEmpty()) {
                    best3 = entries.get(0);
                    float floatValue3 = ((MeasuredEntry)best3).measurable.mainSize();
                    final int lastIndex2 = entries.size() - 1;
                    if (1 <= lastIndex2) {
                        int n3 = 1;
                        while (true) {
                            final Object candidate = entries.get(n3);
                            final float floatValue4 = ((MeasuredEntry)candidate).measurable.mainSize();
                            Object best4 = best3;
                            float n4 = floatValue3;
                            // Same strict comparison as the cross-size branch, here on mainSize,
                            // so the first of several equal maxima is kept.
                            if (Float.compare(floatValue3, floatValue4) < 0) {
                                n4 = floatValue4;
                                best4 = candidate;
                            }
                            best3 = best4;
                            floatValue3 = n4;
                            if (n3 == lastIndex2) {
                                break;
                            }
                            ++n3;
                        }
                    }
                }
				final MeasuredEntry entry2 = (MeasuredEntry)best3;
				return entry2 == null ? 0.0f: entry2.measurable.mainSize();
			}
        }
        return result;
    }

	@Override
	public final Object invoke() {
        // The float result is boxed because Function0.invoke returns Object.
        return this.getMaxValue();
    }
}
