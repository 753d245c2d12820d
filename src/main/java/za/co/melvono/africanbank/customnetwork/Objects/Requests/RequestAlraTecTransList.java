/*
 * Holds twelve String values for a transaction-list request. Gson writes each value to JSON under
 * the key in its @SerializedName annotation. The single constructor hands the extended properties
 * to RequestObject and copies the twelve values in. After that, any field can be changed through
 * its setter or assigned directly, since all twelve are public. Nothing here checks or converts
 * the values, so counts, dates and amounts reach the JSON exactly as the caller formatted them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAlraTecTransList extends RequestObject implements Serializable {

    /**
     * This is a String rather than a number, so a value such as "20" goes out as a JSON string,
     * not as the number 20.
     */
    @SerializedName("TransactionCount")
    public String transactionCount;

    @SerializedName("AccountNumber")
    public String accountNumber;

    /**
     * No date format is checked or applied to BeginDate or EndDate; the text passed in is sent
     * unchanged.
     */
    @SerializedName("BeginDate")
    public String beginDate;

    @SerializedName("BeneficiaryNumber")
    public String beneficiaryNumber;

    @SerializedName("BeginAmount")
    public String beginAmount;

    @SerializedName("BeneficiaryName")
    public String beneficiaryName;


    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("EntryId")
    public String entryId;

    @SerializedName("RequestType")
    public String requestType;

    /**
     * The Java name starts with a lower-case t, but the JSON key stays "TTGGroup" because the
     * annotation, not the field name, sets it.
     */
    @SerializedName("TTGGroup")
    public String tTGGroup;

    @SerializedName("EndAmount")
    public String endAmount;

    @SerializedName("ClientNumber")
    public String clientNumber;

    /**
     * The parameter order differs from the field order: after beginDate come endDate, tTGGroup,
     * requestType and entryId, then the beneficiary, amount and client values. Every value is a
     * String, so passing two of them in swapped positions still compiles and silently fills the
     * wrong JSON keys.
     */
    public RequestAlraTecTransList(List<ExtendedPropertie> extendedProperties, String transactionCount, String accountNumber, String beginDate, String endDate, String tTGGroup, String requestType, String entryId, String beneficiaryNumber, String beneficiaryName, String beginAmount, String endAmount, String clientNumber) {
        super(extendedProperties);
        this.transactionCount = transactionCount;
        this.accountNumber = accountNumber;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.tTGGroup = tTGGroup;
        this.requestType = requestType;
        this.entryId = entryId;
        this.beneficiaryNumber = beneficiaryNumber;
        this.beneficiaryName = beneficiaryName;
        this.beginAmount = beginAmount;
        this.endAmount = endAmount;
        this.clientNumber = clientNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBeginAmount() {
        return beginAmount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getEndAmount() {
        return endAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTransactionCount() {
        return transactionCount;
    }

    /**
     * The accessor names keep the field's spelling, hence gettTGGroup and settTGGroup rather than
     * getTTGGroup.
     */
    public String gettTGGroup() {
        return tTGGroup;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBeginAmount(String beginAmount) {
        this.beginAmount = beginAmount;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryNumber(String beneficiaryNumber) {
        this.beneficiaryNumber = beneficiaryNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setEndAmount(String endAmount) {
        this.endAmount = endAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTransactionCount(String transactionCount) {
        this.transactionCount = transactionCount;
    }

    public void settTGGroup(String tTGGroup) {
        this.tTGGroup = tTGGroup;
    }
}
