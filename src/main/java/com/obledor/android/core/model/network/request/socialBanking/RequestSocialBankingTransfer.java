/*
 * Describes a social banking transfer to a phone-number beneficiary: source account, branch,
 * beneficiary, amount and currency as text, description, category and reason ids, and an optional
 * schedule, each sent by Gson under its capitalised JSON key. One constructor takes every value
 * directly. The other copies them from a SocialBankingTransferInput, normalising the phone number
 * and converting the schedule input into a Schedule. The beneficiary and schedule fields stay null
 * when the input has no phone contact or no schedule input, and the setters allow any field to be
 * overwritten afterward.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestSocialBankingTransfer extends RequestObject implements Serializable {
    @SerializedName("SourceAccount")
    private String sourceAccount;

    @SerializedName("BranchId")
    private String branchId;

    @SerializedName("BeneficiaryPhoneNumber")
    private String beneficiaryPhoneNumber;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    /**
     * Amount travels as a String, so its format, such as the decimal separator or number of
     * digits, comes from the caller and is not checked here.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Description")
    private String description;

    @SerializedName("CategoryId")
    private String categoryId;

    @SerializedName("ReasonId")
    private String reasonId;

    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Stores every argument as given, with no trimming of the phone number, unlike the input-based
     * constructor.
     */
    public RequestSocialBankingTransfer(List<ExtendedPropertie> extendedProperties, String sourceAccount, String branchId, String beneficiaryPhoneNumber, String beneficiaryName, String amount, String currency, String description, String categoryId, String reasonId, Schedule schedule) {
        super(extendedProperties);
        this.sourceAccount = sourceAccount;
        this.branchId = branchId;
        this.beneficiaryPhoneNumber = beneficiaryPhoneNumber;
        this.beneficiaryName = beneficiaryName;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.categoryId = categoryId;
        this.reasonId = reasonId;
        this.schedule = schedule;
    }

    /**
     * Reads each value from the input's getters; the input itself must not be null, since its
     * extended properties are fetched first.
     */
    public RequestSocialBankingTransfer(SocialBankingTransferInput input) {
        super(input.getExtendedProperties());
        this.sourceAccount = input.getSourceAccount();
        this.branchId = input.getBranchId();

        // Name and number are copied only together, and without a contact both fields remain null.
        // When a contact exists its number must be non-null because replace is called on it.
        if (input.getPhoneContact() != null) {
            // Removes only ordinary space characters, so +34 600 000 000 becomes +34600000000;
            // dashes, brackets, tabs and other characters are kept.
            this.beneficiaryPhoneNumber = input.getPhoneContact().getNumber().replace(" ", "");
            this.beneficiaryName = input.getPhoneContact().getName();
        }

        this.amount = input.getAmount();
        this.currency = input.getCurrency();
        this.description = input.getDescription();
        this.categoryId = input.getCategoryId();
        this.reasonId = input.getReasonId();

        // Conversion happens only when a schedule input is present; a null schedule input leaves
        // schedule null rather than an empty Schedule.
        if (input.getScheduleInput() != null) {
            this.schedule = new Schedule(input.getScheduleInput());
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryPhoneNumber() {
        return beneficiaryPhoneNumber;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getReasonId() {
        return reasonId;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryPhoneNumber(String beneficiaryPhoneNumber) {
        this.beneficiaryPhoneNumber = beneficiaryPhoneNumber;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    @Override
    public String toString() {
        // Every String field is quoted, so a null one prints as 'null' in quotes, while schedule
        // is appended through its own toString without quotes.
        return "RequestSocialBankingTransfer{" +
                "sourceAccount='" + sourceAccount + '\'' +
                ", branchId='" + branchId + '\'' +
                ", beneficiaryPhoneNumber='" + beneficiaryPhoneNumber + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", reasonId='" + reasonId + '\'' +
                ", schedule=" + schedule +
                '}';
    }
}
