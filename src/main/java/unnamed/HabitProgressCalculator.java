/*
 * Works from maps the caller prepares, each keyed by habit id: checkmark values by epoch day,
 * notes by epoch day, and lists of paused epoch days. getStatus sorts one habit on one day into a
 * CheckStatus, and computeRateForRange and computeRates aggregate those statuses. Per-period
 * habits, with weekly or monthly targets, are measured by counting done days against the target
 * instead. getStreak walks day by day, or period by period, up to today and memoizes its result
 * per habit id in statusCache. A streak therefore does not see changes made to the maps after it
 * was first computed.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Computes per-habit streaks, completion rates and statuses from raw data.
 */
public final class HabitProgressCalculator {
    public final List<Habit> habits;
    /**
     * Maps a habit id to a map from epoch day to logged value. A missing habit or day means no
     * value.
     */
    public final HashMap<Long, Map<Long, Double>> checkmarksByHabit;
    public final HashMap<Long, Map<Long, String>> notesByHabit;
    /**
     * Maps a habit id to the epoch days on which that habit is paused.
     */
    public final LinkedHashMap<Long, List<Long>> schedulesByHabit;
    public final DayOfWeek firstDayOfWeek;
    /**
     * Upper bound for every range and streak. Later range ends are clipped to it, and later days
     * are not scheduled.
     */
    public final LocalDate today;
    /**
     * Only filled by getStreak and never cleared here.
     */
    public final HashMap<Long, StreakResult> statusCache = new HashMap<>();

    public HabitProgressCalculator(
            List<Habit> habits,
            HashMap<Long, Map<Long, Double>> checkmarksByHabit,
            HashMap<Long, Map<Long, String>> notesByHabit,
            LinkedHashMap<Long, List<Long>> schedulesByHabit,
            DayOfWeek firstDayOfWeek,
            LocalDate today) {
        this.habits = habits;
        this.checkmarksByHabit = checkmarksByHabit;
        this.notesByHabit = notesByHabit;
        this.schedulesByHabit = schedulesByHabit;
        this.firstDayOfWeek = firstDayOfWeek;
        this.today = today;
    }

    /**
     * Gives one element per date, each covering that single day across all given habits. A day
     * with nothing countable gives a null element.
     */
    public final ArrayList<Float> computeRates(List<Habit> habits, ArrayList<LocalDate> dates) {
        ArrayList<Float> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        for (LocalDate localDate : dates) {
            arrayList.add(computeRateForRange(habits, localDate, localDate));
        }
        return arrayList;
    }

    /**
     * Habits that are not per-period fall back to the status-based rate. For per-period habits,
     * the walk starts at the later of start and the earlier of createdDay and the first logged
     * day, and it ends no later than today.
     */
    public final Float computeCompletionRatio(Habit habit, LocalDate start, LocalDate end) {
        if (!Emit.isPerPeriod(habit)) {
            return computeRateForRange(CollectionsKt.listOf(habit), start, end);
        }
        if (end.isAfter(this.today)) {
            end = this.today;
        }
        long startDay = start.toEpochDay();
        Map<Long, Double> values = this.checkmarksByHabit.get(habit.id);
        if (values == null) {
            values = MapsKt.emptyMap();
        }
        long createdDay = habit.createdDay;
        Long firstLogged = (Long) CollectionsKt.minOrNull(values.keySet());
        LocalDate day = LocalDate.ofEpochDay(
                Math.max(startDay, Math.min(createdDay, firstLogged != null ? firstLogged.longValue() : createdDay)));
        if (!day.isAfter(end)) {
            int activeDays = 0;
            int doneDays = 0;
            for (; !day.isAfter(end); day = day.plusDays(1L)) {
                // isScheduled is true on paused days, so activeDays counts the days that are not
                // paused.
                if (!isScheduled(habit, day)) {
                    activeDays++;
                }
                if (Emit.isDone(habit, getValue(habit, day))) {
                    doneDays++;
                }
            }
            if (activeDays != 0) {
                // The period target is spread evenly over active days and then floored at 1, and
                // the ratio is capped at 1.0. For example, a target of 3 per week over 14 active
                // days expects 3/7*14 = 6, so 4 done days give about 0.667.
                double expected = habit.targetCount / (habit.frequency == Frequency.TIMES_PER_MONTH ? 30.4 : 7.0) * activeDays;
                return (float) Math.min(1.0, doneDays / (expected < 1.0 ? 1.0 : expected));
            }
        }
        // Gives null when start lies after the clipped end or when every day in the range is
        // paused.
        return null;
    }

    /**
     * True when the date's epoch day is in the habit's paused-day list.
     */
    public final boolean isScheduled(Habit habit, LocalDate date) {
        return Emit.containsDay(getPausedDays(habit), date.toEpochDay());
    }

    /**
     * Gives an empty string when the habit has no note map or has no note for that day.
     */
    public final String getNote(Habit habit, LocalDate date) {
        String str;
        Map<Long, String> map = this.notesByHabit.get(Long.valueOf(habit.id));
        if (map != null) {
            str = map.get(Long.valueOf(date.toEpochDay()));
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Gives an empty list when the habit has no paused-day entry.
     */
    public final List<Long> getPausedDays(Habit habit) {
        List<Long> list = this.schedulesByHabit.get(Long.valueOf(habit.id));
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Counts done days in the calendar period that contains date. For TIMES_PER_MONTH that period
     * is the month from its first day; otherwise it is the week beginning on firstDayOfWeek on or
     * before date. Days after today are not excluded. For example, with Monday first, a Thursday
     * date counts Monday through Sunday.
     */
    public final int countDoneInPeriod(Habit habit, LocalDate date) {
        DayOfWeek dayOfWeek = this.firstDayOfWeek;
        Frequency frequency = habit.frequency;
        LocalDate localDate;
        if (frequency == Frequency.TIMES_PER_MONTH) {
            localDate = date.withDayOfMonth(1);
        } else {
            localDate = date.with(TemporalAdjusters.previousOrSame(dayOfWeek));
        }
        LocalDate localDate2;
        if (frequency == Frequency.TIMES_PER_MONTH) {
            localDate2 = localDate.plusMonths(1L);
        } else {
            localDate2 = localDate.plusWeeks(1L);
        }
        Map<Long, Double> values = this.checkmarksByHabit.get(Long.valueOf(habit.id));
        if (values == null) {
            return 0;
        }
        long epochDay = localDate.toEpochDay();
        long epochDay2 = localDate2.toEpochDay();
        int count = 0;
        // The period end is exclusive, so the next period's first day is not counted.
        for (long day = epochDay; day < epochDay2; day++) {
            if (Emit.isDone(habit, values.get(Long.valueOf(day)))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Divides done days by counted days over every habit and every day from start to the clipped
     * end. For example, 3 done days and 1 day that counts only toward the total give 0.75.
     */
    public final Float computeRateForRange(List<Habit> habits, LocalDate start, LocalDate end) {
        if (end.isAfter(this.today)) {
            end = this.today;
        }
        int total = 0;
        int done = 0;
        for (Habit habit : habits) {
            LocalDate day = start;
            while (!day.isAfter(end)) {
                // ordinal 2 counts as completed, ordinals 3 and 4 only toward the total
                int ordinal = getStatus(habit, day).ordinal();
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4) {
                        total++;
                    }
                } else {
                    done++;
                    total++;
                }
                day = day.plusDays(1L);
            }
        }
        // With no counted day, including when start lies after the clipped end, the result is null
        // rather than zero.
        if (total != 0) {
            return Float.valueOf((float) done / total);
        }
        return null;
    }

    /**
     * The checks run in a fixed order, and the first match decides the status.
     */
    public final CheckStatus getStatus(Habit habit, LocalDate date) {
        Double value;
        long epochDay = date.toEpochDay();
        long id = habit.id;
        Map<Long, Double> values = this.checkmarksByHabit.get(Long.valueOf(id));
        if (values != null) {
            value = values.get(Long.valueOf(epochDay));
        } else {
            value = null;
        }
        // A done value wins over every later rule, even on a paused day or before tracking starts.
        if (Emit.isDone(habit, value)) {
            return CheckStatus.DONE;
        }
        Map<Long, Double> values2 = this.checkmarksByHabit.get(Long.valueOf(id));
        // Days before the habit's first tracked day are never scheduled.
        if (epochDay < RoomFlowKt.firstTrackedDay(habit, values2 == null ? MapsKt.emptyMap() : values2)) {
            return CheckStatus.NOT_SCHEDULED;
        }
        if (Emit.containsDay(getPausedDays(habit), epochDay)) {
            return CheckStatus.PAUSED;
        }
        // Per-period habits never get PARTIAL, PENDING or MISSED here; their days that are not
        // done end as NOT_SCHEDULED.
        if (RoomFlowKt.isDueOn(habit, date) && !Emit.isPerPeriod(habit)) {
            if (date.isAfter(this.today)) {
                return CheckStatus.NOT_SCHEDULED;
            }
            // Any positive value that fell short of done counts as partial.
            if (value != null && value.doubleValue() > 0.0d) {
                return CheckStatus.PARTIAL;
            }
            if (date.equals(this.today)) {
                return CheckStatus.PENDING;
            }
            return CheckStatus.MISSED;
        }
        return CheckStatus.NOT_SCHEDULED;
    }

    /**
     * current is the run that ends at today's day or period, and best is the longest run seen.
     */
    public final StreakResult getStreak(Habit habit) {
        long id = habit.id;
        Long key = id;
        StreakResult streakResult = this.statusCache.get(key);
        if (streakResult == null) {
            Map<Long, Double> values = this.checkmarksByHabit.get(id);
            if (values == null) {
                values = MapsKt.emptyMap();
            }
            List<Long> pausedDays = getPausedDays(habit);
            int allowedMisses = habit.allowedMisses;
            LocalDate localDate = this.today;
            DayOfWeek firstDay = this.firstDayOfWeek;
            if (Emit.isPerPeriod(habit)) {
                long firstTracked = RoomFlowKt.firstTrackedDay(habit, values);
                Frequency frequency = habit.frequency;
                LocalDate lastPeriod = RoomFlowKt.periodStart(habit, localDate, firstDay);
                LocalDate periodStart = RoomFlowKt.periodStart(habit, LocalDate.ofEpochDay(firstTracked), firstDay);
                int current = 0;
                int best = 0;
                // Walks whole periods, from the one containing the first tracked day to the one
                // containing today.
                while (!periodStart.isAfter(lastPeriod)) {
                    LocalDate periodEnd;
                    if (frequency == Frequency.TIMES_PER_MONTH) {
                        periodEnd = periodStart.plusMonths(1L);
                    } else {
                        periodEnd = periodStart.plusWeeks(1L);
                    }
                    int periodDays = (int) ChronoUnit.DAYS.between(periodStart, periodEnd);
                    long day = periodStart.toEpochDay();
                    long endDay = periodEnd.toEpochDay();
                    int paused = 0;
                    int done = 0;
                    for (; day < endDay; day++) {
                        // A day can be both paused and done, so it can add to both counts.
                        if (Emit.containsDay(pausedDays, day)) {
                            paused++;
                        }
                        if (Emit.isDone(habit, values.get(Long.valueOf(day)))) {
                            done++;
                        }
                    }
                    int activeDays = periodDays - paused;
                    // A fully paused period neither extends nor breaks the run.
                    if (activeDays > 0) {
                        // the target is scaled down by paused days in the period
                        int required = Math.max(1,
                                (int) Math.ceil((double) (Math.max(1, habit.targetCount - allowedMisses) * activeDays) / periodDays));
                        if (done >= required) {
                            current++;
                            best = Math.max(best, current);
                        } else if (!periodStart.equals(lastPeriod) && periodStart.toEpochDay() >= firstTracked) {
                            current = 0;
                        }
                    }
                    periodStart = periodEnd;
                }
                PeriodUnit unit = frequency == Frequency.TIMES_PER_MONTH ? PeriodUnit.MONTHS : PeriodUnit.WEEKS;
                streakResult = new StreakResult(current, best, unit);
            } else {
                long createdDay = habit.createdDay;
                Long firstLogged = (Long) CollectionsKt.minOrNull(values.keySet());
                // Starts at the earlier of the creation day and the first logged day, so entries
                // logged before creation still count.
                long day = Math.min(createdDay, firstLogged != null ? firstLogged.longValue() : createdDay);
                long todayEpochDay = localDate.toEpochDay();
                int current = 0;
                int best = 0;
                int misses = 0;
                for (; day <= todayEpochDay; day++) {
                    LocalDate date = LocalDate.ofEpochDay(day);
                    // Paused days and days that are not due change nothing.
                    if (!Emit.containsDay(pausedDays, day)) {
                        if (RoomFlowKt.isDueOn(habit, date)) {
                            if (Emit.isDone(habit, values.get(Long.valueOf(day)))) {
                                current++;
                                best = Math.max(best, current);
                                misses = 0;
                            } else if (day != todayEpochDay && ++misses > allowedMisses) {
                                current = 0;
                            }
                        }
                    }
                }
                streakResult = new StreakResult(current, best, PeriodUnit.DAYS);
            }
            this.statusCache.put(key, streakResult);
        }
        return streakResult;
    }

    /**
     * Gives the raw logged value, or null when the habit or the day has no entry.
     */
    public final Double getValue(Habit habit, LocalDate date) {
        Map<Long, Double> values = this.checkmarksByHabit.get(Long.valueOf(habit.id));
        if (values != null) {
            return values.get(Long.valueOf(date.toEpochDay()));
        }
        return null;
    }
}
