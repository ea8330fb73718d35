/*
 * Stores habits, their reminder days, daily entries and pauses through the database DAOs, and
 * publishes a combined stream that HabitUiState turns into a HabitProgressCalculator. Reads come
 * from DAO flows merged in combinedFlow, which runs on Dispatchers.Default. Each write goes
 * straight to a DAO and then calls the owner-assigned callbacks. onHabitsChanged is called by
 * every habit-level write, and onDataChanged by every write.
 */
package unnamed

import fr.sydetia.rituel.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.time.DayOfWeek
import java.time.LocalDate

class HabitRepository(
    val database: AppDatabase,
    settingsRepository: SettingsRepository,
) {
    /**
     * Set by the owner and a no-op by default; every write method calls it after its database work
     * has finished.
     */
    var onDataChanged: () -> Unit = {}

    /**
     * Gets the id of the habit that was saved, archived, paused or resumed, and null after a
     * deletion.
     */
    var onHabitsChanged: (Long?) -> Unit = {}

    /**
     * Emits one date, taken when collection starts, so the today seen in combinedFlow does not
     * move forward while that collection stays active.
     */
    private val todayFlow = flow { emit(LocalDate.now()) }.distinctUntilChanged()

    val habitsFlow = database.habitDao().getHabits()

    private val remindersFlow = database.reminderDao().getReminders()

    /**
     * combine emits only after each of the five sources has emitted once, and then again whenever
     * any of them emits. The settings source passes on only changes to firstDayOfWeek.
     */
    @JvmField
    val combinedFlow = combine(
        database.habitDao().getHabits(),
        database.dayEntryDao().getEntries(),
        database.globalPauseDao().getPauses(),
        settingsRepository.settings.map { it.firstDayOfWeek }.distinctUntilChanged(),
        todayFlow,
    ) { habits, entries, allPauses, settings, today ->
        HabitUiState(habits, entries, allPauses, settings, today)
    }.flowOn(Dispatchers.Default)

    suspend fun deleteHabit(habitId: Long) {
        database.habitDao().deleteHabit(habitId)
        onHabitsChanged(null)
        onDataChanged()
    }

    // Pauses still running on the given date: those starting after yesterday are removed,
    // the others are closed on yesterday.
    suspend fun resumeHabit(habitId: Long, date: LocalDate) {
        val yesterday = date.minusDays(1).toEpochDay()
        val pauses = database.globalPauseDao().getAllPauses().filter { pause ->
            pause.habitId == habitId &&
                pause.endEpochDayInclusive.let { end -> end == null || end >= date.toEpochDay() }
        }
        // With date on the 10th, yesterday is the 9th: an open pause that started on the 12th is
        // deleted, and one that started on the 5th is closed with its end set to the 9th.
        for (pause in pauses) {
            if (pause.startEpochDay > yesterday) {
                database.globalPauseDao().deletePause(pause.id)
            } else {
                database.globalPauseDao().updatePause(
                    GlobalPause(id = pause.id, habitId = pause.habitId, startEpochDay = pause.startEpochDay, endEpochDayInclusive = yesterday)
                )
            }
        }
        onHabitsChanged(habitId)
        onDataChanged()
    }

    suspend fun getHabit(habitId: Long) = database.habitDao().getHabit(habitId)

    suspend fun habit(habitId: Long) = getHabit(habitId)

    suspend fun getEntryDays(habitId: Long): List<Int> =
        database.reminderDao().getRemindersForHabit(habitId).map { it.dayOfWeek }

    suspend fun saveHabit(habit: Habit, reminderDays: List<Int>): Long {
        // An id of 0 marks a habit that is not stored yet, so it is inserted and the new id
        // returned by the DAO is used.
        val habitId = if (habit.id != 0L) {
            database.habitDao().updateHabit(habit)
            habit.id
        } else {
            // New habits are placed after the existing ones.
            database.habitDao().insertHabit(habit.copy(sortOrder = database.habitDao().nextPosition()))
        }
        // Reminders are replaced as a whole, so days left out of reminderDays are dropped. For
        // example, [3, 1, 3] becomes rows for 1 and then 3.
        database.reminderDao().deleteReminders(habitId)
        for (day in reminderDays.distinct().sorted()) {
            database.reminderDao().insertReminder(Reminder(dayOfWeek = day, id = 0L, habitId = habitId))
        }
        onHabitsChanged(habitId)
        onDataChanged()
        return habitId
    }

    suspend fun setArchived(habitId: Long, archived: Boolean) {
        database.habitDao().setArchived(habitId, archived)
        onHabitsChanged(habitId)
        onDataChanged()
    }

    suspend fun saveEntry(habitId: Long, date: LocalDate, comment: String) {
        val dayEntryDao = database.dayEntryDao()
        val existing = dayEntryDao.findEntry(habitId, date.toEpochDay())
        // Only the comment changes here; any stored amount is kept as it is.
        val amount = existing?.amount ?: 0.0
        // A day with no positive amount and a blank comment keeps no row, so the entry is deleted
        // rather than stored empty.
        if (amount <= 0.0 && comment.isBlank()) {
            dayEntryDao.deleteEntry(habitId, date.toEpochDay())
        } else {
            dayEntryDao.upsertEntry(
                DayEntry(habitId = habitId, epochDay = date.toEpochDay(), amount = amount, comment = comment.trim())
            )
        }
        onDataChanged()
    }

    suspend fun saveValue(habitId: Long, date: LocalDate, value: Double) {
        val dayEntryDao = database.dayEntryDao()
        val existing = dayEntryDao.findEntry(habitId, date.toEpochDay())
        // The stored comment is kept, so a zero or negative value still leaves a row when there is
        // a note. In that case the amount is clamped to 0.0.
        val comment = existing?.comment.orEmpty()
        if (value <= 0.0 && comment.isBlank()) {
            dayEntryDao.deleteEntry(habitId, date.toEpochDay())
        } else {
            dayEntryDao.upsertEntry(
                DayEntry(habitId = habitId, epochDay = date.toEpochDay(), amount = value.coerceAtLeast(0.0), comment = comment)
            )
        }
        onDataChanged()
    }

    suspend fun addPause(habitId: Long, startDate: LocalDate, endDate: LocalDate?) {
        // A null endDate stores an open pause, which HabitUiState expands through today.
        database.globalPauseDao().upsertPause(
            GlobalPause(habitId = habitId, startEpochDay = startDate.toEpochDay(), endEpochDayInclusive = endDate?.toEpochDay())
        )
        onHabitsChanged(habitId)
        onDataChanged()
    }
}

/**
 * The progress calculator over the stored rows: values and notes by habit and day, and the sorted
 * paused days by habit (an open pause runs through today).
 */
fun HabitUiState(habits: List<Habit>, entries: List<DayEntry>, pauses: List<GlobalPause>, firstDayOfWeek: DayOfWeek, today: LocalDate) =
    HabitProgressCalculator(
        habits,
        HashMap(entries.groupBy { it.habitId }.mapValues { (_, rows) -> rows.associate { it.epochDay to it.amount } }),
        HashMap(entries.filter { it.comment.isNotBlank() }.groupBy { it.habitId }.mapValues { (_, rows) -> rows.associate { it.epochDay to it.comment } }),
        LinkedHashMap(pauses.groupBy { it.habitId }.mapValues { (_, rows) ->
            rows.flatMap { it.startEpochDay..(it.endEpochDayInclusive ?: today.toEpochDay()) }.distinct().sorted()
        }),
        firstDayOfWeek,
        today,
    )
