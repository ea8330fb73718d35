/*
 * Data access for the four tables, each DAO running SQL through the DbConnection it takes at
 * construction. Reads come either as blocking lists or as flows built with AppDatabase.observe,
 * which rerun the query whenever a table's change counter moves. Every write calls
 * database.changed for the tables it touches, so leaving that call out leaves those flows stale.
 * Habits are read through HabitFunction rather than SQL written here.
 */
package unnamed

import fr.sydetia.rituel.data.db.AppDatabase
import kotlinx.coroutines.flow.Flow

/** The habits table. Lists come ordered as HabitFunction's habits query gives them. */
class HabitDao(private val database: AppDatabase) {
    /**
     * The connection is read once, so AppDatabase_Impl must already have taken it; reading its
     * lateinit connection earlier throws.
     */
    @JvmField val db: DbConnection = database.connection()

    fun getHabits(): Flow<List<Habit>> = database.observe("habits") { habits() }

    @Suppress("UNCHECKED_CAST")
    fun habits() = HabitFunction(7, 0.toByte()).invoke(db) as List<Habit>

    /**
     * Filters the whole list in memory; null when no habit has the id.
     */
    fun getHabit(id: Long) = habits().firstOrNull { it.id == id }

    fun nextPosition() = HabitFunction(6, 0.toByte()).invoke(db) as Int

    /**
     * COLUMNS and values must list the same 16 fields in the same order, one placeholder each; id
     * is left out.
     */
    fun insertHabit(habit: Habit): Long =
        db.insert("INSERT INTO habits (${COLUMNS.joinToString()}) VALUES (${COLUMNS.joinToString { "?" }})", *values(habit))
            .also { database.changed("habits") }

    fun updateHabit(habit: Habit) {
        // The 16 values fill the SET placeholders and habit.id fills the WHERE one, 17 arguments
        // in all.
        db.prepare("UPDATE habits SET ${COLUMNS.joinToString { "$it = ?" }} WHERE id = ?", *values(habit), habit.id).use { it.step() }
        database.changed("habits")
    }

    /** Its entries, reminders and pauses go with it. */
    fun deleteHabit(id: Long) {
        db.prepare("DELETE FROM habits WHERE id = ?", id).use { it.step() }
        // Flows over entries, reminders and pauses re-read too, so they drop the deleted habit's
        // rows.
        database.changed("habits", "entries", "reminders", "pauses")
    }

    fun setArchived(id: Long, archived: Boolean) {
        db.prepare("UPDATE habits SET archived = ? WHERE id = ?", archived, id).use { it.step() }
        database.changed("habits")
    }

    companion object {
        private val COLUMNS = listOf(
            "name", "icon", "color", "category", "type", "goal", "unit", "step", "frequency",
            "frequencyValue", "weekdays", "startDay", "graceDays", "archived", "sortOrder", "createdAt",
        )

        private fun values(h: Habit) = arrayOf<Any?>(
            h.name, h.icon, h.color, h.category, h.type.name, h.goal, h.unit, h.step, h.frequency.name,
            h.frequencyValue, h.weekdays, h.startDay, h.graceDays, h.archived, h.sortOrder, h.createdAt,
        )

        /**
         * type and frequency are stored as enum names; valueOf throws IllegalArgumentException on
         * a name no constant has.
         */
        @JvmStatic
        fun toHabitType(value: String) = HabitType.valueOf(value)

        @JvmStatic
        fun toFrequency(value: String) = Frequency.valueOf(value)
    }
}

/** The entries table: at most one row per habit and day. */
class DayEntryDao(private val database: AppDatabase) {
    @JvmField val db: DbConnection = database.connection()

    fun getEntries(): Flow<List<DayEntry>> = database.observe("entries") { all(db) }

    /**
     * Null when the habit has no row for that day.
     */
    fun findEntry(habitId: Long, day: Long) = db.prepare("$SELECT WHERE habitId = ? AND day = ?", habitId, day).rows(::row).firstOrNull()

    fun entry(habitId: Long, day: Long) = findEntry(habitId, day)

    fun deleteEntry(habitId: Long, day: Long) {
        db.prepare("DELETE FROM entries WHERE habitId = ? AND day = ?", habitId, day).use { it.step() }
        database.changed("entries")
    }

    /** Replaces the habit's row for that day, if any. */
    fun upsertEntry(entry: DayEntry) {
        // The value column gets entry.amount and the note column gets entry.comment.
        db.insert("INSERT OR REPLACE INTO entries (habitId, day, value, note) VALUES (?, ?, ?, ?)", entry.habitId, entry.epochDay, entry.amount, entry.comment)
        database.changed("entries")
    }

    companion object {
        private const val SELECT = "SELECT id, habitId, day, value, note FROM entries"

        /**
         * Column indexes follow SELECT's order: id, habitId, day, value, note.
         */
        private fun row(s: DbStatement) = DayEntry(s.getLong(0), s.getLong(1), s.getLong(2), s.getDouble(3), s.getText(4))

        @JvmStatic
        fun all(db: DbConnection): List<DayEntry> = db.prepare("$SELECT ORDER BY habitId, day").rows(::row)
    }
}

/** The reminders table. */
class ReminderDao(private val database: AppDatabase) {
    @JvmField val db: DbConnection = database.connection()

    fun getReminders(): Flow<List<Reminder>> = database.observe("reminders") { all(db) }

    /**
     * Ordered by minute, so one habit's times come earliest first.
     */
    fun getRemindersForHabit(habitId: Long) = db.prepare("$SELECT WHERE habitId = ? ORDER BY minuteOfDay", habitId).rows(::row)

    fun deleteReminders(habitId: Long) {
        db.prepare("DELETE FROM reminders WHERE habitId = ?", habitId).use { it.step() }
        database.changed("reminders")
    }

    fun insertReminder(reminder: Reminder): Long =
        db.insert("INSERT INTO reminders (habitId, minuteOfDay) VALUES (?, ?)", reminder.habitId, reminder.dayOfWeek)
            .also { database.changed("reminders") }

    companion object {
        private const val SELECT = "SELECT id, habitId, minuteOfDay FROM reminders"

        /**
         * minuteOfDay is read as a Long and narrowed to Int.
         */
        private fun row(s: DbStatement) = Reminder(s.getLong(0), s.getLong(1), s.getLong(2).toInt())

        @JvmStatic
        fun all(db: DbConnection): List<Reminder> = db.prepare("$SELECT ORDER BY habitId, minuteOfDay").rows(::row)
    }
}

/** The pauses table. */
class GlobalPauseDao(private val database: AppDatabase) {
    @JvmField val db: DbConnection = database.connection()

    fun getPauses(): Flow<List<GlobalPause>> = database.observe("pauses") { all(db) }

    /**
     * Blocking read of every pause, as AlarmScheduler.isDue uses it.
     */
    fun getAllPauses() = all(db)

    fun deletePause(id: Long) {
        db.prepare("DELETE FROM pauses WHERE id = ?", id).use { it.step() }
        database.changed("pauses")
    }

    fun updatePause(pause: GlobalPause) {
        db.prepare("UPDATE pauses SET habitId = ?, startDay = ?, endDay = ? WHERE id = ?", pause.habitId, pause.startEpochDay, pause.endEpochDayInclusive, pause.id).use { it.step() }
        database.changed("pauses")
    }

    /** An id of 0 inserts a new row; another id replaces that row. */
    fun upsertPause(pause: GlobalPause): Long =
        db.insert("INSERT OR REPLACE INTO pauses (id, habitId, startDay, endDay) VALUES (?, ?, ?, ?)", pause.id.takeIf { it != 0L }, pause.habitId, pause.startEpochDay, pause.endEpochDayInclusive)
            .also { database.changed("pauses") }

    companion object {
        /**
         * A NULL endDay stays null instead of being read as 0.
         */
        private fun row(s: DbStatement) = GlobalPause(s.getLong(0), s.getLong(1), s.getLong(2), if (s.isNull(3)) null else s.getLong(3))

        @JvmStatic
        fun all(db: DbConnection): List<GlobalPause> = db.prepare("SELECT id, habitId, startDay, endDay FROM pauses ORDER BY habitId, startDay").rows(::row)
    }
}
