/*
 * Counts the payments left between a next payment date and an end date for monthly, fortnightly or
 * weekly schedules, using Joda-Time differences. It also offers the same three frequencies as
 * code-and-label options. Instances hold no state, and create() just constructs one.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;

public class PaymentFrequencyCalculator {

    /**
     * Inner, non-static class, so each option is tied to a calculator instance. Options are equal
     * when their codes match, whatever their labels, and toString returns the label for list
     * display.
     */
    public class FrequencyOption {
        public String code;
        public String label;

        public FrequencyOption(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FrequencyOption that = (FrequencyOption) o;

            return code.equals(that.code);
        }

        @Override
        public int hashCode() {
            return code.hashCode();
        }

        @Override
        public String toString() {
            return getLabel();
        }
    }

    public static PaymentFrequencyCalculator create() {
        return new PaymentFrequencyCalculator();
    }

    // frequency: 0 = monthly, 1 = fortnightly, 2 = weekly
    public int countPeriods(int frequency, DateTime nextPaymentDate, DateTime endDate) {
        // A negative frequency or a null date gives 0 periods instead of throwing.
        if (frequency < 0 || nextPaymentDate == null || endDate == null)
            return 0;
        int extra;
        switch (frequency) {
            case 0: {
                // Only whole months count; an endDate before nextPaymentDate makes this negative,
                // so the result can drop to zero or below.
                extra = Months.monthsBetween(nextPaymentDate, endDate).getMonths();
                break;
            }

            case 1: {
                // Integer division truncates twice. With 27 days between the dates that is 3
                // weeks, then 1 fortnight, giving 2 periods; with 28 days it is 4 weeks, then 2
                // fortnights, giving 3.
                extra = (Days.daysBetween(nextPaymentDate, endDate).getDays() / 7) / 2;
                break;
            }

            case 2: {
                extra = Days.daysBetween(nextPaymentDate, endDate).getDays() / 7;
                break;
            }

            default:
                return 0;
        }

        // extra counts whole periods after the next payment, and the 1 counts that payment itself.
        // Weekly with 28 days between gives 4 + 1 = 5.
        return extra + 1;
    }

    /**
     * Builds a new list on each call. Positions 0, 1 and 2 hold monthly, fortnightly and weekly,
     * the same numbering countPeriods takes.
     */
    public List<FrequencyOption> getFrequencyOptions() {
        List<FrequencyOption> frequencyOptions = new ArrayList<>();
        frequencyOptions.add(new FrequencyOption("M", "Monthly"));
        frequencyOptions.add(new FrequencyOption("F", "Fortnightly"));
        frequencyOptions.add(new FrequencyOption("W", "Weekly"));
        return frequencyOptions;
    }
}
