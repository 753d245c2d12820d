/*
 * Collects the values of a scheduled payment favourite into named fields from a list of contact
 * detail values, mixing small ids 2 to 10 with ids from the 5001 range. Two values change on the
 * way in: the amount goes through FormatUtils.parseAmountToPlain, and the frequency is reduced to
 * a single letter. Fields declared with "" read null only if a null label is copied in. Fields
 * declared null, or with no initialiser, stay null until an id or a caller fills them, so getters
 * such as getExpiry or getScheduleId can return null.
 */
package app.favourite;

import app.util.FormatUtils;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class ScheduledPaymentDetails {
    public String fromAccount = "";
    public String type = "";
    public String toAccount = "";
    public String reference = "";
    public String beneficiaryAccount = "";
    public String frequency = "";   // M, F or W
    public String firstName = "";
    public String lastName = "";
    public String startDate = "";
    public String endDate = "";
    public String memo = "";
    public String owner = "";
    public String amount = "";
    public String notificationEmail = "";
    public String bankCode = "";
    public String accountType = "";
    public String beneficiaryPhone = "";
    public String beneficiaryEmail = "";
    // set to "1" when a beneficiary e-mail is present
    public String beneficiaryEmailFlag = null;
    // set to "1" when a beneficiary phone is present
    public String beneficiaryPhoneFlag = null;
    /**
     * expiry, ownerEmail and mobile start as null rather than "", so they read null when ids 5004,
     * 5018 and 5012 are absent.
     */
    public String expiry = null;
    public String ownerEmail = null;
    public String mobile = null;
    /**
     * True once a non-empty list was read, even if no id in it matched a case.
     */
    public boolean loaded = false;
    public String contactId;
    public String accountNumber;
    public String scheduleId;
    /**
     * Read by the favourite replay screen; no detail id fills them, so they stay null until set.
     */
    public String productNumber;
    public String alias;
    /**
     * beneficiaryName through accountCategory also have no id case and stay null until assigned
     * directly.
     */
    public String beneficiaryName;
    public String currency;
    public String optionText;
    public String optionCode;
    public String beneficiaryReference;
    public String clientReference;
    public String confirmationText;
    public String beneficiaryCode;
    public String beneficiaryId;
    public String accountCategory;

    /**
     * Reads values in order, and a repeated id overwrites the earlier value. There is no
     * empty-label check, so an empty label still replaces a default. Ids 1, 5007, 5010, 5011 and
     * 5013 have no case and are ignored, like any other unlisted id.
     */
    public ScheduledPaymentDetails(List<ContactDetailValue> contactDetailValues) {
        if (contactDetailValues != null && !contactDetailValues.isEmpty()) {
            for (ContactDetailValue value : contactDetailValues) {
                switch (value.getContactDetailId()) {
                    case 2:
                        this.type = value.getLabelValue();
                        break;
                    case 3:
                        this.amount = value.getLabelValue();
                        // The amount is stored in the form FormatUtils.parseAmountToPlain
                        // returns, not as received.
                        this.amount = FormatUtils.parseAmountToPlain(this.amount);
                        break;
                    case 4:
                        this.scheduleId = value.getLabelValue();
                        break;
                    case 5:
                        this.owner = value.getLabelValue();
                        break;
                    case 6:
                        this.bankCode = value.getLabelValue();
                        break;
                    case 7:
                        this.accountType = value.getLabelValue();
                        break;
                    case 8:
                        this.accountNumber = value.getLabelValue();
                        break;
                    case 9:
                        // The flag is set whenever id 9 appears, even with an empty label, so flag
                        // "1" with phone "" can occur. A list without id 9 leaves the flag null.
                        this.beneficiaryPhoneFlag = "1";
                        this.beneficiaryPhone = value.getLabelValue();
                        break;
                    case 10:
                        // Same rule as the phone flag: the presence of id 10 alone sets "1".
                        this.beneficiaryEmailFlag = "1";
                        this.beneficiaryEmail = value.getLabelValue();
                        break;
                    // The 5001-range ids mean different things here than in ContactDetails: 5001
                    // is firstName here but reference there.
                    case 5001:
                        this.firstName = value.getLabelValue();
                        break;
                    case 5002:
                        this.lastName = value.getLabelValue();
                        break;
                    case 5003:
                        this.reference = value.getLabelValue();
                        break;
                    case 5004:
                        this.expiry = value.getLabelValue();
                        break;
                    case 5005:
                        this.memo = value.getLabelValue();
                        break;
                    case 5006:
                        this.contactId = value.getLabelValue();
                        break;
                    case 5008:
                        this.beneficiaryAccount = value.getLabelValue();
                        break;
                    case 5009:
                        this.notificationEmail = value.getLabelValue();
                        break;
                    case 5012:
                        this.mobile = value.getLabelValue();
                        break;
                    case 5014:
                        this.endDate = value.getLabelValue();
                        break;
                    // Both 5015 and 5016 feed the frequency, so whichever comes later in the list
                    // wins. Matching ignores case and accepts the full word or its letter:
                    // "weekly" gives "W" and "F" gives "F". Any other text, e.g. "Daily", keeps
                    // the current value. Every branch ends in break, so control never falls into
                    // the start date case.
                    case 5015:
                    case 5016:
                        String frequency = value.getLabelValue();
                        if (!frequency.equalsIgnoreCase("Monthly") && !frequency.equalsIgnoreCase("M")) {
                            if (!frequency.equalsIgnoreCase("Fortnightly") && !frequency.equalsIgnoreCase("F")) {
                                if (!frequency.equalsIgnoreCase("Weekly") && !frequency.equalsIgnoreCase("W")) {
                                    break;
                                } else {
                                    this.frequency = "W";
                                    break;
                                }
                            } else {
                                this.frequency = "F";
                                break;
                            }
                        } else {
                            this.frequency = "M";
                            break;
                        }
                    case 5017:
                        this.startDate = value.getLabelValue();
                        break;
                    case 5018:
                        this.ownerEmail = value.getLabelValue();
                        break;
                    case 5019:
                        this.toAccount = value.getLabelValue();
                        break;
                    case 5020:
                        this.fromAccount = value.getLabelValue();
                        break;
                    default:
                        break;
                }
            }
            this.loaded = true;
        }
    }

    /**
     * Getters return the stored field unchanged; amount already holds the plain form produced in
     * the constructor.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getFromAccount() {
        return this.fromAccount;
    }

    public String getOwnerEmail() {
        return this.ownerEmail;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getNotificationEmail() {
        return this.notificationEmail;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getToAccount() {
        return this.toAccount;
    }

    public String getType() {
        return this.type;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getReference() {
        return this.reference;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getProductNumber() {
        return this.productNumber;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getOptionText() {
        return this.optionText;
    }

    public String getOptionCode() {
        return this.optionCode;
    }

    public String getBeneficiaryReference() {
        return this.beneficiaryReference;
    }

    public String getClientReference() {
        return this.clientReference;
    }

    public String getConfirmationText() {
        return this.confirmationText;
    }

    public String getBeneficiaryCode() {
        return this.beneficiaryCode;
    }

    public String getBeneficiaryId() {
        return this.beneficiaryId;
    }

    public String getAccountCategory() {
        return this.accountCategory;
    }
}
