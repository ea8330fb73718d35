/*
 * Produces a value on demand, with kind choosing both the branch and the type the target is cast
 * to. Kind 0 takes a BootReceiver and fetches AlarmScheduler from its Koin root scope. Any kind
 * other than 0, 1 or 2 takes a MainActivity and fetches HabitRepository. Kind 1 packs a pair into
 * a PackedValue, and kind 2 groups an EntryGroup's entries by key into GroupedEntries. A target of
 * the wrong type for its kind fails at the cast.
 */
package unnamed;

import fr.sydetia.rituel.MainActivity;
import fr.sydetia.rituel.reminders.BootReceiver;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class KoinResolver implements Function0 {
	public final int kind;
	public final Object target;

	public KoinResolver(final int n, final Object target) {
        kind = n;
        this.target = target;
    }

	@Override
	public final Object invoke() {
        Object o = null;
		switch (this.kind) {
            default: {
                final MainActivity activity = (MainActivity)this.target;
                final Scope scope;
				// An activity that is itself a KoinComponent supplies its own container. Otherwise
				// the global context is used; if there is none, illegalState is called and null is
				// returned should that call come back.
				if ((Object)activity instanceof KoinComponent) {
					scope = ((KoinComponent)(Object)activity).getKoin().getScopeRegistry().getRootScope();
				}
				else {
					final Koin container = GlobalContext.INSTANCE.getOrNull();
					if (container == null) {
						Failures.illegalState("KoinApplication has not been started");
						return o;
					}
					scope = container.getScopeRegistry().getRootScope();
				}
                o = scope.get(Reflection.getOrCreateKotlinClass(HabitRepository.class), null, null);
				break;
            }
            case 2: {
                // Groups the entries by key; several entries under one key are collected in a buffer.
                final ArrayList list = (ArrayList)((EntryGroup)this.target).entries;
                final HashTable table = new HashTable(list.size());
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final KeyedEntry entry = (KeyedEntry)list.get(i);
                    Object value = entry;
                    final Object extra = entry.extra;
                    final int id = entry.key;
                    final Object key;
					// Entries carrying extra data are keyed by a CompositeKey of id and extra, so
					// equal ids with different extras form separate groups. Without extra data,
					// the boxed id alone is the key.
					if (extra != null) {
						key = new CompositeKey(id, entry.extra);
					}
					else {
						key = id;
					}
					// A negative result marks a missing key whose free slot is ~f; for example, f
					// = -4 means slot 3.
					final int f = table.findInsertIndex(key);
					final boolean absent = f < 0;
                	final Object o3;
					if (absent) {
						o3 = null;
					}
					else {
						o3 = table.values[f];
					}
					// The second entry under a key turns the stored lone entry into a two-slot
					// buffer holding both. Later entries are appended to that same buffer.
					if (o3 != null) {
						if (o3 instanceof ObjectBuffer) {
							final ObjectBuffer buffer = (ObjectBuffer)o3;
							buffer.add(value);
							value = buffer;
						}
						else {
							final Object[] empty = EmptyArrays.OBJECTS;
							final ObjectBuffer buffer = new ObjectBuffer(2);
							buffer.add(o3);
							buffer.add(value);
							value = buffer;
						}
					}
					if (absent) {
						final int n2 = ~f;
						table.keys[n2] = key;
						table.values[n2] = value;
					}
					else {
						table.values[f] = value;
					}
                }
                o = new GroupedEntries(table);
                break;
            }
			case 1: {
                final PackedPair rect = ((PairOwner)this.target).pair;
                return new PackedValue(PackingUtils.pack(rect.first, rect.second, Scale.DEFAULT.apply(0.0f)));
            }
			case 0: {
				return ((BootReceiver)this.target).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, null);
			}
        }
		return o;
    }
}
