/*
 * Holds one schedule, with fields that Gson maps to and from the JSON keys given in the
 * @SerializedName annotations and that Java serialization can also write. An instance is built
 * from explicit values, where the short form defaults the type and count to 0, or copied from a
 * ScheduleInput; after that, plain getters and setters read and replace each field. Dates stay as
 * strings exactly as supplied, with no parsing or range checks.
 */
package com.obledor.android.core.model.network.objects.scheduled;

import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Schedule implements Serializable {
    /**
     * Fixed so that serialized instances keep matching this class while the value stays unchanged;
     * changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 6140268466273576563L;
    @SerializedName("Periodicity")
    private Periodicity periodicity;
    @SerializedName("Type")
    private int scheduleType;
    @SerializedName("IsPermanent")
    private boolean isPermanent;
    @SerializedName("PermanentScheduleStartDate")
    private String permanentScheduleStartDate;
    @SerializedName("PermanentScheduleEndDate")
    private String permanentScheduleEndDate;
    @SerializedName("NumberOfTimes")
    private int numberOfTimes;

    public Schedule(Periodicity periodicity, boolean isPermanent, String permanentScheduleStartDate, String permanentScheduleEndDate) {
        // Delegates with scheduleType 0 and numberOfTimes 0, which gives the same defaults the
        // ScheduleInput constructor uses when no type is set.
        this(periodicity, 0, isPermanent, permanentScheduleStartDate, permanentScheduleEndDate, 0);
    }

    /**
     * numberOfTimes is a boxed Integer but the field is an int, so a null argument throws
     * NullPointerException on unboxing.
     */
    public Schedule(Periodicity periodicity, int scheduleType, boolean isPermanent, String permanentScheduleStartDate, String permanentScheduleEndDate, Integer numberOfTimes) {
        this.periodicity = periodicity;
        this.scheduleType = scheduleType;
        this.isPermanent = isPermanent;
        this.permanentScheduleStartDate = permanentScheduleStartDate;
        this.permanentScheduleEndDate = permanentScheduleEndDate;
        this.numberOfTimes = numberOfTimes;
    }

    public Schedule(ScheduleInput scheduleInput) {
        // A new Periodicity is built from the input's value rather than sharing that value
        // directly.
        this.periodicity = new Periodicity(scheduleInput.getPeriodicity());
        // A missing schedule type becomes 0 instead of failing, so the type id is only read when
        // getScheduleType() is non-null.
        this.scheduleType = scheduleInput.getScheduleType() != null ? scheduleInput.getScheduleType().getId() : 0;
        this.isPermanent = scheduleInput.isPermanent();
        // Start and end dates are copied whether or not the schedule is permanent; nothing here
        // clears them for non-permanent schedules.
        this.permanentScheduleStartDate = scheduleInput.getStartDate();
        this.permanentScheduleEndDate = scheduleInput.getEndDate();
        this.numberOfTimes = scheduleInput.getNumberOfTimes();
    }

    public int getNumberOfTimes() {
        return numberOfTimes;
    }

    public Periodicity getPeriodicity() {
        return periodicity;
    }

    public String getPermanentScheduleEndDate() {
        return permanentScheduleEndDate;
    }

    public String getPermanentScheduleStartDate() {
        return permanentScheduleStartDate;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public boolean isPermanent() {
        return isPermanent;
    }

    public void setNumberOfTimes(int numberOfTimes) {
        this.numberOfTimes = numberOfTimes;
    }

    public void setPeriodicity(Periodicity periodicity) {
        this.periodicity = periodicity;
    }

    public void setPermanent(boolean permanent) {
        isPermanent = permanent;
    }

    public void setPermanentScheduleEndDate(String permanentScheduleEndDate) {
        this.permanentScheduleEndDate = permanentScheduleEndDate;
    }

    public void setPermanentScheduleStartDate(String permanentScheduleStartDate) {
        this.permanentScheduleStartDate = permanentScheduleStartDate;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null values print as null, so an empty
        // date shows as '' while an absent one shows as 'null'.
        final StringBuilder sb = new StringBuilder("Schedule{");
        sb.append("periodicity=").append(periodicity);
        sb.append(", scheduleType=").append(scheduleType);
        sb.append(", isPermanent=").append(isPermanent);
        sb.append(", permanentScheduleStartDate='").append(permanentScheduleStartDate).append('\'');
        sb.append(", permanentScheduleEndDate='").append(permanentScheduleEndDate).append('\'');
        sb.append(", numberOfTimes=").append(numberOfTimes);
        sb.append('}');
        return sb.toString();
    }
}
