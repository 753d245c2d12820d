/*
 * Models whether subscription is available, a reason code and a list of subscription entries,
 * which Gson reads from the keys AvailableForSubscribe, noAvailableReason and
 * SocialBankingSubscriptionValues. The reason arrives and is stored as a raw Integer. Only its
 * getter turns it into a NoAccessCode, by matching the number against each constant's code. Each
 * nested SubscriptionValues entry holds one record's ID, account, contact number, date and flag.
 */
package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SocialBankingSubscriptionData implements Serializable {
    @SerializedName("AvailableForSubscribe")
    private Boolean availableForSubscribe;
    /**
     * Kept as the raw number from JSON; there is no setter, so only the constructor or Gson sets
     * it.
     */
    @SerializedName("noAvailableReason")
    private Integer noAvailableReason;
    @SerializedName("SocialBankingSubscriptionValues")
    private List<SubscriptionValues> values;

    public SocialBankingSubscriptionData(Boolean availableForSubscribe, Integer noAvailableReason, List<SubscriptionValues> values) {
        this.availableForSubscribe = availableForSubscribe;
        this.noAvailableReason = noAvailableReason;
        this.values = values;
    }

    public Boolean getAvailableForSubscribe() {
        return availableForSubscribe;
    }

    /**
     * Converts on every call, so a missing number or one with no matching constant yields null
     * rather than an exception; for example 4 gives MODULE_DISABLED and 9 gives null.
     */
    public NoAccessCode getNoAvailableReason() {
        return NoAccessCode.getCodeFromInt(noAvailableReason);
    }

    public List<SubscriptionValues> getValues() {
        return values;
    }

    public void setAvailableForSubscribe(Boolean availableForSubscribe) {
        this.availableForSubscribe = availableForSubscribe;
    }

    public void setValues(List<SubscriptionValues> values) {
        this.values = values;
    }

    public enum NoAccessCode {
        IS_CORPORATE(1),
        IS_ADHERENT(2),
        NO_CONTACT(3),
        MODULE_DISABLED(4);

        /**
         * The number compared with the stored noAvailableReason; the four constants use 1 through
         * 4.
         */
        private int code;

        NoAccessCode(int code) {
            this.code = code;
        }

        public static NoAccessCode getCodeFromInt(Integer code) {
            // Checked first because the comparison below unboxes code, which would throw a
            // NullPointerException on null.
            if (code == null)
                return null;

            // Linear scan over the constants where the first equal code wins, so 2 returns
            // IS_ADHERENT.
            for (NoAccessCode noAccessCode : NoAccessCode.values()) {
                if (noAccessCode.code == code)
                    return noAccessCode;
            }

            return null;
        }
    }

    public static class SubscriptionValues implements Serializable {
        @SerializedName("CustomerDataID")
        private String customerDataId;
        @SerializedName("Account")
        private String account;
        @SerializedName("AuthorizeSensibleData")
        private Boolean authorizeSensibleData;
        @SerializedName("ContactNumber")
        private String contactNumber;
        @SerializedName("SubscriptionDate")
        private String date;

        /**
         * Leaves contactNumber and date null; only the five-argument constructor below sets them.
         */
        public SubscriptionValues(String customerDataId, String account, Boolean authorizeSensibleData) {
            this.customerDataId = customerDataId;
            this.account = account;
            this.authorizeSensibleData = authorizeSensibleData;
        }

        public String getAccount() {
            return account;
        }

        public Boolean getAuthorizeSensibleData() {
            return authorizeSensibleData;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getCustomerDataId() {
            return customerDataId;
        }

        public String getDate() {
            return date;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAuthorizeSensibleData(Boolean authorizeSensibleData) {
            this.authorizeSensibleData = authorizeSensibleData;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCustomerDataId(String customerDataId) {
            this.customerDataId = customerDataId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Argument order differs from the three-argument constructor: contactNumber comes first
         * and date sits between account and the flag. The first four parameters are all Strings,
         * so the compiler cannot catch a swapped pair.
         */
        public SubscriptionValues(String contactNumber, String customerDataId, String account, String date, Boolean authorizeSensibleData) {
            this.contactNumber = contactNumber;
            this.customerDataId = customerDataId;
            this.account = account;
            this.date = date;
            this.authorizeSensibleData = authorizeSensibleData;
        }

    }
}
