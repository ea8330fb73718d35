package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A habit DAO's blocking query over a connection: the HabitFunction branch of the same kind (8,
 * every habit).
 */
public final class HabitsQuery implements Function1 {
    public final int kind;
    public final HabitDao dao;

    public HabitsQuery(int kind, HabitDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object invoke(Object connection) {
        return new HabitFunction(kind, (byte) 0).invoke(connection);
    }
}
