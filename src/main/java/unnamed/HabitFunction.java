/*
 * A one-argument function whose behaviour is chosen by the stored kind: invoke switches on it,
 * casts the argument to the type that branch expects and returns a result. The branches cover
 * reads of the habits table through a DbConnection, string and weekday formatting, notifying
 * registered listeners, building pairs from two-element lists and updating an observer node's
 * controller. Many branches only cast the argument and return the unit result. Any throwable
 * raised in a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class HabitFunction implements Function1 {

    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;

    public HabitFunction(int kind, KindMarker marker) {
      this.kind = 24;
    }

    public HabitFunction(int kind, byte flag) {
      // Stores the given kind; the flag is not read.
      this.kind = kind;
    }

    public HabitFunction(int kind) {
      this.kind = 4;
    }

    public HabitFunction(int kind, Object extra) {
      // Stores the given kind; extra is not read.
      this.kind = kind;
    }

      @Override
      public final Object invoke(Object obj) {
        // Catches every throwable so it can be rethrown through sneakyThrow; invoke declares no
        // checked exceptions, and this lets checked ones leave it unchanged.
        try {
        switch (kind) {
            case 0: {
                // Branches like this one only cast: a non-null argument of another type throws
                // ClassCastException, otherwise the unit result is returned.
                ScopeArgument scope = (ScopeArgument) obj;
                return UnitResult.INSTANCE;
            }
            case 1: {
                ScopeArgument scope = (ScopeArgument) obj;
                return UnitResult.INSTANCE;
            }
            case 2: {
                StateArgument state = (StateArgument) obj;
                return UnitResult.INSTANCE;
            }
            case 3: {
                StateArgument state = (StateArgument) obj;
                return UnitResult.INSTANCE;
            }

            case 4:
                // Delegates to the argument's resolve and returns its result as is.
                return ((Resolvable) obj).resolve();

            case 5: {
                // Notify every registered listener while holding the registry lock
                int index = 0;
                synchronized (ListenerRegistry.LOCK) {
                    List listeners = ListenerRegistry.LISTENERS;
                    // Size is read once before the loop, so the loop visits the listeners present
                    // at that point, and each one receives the same argument.
                    int size = listeners.size();
                    for (; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(obj);
                    }
                }
                return UnitResult.INSTANCE;
            }

            // Returns the sort position one past the current highest, as an Integer.
            case 6: {
                // Next free sort position
                DbStatement statement = ((DbConnection) obj).prepare("SELECT COALESCE(MAX(sortOrder), 0) + 1 FROM habits");
                int nextSortOrder;
                try {
                    // COALESCE turns an empty table's NULL maximum into 0, so the query yields 1;
                    // with a highest sortOrder of 4 it yields 5. The 0 fallback applies only if
                    // step returns no row, and the long is narrowed to int.
                    nextSortOrder = statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws.
                    statement.close();
                }
                return nextSortOrder;
            }

            case 7:
                // Reads every habits row ordered by archived, then sortOrder, then id, so rows
                // with archived 0 come first and equal sortOrder values are ordered by id.
                DbStatement _cursor = ((DbConnection) obj).prepare("SELECT * FROM habits ORDER BY archived, sortOrder, id");
                try {
                    // Column positions are resolved by name once, before the row loop, so each row
                    // reads by index and the mapping does not depend on the table's column order.
                    final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.columnIndex(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.columnIndex(_cursor, "icon");
                    final int _cursorIndexOfColor = CursorUtil.columnIndex(_cursor, "color");
                    final int _cursorIndexOfCategory = CursorUtil.columnIndex(_cursor, "category");
                    final int _cursorIndexOfType = CursorUtil.columnIndex(_cursor, "type");
                    final int _cursorIndexOfGoal = CursorUtil.columnIndex(_cursor, "goal");
                    final int _cursorIndexOfUnit = CursorUtil.columnIndex(_cursor, "unit");
                    final int _cursorIndexOfStep = CursorUtil.columnIndex(_cursor, "step");
                    final int _cursorIndexOfFrequency = CursorUtil.columnIndex(_cursor, "frequency");
                    final int _cursorIndexOfFrequencyValue = CursorUtil.columnIndex(_cursor, "frequencyValue");
                    final int _cursorIndexOfWeekdays = CursorUtil.columnIndex(_cursor, "weekdays");
                    final int _cursorIndexOfStartDay = CursorUtil.columnIndex(_cursor, "startDay");
                    final int _cursorIndexOfGraceDays = CursorUtil.columnIndex(_cursor, "graceDays");
                    final int _cursorIndexOfArchived = CursorUtil.columnIndex(_cursor, "archived");
                    final int _cursorIndexOfSortOrder = CursorUtil.columnIndex(_cursor, "sortOrder");
                    final int _cursorIndexOfCreatedAt = CursorUtil.columnIndex(_cursor, "createdAt");
                    final ArrayList<Habit> _result = new ArrayList<Habit>();
                    while (_cursor.step()) {
                        final Habit _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName = _cursor.getText(_cursorIndexOfName);
                        final String _tmpIcon = _cursor.getText(_cursorIndexOfIcon);
                        // Integer columns read as long are narrowed to int by a plain cast,
                        // keeping only the low 32 bits.
                        final int _tmpColor = (int) (_cursor.getLong(_cursorIndexOfColor));
                        final String _tmpCategory = _cursor.getText(_cursorIndexOfCategory);
                        // Stored text for type and frequency goes through HabitDao's converters
                        // before the Habit is built.
                        final HabitType _tmpType = HabitDao.toHabitType(_cursor.getText(_cursorIndexOfType));
                        final double _tmpGoal = _cursor.getDouble(_cursorIndexOfGoal);
                        final String _tmpUnit = _cursor.getText(_cursorIndexOfUnit);
                        final double _tmpStep = _cursor.getDouble(_cursorIndexOfStep);
                        final Frequency _tmpFrequency = HabitDao.toFrequency(_cursor.getText(_cursorIndexOfFrequency));
                        final int _tmpFrequencyValue = (int) (_cursor.getLong(_cursorIndexOfFrequencyValue));
                        final int _tmpWeekdays = (int) (_cursor.getLong(_cursorIndexOfWeekdays));
                        final long _tmpStartDay = _cursor.getLong(_cursorIndexOfStartDay);
                        final int _tmpGraceDays = (int) (_cursor.getLong(_cursorIndexOfGraceDays));
                        // Archived is true for any nonzero stored value, such as 1 or 2, and false
                        // only for 0.
                        final boolean _tmpArchived = ((int) (_cursor.getLong(_cursorIndexOfArchived))) != 0;
                        final int _tmpSortOrder = (int) (_cursor.getLong(_cursorIndexOfSortOrder));
                        final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item = new Habit(_tmpId, _tmpName, _tmpIcon, _tmpColor, _tmpCategory, _tmpType, _tmpGoal, _tmpUnit, _tmpStep, _tmpFrequency, _tmpFrequencyValue, _tmpWeekdays, _tmpStartDay, _tmpGraceDays, _tmpArchived, _tmpSortOrder, _tmpCreatedAt);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, not null.
                    return _result;
                } finally {
                    // Closing in finally releases the statement whether mapping finishes or
                    // throws.
                    _cursor.close();
                }

            // Runs the same query and row mapping as kind 7 on its own statement and returns a new
            // list of habits.
            case 8:
                DbStatement _cursor_2 = ((DbConnection) obj).prepare("SELECT * FROM habits ORDER BY archived, sortOrder, id");
                try {
                    final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor_2, "id");
                    final int _cursorIndexOfName = CursorUtil.columnIndex(_cursor_2, "name");
                    final int _cursorIndexOfIcon = CursorUtil.columnIndex(_cursor_2, "icon");
                    final int _cursorIndexOfColor = CursorUtil.columnIndex(_cursor_2, "color");
                    final int _cursorIndexOfCategory = CursorUtil.columnIndex(_cursor_2, "category");
                    final int _cursorIndexOfType = CursorUtil.columnIndex(_cursor_2, "type");
                    final int _cursorIndexOfGoal = CursorUtil.columnIndex(_cursor_2, "goal");
                    final int _cursorIndexOfUnit = CursorUtil.columnIndex(_cursor_2, "unit");
                    final int _cursorIndexOfStep = CursorUtil.columnIndex(_cursor_2, "step");
                    final int _cursorIndexOfFrequency = CursorUtil.columnIndex(_cursor_2, "frequency");
                    final int _cursorIndexOfFrequencyValue = CursorUtil.columnIndex(_cursor_2, "frequencyValue");
                    final int _cursorIndexOfWeekdays = CursorUtil.columnIndex(_cursor_2, "weekdays");
                    final int _cursorIndexOfStartDay = CursorUtil.columnIndex(_cursor_2, "startDay");
                    final int _cursorIndexOfGraceDays = CursorUtil.columnIndex(_cursor_2, "graceDays");
                    final int _cursorIndexOfArchived = CursorUtil.columnIndex(_cursor_2, "archived");
                    final int _cursorIndexOfSortOrder = CursorUtil.columnIndex(_cursor_2, "sortOrder");
                    final int _cursorIndexOfCreatedAt = CursorUtil.columnIndex(_cursor_2, "createdAt");
                    final ArrayList<Habit> _result = new ArrayList<Habit>();
                    // Each step advances one row; the mapping matches kind 7 field for field.
                    while (_cursor_2.step()) {
                        final Habit _item;
                        final long _tmpId = _cursor_2.getLong(_cursorIndexOfId);
                        final String _tmpName = _cursor_2.getText(_cursorIndexOfName);
                        final String _tmpIcon = _cursor_2.getText(_cursorIndexOfIcon);
                        final int _tmpColor = (int) (_cursor_2.getLong(_cursorIndexOfColor));
                        final String _tmpCategory = _cursor_2.getText(_cursorIndexOfCategory);
                        final HabitType _tmpType = HabitDao.toHabitType(_cursor_2.getText(_cursorIndexOfType));
                        final double _tmpGoal = _cursor_2.getDouble(_cursorIndexOfGoal);
                        final String _tmpUnit = _cursor_2.getText(_cursorIndexOfUnit);
                        final double _tmpStep = _cursor_2.getDouble(_cursorIndexOfStep);
                        final Frequency _tmpFrequency = HabitDao.toFrequency(_cursor_2.getText(_cursorIndexOfFrequency));
                        final int _tmpFrequencyValue = (int) (_cursor_2.getLong(_cursorIndexOfFrequencyValue));
                        final int _tmpWeekdays = (int) (_cursor_2.getLong(_cursorIndexOfWeekdays));
                        final long _tmpStartDay = _cursor_2.getLong(_cursorIndexOfStartDay);
                        final int _tmpGraceDays = (int) (_cursor_2.getLong(_cursorIndexOfGraceDays));
                        final boolean _tmpArchived = ((int) (_cursor_2.getLong(_cursorIndexOfArchived))) != 0;
                        final int _tmpSortOrder = (int) (_cursor_2.getLong(_cursorIndexOfSortOrder));
                        final long _tmpCreatedAt = _cursor_2.getLong(_cursorIndexOfCreatedAt);
                        _item = new Habit(_tmpId, _tmpName, _tmpIcon, _tmpColor, _tmpCategory, _tmpType, _tmpGoal, _tmpUnit, _tmpStep, _tmpFrequency, _tmpFrequencyValue, _tmpWeekdays, _tmpStartDay, _tmpGraceDays, _tmpArchived, _tmpSortOrder, _tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement whether mapping finishes or
                    // throws.
                    _cursor_2.close();
                }

            // Index 0 maps to DayOfWeek.of(1), Monday, and 6 to Sunday; an index outside 0 to 6
            // makes DayOfWeek.of throw DateTimeException, which leaves through the catch below.
            // The text follows the default locale, so it is not fixed.
            case 9:
                // Short localized weekday name for a zero-based day index
                return DayOfWeek.of(((Integer) obj).intValue() + 1)
                        .getDisplayName(TextStyle.SHORT, Locale.getDefault());

            case 10: {
                Boolean flag = (Boolean) obj;
                return UnitResult.INSTANCE;
            }

            case 11: {
                Long value = (Long) obj;
                return UnitResult.INSTANCE;
            }

            case 12:
                // Returns TRUE only for the empty string; a single space still counts as non-empty
                // and gives FALSE.
                return ((String) obj).length() != 0 ? Boolean.FALSE : Boolean.TRUE;

            case 13:
                return ((String) obj).toLowerCase(Locale.ROOT);

            case 14: {
                FilterItem item = (FilterItem) obj;
                // Accepts every FilterItem, returning TRUE after the cast.
                return Boolean.TRUE;
            }

            case 15:
                // Passes the node state to NodeOps.update with 0 and returns the unit result.
                NodeOps.update((NodeState) obj, 0);
                return UnitResult.INSTANCE;

            case 16:
                // TRUE for every item except MarkerItem instances.
                return Boolean.valueOf(!(((BaseItem) obj) instanceof MarkerItem));

            case 17: {
                ScopeArgument scope = (ScopeArgument) obj;
                return UnitResult.INSTANCE;
            }

            case 18:
                // Builds an IntPair from the first two list elements, each read as a Number and
                // truncated to int, so 2.7 becomes 2; a list with fewer than two elements throws
                // IndexOutOfBoundsException, and extra elements are ignored.
                return new IntPair(((Number) ((List<?>)obj).get(0)).intValue(), ((Number) ((List<?>)obj).get(1)).intValue());

            case 19: {
                Integer index = (Integer) obj;
                // Ignores the index and returns the same constant for every input.
                return Constants.DEFAULT;
            }

            case 20: {
                Integer index = (Integer) obj;
                // Returns -1 for every index.
                return Integer.valueOf(-1);
            }

            case 21: {
                Integer index = (Integer) obj;
                // Returns null for every index.
                return null;
            }

            case 22: {
                ScopeArgument scope = (ScopeArgument) obj;
                return UnitResult.INSTANCE;
            }

            case 23:
                // Reads the list the same way as kind 18 but produces an IndexPair.
                return new IndexPair(((Number)((List<?>)obj).get(0)).intValue(), ((Number)((List<?>)obj).get(1)).intValue());

            case 24: {
                EventArgument event = (EventArgument) obj;
                return UnitResult.INSTANCE;
            }

            case 25: {
                StateChange change = (StateChange) obj;
                return UnitResult.INSTANCE;
            }

            case 26: {
                List<?> list = (List<?>) obj;
                return UnitResult.INSTANCE;
            }

            case 27: {
                HostEvent event = (HostEvent) obj;
                return UnitResult.INSTANCE;
            }

            case 28: {
                NodeState state = (NodeState) obj;
                return UnitResult.INSTANCE;
            }

            default:
                // Runs for kind 29 and above and for negative kinds; nothing changes unless the
                // node is attached and its owner is not disposed.
                ObserverNode node = (ObserverNode) obj;
                boolean attached = node.isAttached();
                if (attached) {
                    EventController controller = node.owner;
                    if (!controller.disposed) {
                        Function1 handler = node.source.handler();
                        // A failure on the source takes priority: the controller is invalidated,
                        // and its pending fields and handler stay as they were.
                        if (node.source.failure() != null) {
                            controller.invalidate();
                        } else if (handler == null) {
                            // With no handler, pending key, value and handler are all cleared
                            // before invalidate is called.
                            controller.pendingKey = null;
                            controller.pendingValue = null;
                            controller.handler = null;
                            controller.invalidate();
                        } else {
                            // With a handler, pending state is cleared, the node is scheduled, and
                            // only then is the new handler stored on the controller.
                            controller.pendingKey = null;
                            controller.pendingValue = null;
                            controller.schedule(node, 9223372034707292159L, 0L);
                            controller.handler = handler;
                        }
                    }
                }
                return UnitResult.INSTANCE;

        }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's check
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
