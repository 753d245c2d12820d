/*
 * Holds the details of an edit to a future-dated payment and is sent as JSON, with each field's
 * key fixed by its @SerializedName annotation and not by its Java name. The constructor fills
 * every field in one call, and the extended properties go to the RequestObject base. The setters
 * can then change single values before sending. Every value, the amount and transaction date
 * included, is a String, so Gson writes them as JSON strings and nothing here checks their format.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class RequestFutureDatedEdit extends RequestObject implements Serializable {

    /**
     * The JSON key comes from the annotation, so the mixed casing of the Java field names
     * (entryId, BeneficiaryName, Amount) has no effect on the wire format; renaming a field is
     * safe, but editing an annotation changes the key the server receives.
     */
    @SerializedName("EntryId")
    private String entryId;
    @SerializedName("BeneficiaryName")
    private String BeneficiaryName;
    @SerializedName("BeneficiaryReference")
    private String beneficiaryReference;
    @SerializedName("BeneficiaryNumber")
    private String BeneficiaryNumber;
    /**
     * Kept as a String, so an amount such as "150.00" is sent as the JSON string "150.00", not as
     * a number, and its formatting is whatever the caller passed.
     */
    @SerializedName("Amount")
    private String Amount;
    @SerializedName("AnaNumber")
    private String AnaNumber;
    @SerializedName("BedEntryId")
    private String BedEntryId;
    @SerializedName("TransDate")
    private String TransDate;
    @SerializedName("SendNotificationVia") 
    private String sendNotificationVia;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("MyReference")
    private String MyReference;


    /**
     * The parameters are all Strings in a fixed order, so swapping two arguments at a call site
     * compiles without error and sends the values under the wrong keys.
     */
    public RequestFutureDatedEdit(List<ExtendedPropertie> extendedProperties, String entryId, String beneficiaryName, String beneficiaryReference, String beneficiaryNumber, String amount, String anaNumber, String bedEntryId, String transDate, String sendNotificationVia, String mobileNumber, String emailAddress, String myReference) {
        super(extendedProperties);
        this.entryId = entryId;
        BeneficiaryName = beneficiaryName;
        this.beneficiaryReference = beneficiaryReference;
        BeneficiaryNumber = beneficiaryNumber;
        Amount = amount;
        AnaNumber = anaNumber;
        BedEntryId = bedEntryId;
        TransDate = transDate;
        this.sendNotificationVia = sendNotificationVia;
        this.mobileNumber = mobileNumber;
        this.emailAddress = emailAddress;
        // MyReference is set through its setter and not by direct assignment; the setter only
        // stores the value, so the result is the same.
        setMyReference(myReference);
    }

    public String getAmount() {
        return Amount;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getBedEntryId() {
        return BedEntryId;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return BeneficiaryNumber;
    }

    public String getBeneficiaryReference() {
        return beneficiaryReference;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMyReference() {
        return MyReference;
    }

    public String getSendNotificationVia() {
        return sendNotificationVia;
    }

    public String getTransDate() {
        return TransDate;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setBedEntryId(String bedEntryId) {
        BedEntryId = bedEntryId;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        BeneficiaryNumber = beneficiaryNumber;
    }

    public void setBeneficiaryReference(String beneficiaryReference) {
        this.beneficiaryReference = beneficiaryReference;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMyReference(String myReference) {
        MyReference = myReference;
    }

    public void setSendNotificationVia(String sendNotificationVia) {
        this.sendNotificationVia = sendNotificationVia;
    }

    public void setTransDate(String transDate) {
        TransDate = transDate;
    }
}
