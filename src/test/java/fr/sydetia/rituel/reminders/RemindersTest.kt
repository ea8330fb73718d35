/*
 * Checks reminder alarms and notifications in the running app under Robolectric. Habits are saved
 * with reminder times as minutes of the day, and the shadow AlarmManager's alarms are read back as
 * (habit id, minute) pairs. Tests fire alarms, call ReminderReceiver directly, send the boot
 * broadcast or run start-up work. They then poll the main looper until notifications, values or
 * armed alarms match.
 */
package fr.sydetia.rituel.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import fr.sydetia.rituel.MainActivity
import fr.sydetia.rituel.RituelApp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.CoroutineScope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmScheduler
import unnamed.Habit
import unnamed.HabitType
import unnamed.SuspendBlockRunner

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication() as RituelApp
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val today = LocalDate.now()
    private lateinit var repository: unnamed.HabitRepository

    /**
     * Waits for the app's start-up job before any habit is saved, and grants the permission that
     * posting notifications needs.
     */
    @Before
    fun start() {
        runBlocking { app.startup.join() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The screen's dependency comes through the activity's own resolution.
        repository = Robolectric.buildActivity(MainActivity::class.java).create().get().repository
    }

    private fun save(name: String, vararg minutes: Int, type: HabitType = HabitType.YES_NO, goal: Double = 1.0) =
        runBlocking { repository.saveHabit(Habit(name = name, type = type, goal = goal, unit = "km", startDay = today.toEpochDay()), minutes.toList()) }

    /**
     * Polls for up to five seconds, idling the main looper between checks so that posted work
     * runs. The assert fails the test once the deadline passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Each scheduled alarm becomes its intent's habit and minute extras (0 and -1 when missing).
     * They are kept as a set, so order and duplicates don't matter.
     */
    private fun armed() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.run { getLongExtra("habit", 0) to getIntExtra("minute", -1) } }.toSet()

    /** As after a reboot. */
    private fun cancelAll() = alarms.scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }

    private fun value(habitId: Long) = repository.database.entryDao().entry(habitId, today.toEpochDay())?.value

    @Test
    fun eachReminderTimeIsArmedAndItsNotificationChecksIn() {
        // 480 and 1260 are minutes of the day, 08:00 and 21:00, and each is armed as its own
        // alarm.
        val id = save("Méditer", 480, 1260)
        assertEquals(setOf(id to 480, id to 1260), armed())

        alarms.fireAlarm(alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getIntExtra("minute", -1) == 480 })
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Méditer", notification.extras.getString(Notification.EXTRA_TITLE))
        // Two alarms remain after firing the 08:00 one, so a fired reminder is armed again.
        waitFor { armed().size == 2 }

        // The notification's single action checks in a yes/no habit's done value of 1, after which
        // the notification goes away.
        notification.actions.single().actionIntent.send()
        waitFor { value(id) == 1.0 }
        waitFor { notifications.allNotifications.isEmpty() }
    }

    @Test
    fun quantityCheckInAddsTheGoalAndClearsOnceDone() = runBlocking {
        val id = save("Courir", 420, type = HabitType.QUANTITY, goal = 5.0)
        repository.saveValue(id, today, 2.0)
        val receiver = ReminderReceiver()
        receiver.showReminder(app, id, 420)
        assertEquals("+5 km", notifications.allNotifications.single().actions.single().title)

        // With 2 km already saved, the check-in adds the goal, 2 + 5 = 7. That reaches the goal of
        // 5, so the notification is cleared.
        receiver.clearReminderIfDone(app, id)
        assertEquals(7.0, value(id)!!, 0.0)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun nothingIsShownForADoneOrPausedHabitButTheNextAlarmIsArmed() = runBlocking {
        val done = save("Lire", 540)
        val paused = save("Nager", 600)
        repository.saveValue(done, today, 1.0)
        repository.addPause(paused, today.minusDays(1), null)
        // Clearing the alarms first means the assertion below sees only what showReminder arms
        // again.
        cancelAll()

        ReminderReceiver().run { showReminder(app, done, 540); showReminder(app, paused, 600) }
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(setOf(done to 540, paused to 600), armed())
    }

    @Test
    fun changedTimesArchivingAndDeletingCancelTheOldAlarms() = runBlocking {
        val read = save("Lire", 480, 540)
        val run = save("Courir", 420)
        val swim = save("Nager", 600)
        // Each change must drop its old alarms. Lire's 480 and 540 give way to 1200, archived
        // Courir loses 420, and deleted Nager loses 600.
        repository.saveHabit(repository.habit(read)!!, listOf(1200))
        repository.setArchived(run, true)
        repository.deleteHabit(swim)
        assertEquals(setOf(read to 1200), armed())
    }

    @Test
    fun startUpWorkArmsEveryReminderAgain() = runBlocking {
        val id = save("Lire", 540)
        cancelAll()
        @Suppress("UNCHECKED_CAST")
        (SuspendBlockRunner(app, null, 8) as suspend CoroutineScope.() -> Unit)(this)
        assertEquals(setOf(id to 540), armed())
    }

    @Test
    fun bootArmsEveryHabitsRemindersAgain() {
        val first = save("Lire", 540, 1200)
        val second = save("Courir", 420)
        cancelAll()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        waitFor { armed() == setOf(first to 540, first to 1200, second to 420) }
    }

    @Test
    fun nextTriggerIsTheFirstSuchMinuteAfterTheStart() {
        // Converts a local date-time in the system zone to the epoch milliseconds that nextTrigger
        // returns.
        fun at(text: String) = LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(at("2025-01-01T00:30"), AlarmScheduler.nextTrigger(30, LocalDateTime.parse("2024-12-31T23:50")))
        // 1430 is 23:50, the start itself, and it moves to the next day, so a trigger must fall
        // strictly after the start. By contrast, 30 (00:30) wraps to the next day and 1435 (23:55)
        // stays on the same one.
        assertEquals(at("2025-01-01T23:50"), AlarmScheduler.nextTrigger(1430, LocalDateTime.parse("2024-12-31T23:50")))
        assertEquals(at("2024-12-31T23:55"), AlarmScheduler.nextTrigger(1435, LocalDateTime.parse("2024-12-31T23:50")))
    }
}
