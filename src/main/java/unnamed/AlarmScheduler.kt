package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import fr.sydetia.rituel.reminders.ReminderReceiver
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap

/** One daily alarm per reminder time of each active habit, delivered to ReminderReceiver. */
class AlarmScheduler(
    private val context: Context,
    private val repository: HabitRepository,
    private val settingsRepository: SettingsRepository,
) {
    val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)

    /** The minutes armed per habit, so that a removed time or a deleted habit is cancelled too. */
    private val armed = ConcurrentHashMap<Long, Set<Int>>()

    /** The alarm's broadcast; one request code per habit and minute. */
    fun pendingIntent(minute: Int, flags: Int, habitId: Long): PendingIntent? = PendingIntent.getBroadcast(
        context,
        (habitId * MINUTES_PER_DAY + minute).toInt(),
        Intent(context, ReminderReceiver::class.java).putExtra("habit", habitId).putExtra("minute", minute),
        flags or PendingIntent.FLAG_IMMUTABLE,
    )

    /** Due that day by its frequency, and neither done nor paused; per-period habits until the period's count is met. */
    fun isDue(habit: Habit, date: LocalDate): Boolean {
        val database = repository.database
        val progress = HabitUiState(
            listOf(habit),
            DayEntryDao.all(database.connection()).filter { it.habitId == habit.id },
            database.globalPauseDao().getAllPauses().filter { it.habitId == habit.id },
            settingsRepository.settings.value.firstDayOfWeek,
            date,
        )
        return when (progress.getStatus(habit, date)) {
            CheckStatus.PENDING, CheckStatus.PARTIAL -> true
            CheckStatus.NOT_SCHEDULED -> Emit.isPerPeriod(habit) && date.toEpochDay() >= habit.startDay &&
                progress.countDoneInPeriod(habit, date) < habit.frequencyValue
            else -> false
        }
    }

    /** Arms each reminder time of the habit (none once archived or deleted) and cancels the others. */
    fun arm(habitId: Long) {
        val habit = repository.database.habitDao().getHabit(habitId)
        val minutes = if (habit == null || habit.archived) emptySet() else repository.database.reminderDao().getRemindersForHabit(habitId).map { it.minuteOfDay }.toSet()
        for (minute in armed[habitId].orEmpty() - minutes) {
            pendingIntent(minute, PendingIntent.FLAG_NO_CREATE, habitId)?.let { alarmManager.cancel(it); it.cancel() }
        }
        val now = LocalDateTime.now()
        for (minute in minutes) {
            val operation = pendingIntent(minute, PendingIntent.FLAG_UPDATE_CURRENT, habitId) ?: continue
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTrigger(minute, now), operation)
        }
        if (minutes.isEmpty()) armed.remove(habitId) else armed[habitId] = minutes
    }

    /** Arms every habit's reminders and cancels those of habits gone since. */
    fun armAll() {
        (armed.keys + repository.database.habitDao().habits().map { it.id }).forEach(::arm)
    }

    companion object {
        const val MINUTES_PER_DAY = 24 * 60

        /** The first time at minuteOfDay after from, in epoch milliseconds of the system zone. */
        @JvmStatic
        fun nextTrigger(minuteOfDay: Int, from: LocalDateTime): Long {
            val today = from.toLocalDate().atTime(minuteOfDay / 60, minuteOfDay % 60)
            val at = if (today.isAfter(from)) today else today.plusDays(1L)
            return at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
    }
}
