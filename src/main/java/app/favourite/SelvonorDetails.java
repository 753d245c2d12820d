/*
 * Turns the contact detail values of a Selvonor favourite into twelve named String fields, each
 * filled by exactly one id. FavouriteActions builds it for favourite type 2100156 and hands it to
 * SelvonorPayActivity. Every field starts as "", so an absent id leaves "" rather than null.
 */
package app.favourite;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the detail values of a Selvonor favourite. It is Serializable because FavouriteActions puts
 * it in a Bundle under "favSelvonor". It uses its own small-number ids, unrelated to the 5001-range
 * ids of the other detail classes.
 */
public class SelvonorDetails implements Serializable {

    public String accountId = "";
    public String bankCode = "";
    public String branchCode = "";
    public String recipientAccountName = "";
    public String recipientId = "";
    public String beneficiaryName = "";
    public String beneficiaryPhone = "";
    public String beneficiaryEmail = "";
    /**
     * amount and currency stay as the received strings; nothing here parses or checks them.
     */
    public String amount = "";
    public String currency = "";
    public String fromAccount = "";
    public String narrative = "";

    /**
     * Reads ids in order, and a repeated id overwrites the earlier one. Labels are copied without
     * an empty check. Ids with no case, such as 3 to 9, 14, 15 and 18 to 21, are ignored, and a
     * null or empty list leaves every field at "". No flag records whether anything was read.
     */
    public SelvonorDetails(List<ContactDetailValue> values) {
        if (values != null && !values.isEmpty()) {
            for (ContactDetailValue value : values) {
                switch (value.getContactDetailId()) {
                    case 1:
                        this.fromAccount = value.getLabelValue();
                        break;
                    case 2:
                        this.recipientId = value.getLabelValue();
                        break;
                    case 10:
                        this.beneficiaryName = value.getLabelValue();
                        break;
                    case 11:
                        this.beneficiaryPhone = value.getLabelValue();
                        break;
                    case 12:
                        this.amount = value.getLabelValue();
                        break;
                    case 13:
                        this.currency = value.getLabelValue();
                        break;
                    case 16:
                        this.accountId = value.getLabelValue();
                        break;
                    case 17:
                        this.beneficiaryEmail = value.getLabelValue();
                        break;
                    case 22:
                        this.recipientAccountName = value.getLabelValue();
                        break;
                    case 23:
                        this.bankCode = value.getLabelValue();
                        break;
                    case 24:
                        this.branchCode = value.getLabelValue();
                        break;
                    case 25:
                        this.narrative = value.getLabelValue();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Getters cover nine fields; fromAccount, recipientAccountName and beneficiaryEmail are
     * available only as public fields.
     */
    public String getBeneficiaryPhone() {
        return this.beneficiaryPhone;
    }

    public String getNarrative() {
        return this.narrative;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public String getRecipientId() {
        return this.recipientId;
    }
}
