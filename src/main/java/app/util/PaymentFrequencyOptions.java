/*
 * Supplies the fortnightly, weekly and monthly payment choices as code-and-label pairs, with no
 * date arithmetic.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class PaymentFrequencyOptions {

    /**
     * A separate type from the calculator's FrequencyOption. Because equals checks getClass, an
     * option from one class never equals one from the other, even with the same code.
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

    public static PaymentFrequencyOptions create() {
        return new PaymentFrequencyOptions();
    }

    /**
     * Fortnightly comes first here, so positions differ from the calculator's monthly-first list.
     * A new list is built on each call.
     */
    public List<FrequencyOption> getFrequencyOptions() {
        List<FrequencyOption> frequencyOptions = new ArrayList<>();
        frequencyOptions.add(new FrequencyOption("F", "Fortnightly"));
        frequencyOptions.add(new FrequencyOption("W", "Weekly"));
        frequencyOptions.add(new FrequencyOption("M", "Monthly"));
        return frequencyOptions;
    }
}
