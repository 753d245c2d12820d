/*
 * Turns a favourite's list of contact detail values, each a numeric id with a label string, into
 * one object with a named String field per id. Buy and favourite code can then read details such
 * as the beneficiary name, meter number or repeat count directly. FavouriteActions builds one from
 * an operation's contact values and feeds its fields into a PhoneBookObject and into the free
 * basic electricity buy. Every field starts as the empty string, so a missing detail reads as ""
 * rather than null. The class implements Serializable, so Android Bundles and Intents can carry
 * it.
 */
package app.favourite;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.io.Serializable;
import java.util.List;

public class ContactDetails implements Serializable {

    /**
     * The list constructor fills the fields from reference down to repeatCount, one per detail id
     * from 5001 to 5024. 5010 is the one exception: it has no case and is dropped.
     */
    public String reference = "";
    public String bankName = "";
    public String beneficiaryName = "";
    public String beneficiaryType = "";
    public String recipientName = "";
    public String contactId = "";
    public String contactKindId = "";
    public String phoneNumber = "";
    public String accountType = "";
    public String toAccountId = "";
    public String fromAccountId = "";
    public String memo = "";
    public String beneficiaryReference = "";
    public String amount = "";
    public String benCode = "";
    public String shortName = "";
    public String fivePlusName = "";
    public String firstName = "";
    public String meterNumber = "";
    public String beneficiaryPhone = "";
    public String email = "";
    public String expiry = "";
    public String repeatCount = "";
    // Read by the buy and favourite screens; no detail id fills them, so they stay "" until set.
    public String recipientType = "";
    public String minAmount = "";
    public String maxAmount = "";
    public String minAmountText = "";
    public String maxAmountText = "";
    public String tokenCode = "";
    public String name = "";
    public String displayName = "";
    public String productName = "";
    public String amountDescription = "";
    public String alias = "";
    public String currency = "";
    public String voucherId = "";
    public String voucherTitle = "";
    // true once a non-empty list of details has been read
    public boolean loaded = false;

    /**
     * Leaves every field at its empty-string default and loaded false; only the list constructor
     * fills fields from detail ids.
     */
    public ContactDetails() {
    }

    /**
     * Only a few fields have getters; the rest are read through their public fields.
     */
    public String getReference() {
        return this.reference;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getRepeatCount() {
        return this.repeatCount;
    }

    public String getBankName() {
        return this.bankName;
    }

    /**
     * Reads values in list order, and when an id repeats, the later non-empty label wins: 5015
     * with "10" then "25" leaves amount "25". A null or empty list does nothing and leaves loaded
     * false.
     */
    public ContactDetails(List<ContactDetailValue> contactDetailValues) {
        if (contactDetailValues != null && !contactDetailValues.isEmpty()) {
            for (ContactDetailValue value : contactDetailValues) {
                // empty values keep the field's default
                if (value.getLabelValue() != null && !value.getLabelValue().isEmpty()) {
                    // The switch looks only at the numeric id and stores the label text as is,
                    // with no trimming or format check. amount and repeatCount therefore stay
                    // strings here; repeatCount is parsed later in
                    // FavouriteActions.startFreeBasicElectricityBuy.
                    switch (value.getContactDetailId()) {
                        case 5001:
                            this.reference = value.getLabelValue();
                            break;
                        case 5002:
                            this.bankName = value.getLabelValue();
                            break;
                        case 5003:
                            this.beneficiaryName = value.getLabelValue();
                            break;
                        case 5004:
                            this.beneficiaryType = value.getLabelValue();
                            break;
                        case 5005:
                            this.recipientName = value.getLabelValue();
                            break;
                        case 5006:
                            this.contactId = value.getLabelValue();
                            break;
                        case 5007:
                            this.contactKindId = value.getLabelValue();
                            break;
                        case 5008:
                            this.phoneNumber = value.getLabelValue();
                            break;
                        case 5009:
                            this.accountType = value.getLabelValue();
                            break;
                        // No case handles 5010, so that id falls to default like any other
                        // unlisted id.
                        case 5011:
                            this.toAccountId = value.getLabelValue();
                            break;
                        case 5012:
                            this.fromAccountId = value.getLabelValue();
                            break;
                        case 5013:
                            this.memo = value.getLabelValue();
                            break;
                        case 5014:
                            this.beneficiaryReference = value.getLabelValue();
                            break;
                        case 5015:
                            this.amount = value.getLabelValue();
                            break;
                        case 5016:
                            this.benCode = value.getLabelValue();
                            break;
                        case 5017:
                            this.shortName = value.getLabelValue();
                            break;
                        case 5018:
                            this.fivePlusName = value.getLabelValue();
                            break;
                        case 5019:
                            this.firstName = value.getLabelValue();
                            break;
                        case 5020:
                            this.meterNumber = value.getLabelValue();
                            break;
                        case 5021:
                            this.beneficiaryPhone = value.getLabelValue();
                            break;
                        case 5022:
                            this.email = value.getLabelValue();
                            break;
                        case 5023:
                            this.expiry = value.getLabelValue();
                            break;
                        case 5024:
                            this.repeatCount = value.getLabelValue();
                            break;
                        // Unlisted ids are ignored rather than rejected, so extra ids in the list
                        // do not stop parsing.
                        default:
                            break;
                    }
                }
            }
            // Set after the loop even when no id matched, so loaded means a non-empty list was
            // given, not that any field changed.
            this.loaded = true;
        }
    }

    /**
     * voucherId and voucherTitle, like the other fields after repeatCount, have no id case and
     * hold "" until assigned directly.
     */
    public String getVoucherId() {
        return this.voucherId;
    }

    public String getVoucherTitle() {
        return this.voucherTitle;
    }
}
