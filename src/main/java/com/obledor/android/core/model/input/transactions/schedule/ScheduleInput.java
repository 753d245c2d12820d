/*
 * Holds the scheduling choice for a transaction: a periodicity, which ScheduleType end condition
 * applies, a permanent flag, start and end date strings and a repetition count. The two
 * constructors differ only in whether the caller passes a ready PeriodicityInput or its two raw
 * strings. Neither constructor stores NoSelected. The nested enum turns numeric ids back into
 * ScheduleType values.
 */
package com.obledor.android.core.model.input.transactions.schedule;

public class ScheduleInput {

    private PeriodicityInput periodicity;
    private ScheduleType scheduleType;
    private boolean isPermanent;
    /**
     * Dates are kept as plain strings, unparsed and unvalidated, so their format is whatever the
     * caller supplies.
     */
    private String startDate;
    private String endDate;
    /**
     * Stored as given with no range check, so zero or negative counts are accepted.
     */
    private int numberOfTimes;

    public ScheduleInput(PeriodicityInput periodicity,
                         ScheduleType scheduleType,
                         boolean isPermanent,
                         String startDate,
                         String endDate,
                         int numberOfTimes) {
        this.periodicity = periodicity;
        // Passing NoSelected leaves scheduleType at its default null, so getScheduleType returns
        // null rather than NoSelected; setScheduleType has no such filter and stores NoSelected as
        // passed.
        if (scheduleType != ScheduleType.NoSelected)
            this.scheduleType = scheduleType;
        this.isPermanent = isPermanent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfTimes = numberOfTimes;
    }

    public ScheduleInput(String periodicityType,
                         String periodicityValue,
                         ScheduleType scheduleType,
                         boolean isPermanent,
                         String startDate,
                         String endDate,
                         int numberOfTimes) {
        // This constructor always creates a new PeriodicityInput from the two strings, while the
        // other constructor keeps the caller's instance.
        this.periodicity = new PeriodicityInput(periodicityType, periodicityValue);
        if (scheduleType != ScheduleType.NoSelected)
            this.scheduleType = scheduleType;
        this.isPermanent = isPermanent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfTimes = numberOfTimes;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getNumberOfTimes() {
        return numberOfTimes;
    }

    public PeriodicityInput getPeriodicity() {
        return periodicity;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isPermanent() {
        return isPermanent;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNumberOfTimes(int numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }

    public void setPeriodicity(PeriodicityInput periodicity) {
        this.periodicity = periodicity;
    }

    public void setPermanent(boolean permanent) {
        isPermanent = permanent;
    }

    public void setScheduleType(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public enum ScheduleType {
        NoSelected(0),
        WhenCancelled(1),
        AfterSpecificNumber(2),
        OnSpecificDate(3);

        private int id;

        ScheduleType(int id) {
            this.id = id;
        }

        /**
         * Finds the constant by a linear scan of values(). Null and any id without a constant give
         * NoSelected: 2 returns AfterSpecificNumber, while 7 matches nothing and falls through the
         * loop to NoSelected.
         */
        public static ScheduleType fromId(Integer id) {
            if (id == null)
                return ScheduleType.NoSelected;
            for (ScheduleType type : ScheduleType.values()) {
                // The Integer is unboxed here, so the comparison is by numeric value, not by
                // reference.
                if (type.getId() == id) {
                    return type;
                }
            }
            return ScheduleType.NoSelected;
        }

        public int getId() {
            return id;
        }
    }
}
