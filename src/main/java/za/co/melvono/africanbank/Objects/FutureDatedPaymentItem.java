/*
 * Describes one payment scheduled for a later date, with Gson-mapped String fields on top of the
 * extended properties that ResponseResultObject keeps. The constructor hands the property list to
 * the superclass and then fills each field through its setter. After that, the getters and setters
 * give plain read and write access.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FutureDatedPaymentItem extends ResponseResultObject implements Serializable {

    /**
     * Its value equals the class's simple name. Nothing in this class reads it.
     */
    public static final String FUTURE_DATED_PAYMENT_ITEM_TAG = "FutureDatedPaymentItem";

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Kept as a String, like TransDate, so the value is not parsed or checked for format in this
     * class.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    @SerializedName("BeneficiaryNumber")
    private String beneficiaryNumber;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("EntryId")
    private String entryId;

    @SerializedName("Id")
    private String id;

    @SerializedName("MyReference")
    private String myReference;

    @SerializedName("ProfileID")
    private String profileID;

    @SerializedName("TransDate")
    private String transDate;

    /**
     * All ten values after the property list are Strings. Callers must follow this exact order
     * (id, entryId, profileID, beneficiaryNumber, beneficiaryName, transDate, amount, currency,
     * accountNumber, myReference), because swapped arguments compile without error.
     */
    public FutureDatedPaymentItem(List<ExtendedPropertie> extendedPropertiesList, String id,
                                  String entryId, String profileID, String beneficiaryNumber,
                                  String beneficiaryName, String transDate, String amount,
                                  String currency, String accountNumber, String myReference) {

        // The superclass constructor has to run first, so the extended property list is stored
        // before any field setter runs.
        super(extendedPropertiesList);

        setId(id);
        setEntryId(entryId);
        setProfileID(profileID);
        setBeneficiaryNumber(beneficiaryNumber);
        setBeneficiaryName(beneficiaryName);
        setTransDate(transDate);
        setAmount(amount);
        setCurrency(currency);
        setAccountNumber(accountNumber);
        setMyReference(myReference);

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getId() {
        return id;
    }

    public String getMyReference() {
        return myReference;
    }

    public String getProfileID() {
        return profileID;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMyReference(String myReference) {
        this.myReference = myReference;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
