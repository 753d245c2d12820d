/*
 * Builds the filter for a transaction query: an account, a date window, an amount window,
 * beneficiary and entry details, a request type and a result count, each written by Gson under the
 * capitalised key in its annotation. Fields are public and also reachable through getters and
 * setters, so code can fill the object either way before it is serialised. The two constructors
 * differ only in whether the client number is supplied.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestAccountTransactions extends RequestObject implements Serializable {
    @SerializedName("AccountNumber")
    public String AccountNumber;
    @SerializedName("BeginAmount")
    public BigDecimal BeginAmount;
    @SerializedName("BeginDate")
    public String BeginDate;
    @SerializedName("BeneficiaryName")
    public String BeneficiaryName;
    @SerializedName("BeneficiaryNumber")
    public String BeneficiaryNumber;
    @SerializedName("ClientNumber")
    public String clientNumber;
    @SerializedName("EndAmount")
    public BigDecimal EndAmount;
    @SerializedName("EndDate")
    public String EndDate;
    @SerializedName("EntryId")
    public String EntryId;
    @SerializedName("RequestType")
    public String RequestType;
    @SerializedName("TTGGroup")
    public String TTGGroup;
    @SerializedName("TransactionCount")
    public Integer TransactionCount;

    /**
     * Leaves clientNumber null. The argument order does not follow the field order, and most
     * parameters are adjacent Strings, so swapping two of them, such as BeginDate and EndDate,
     * compiles without warning and sends the values under the wrong keys.
     */
    public RequestAccountTransactions(List<ExtendedPropertie> extendedProperties, Integer TransactionCount, String AccountNumber, String BeginDate, String EndDate, String TTGGroup, String RequestType, String EntryId, String BeneficiaryNumber, String BeneficiaryName, BigDecimal BeginAmount, BigDecimal EndAmount) {
        super(extendedProperties);
        this.TransactionCount = TransactionCount;
        this.AccountNumber = AccountNumber;
        this.BeginDate = BeginDate;
        this.EndDate = EndDate;
        this.TTGGroup = TTGGroup;
        this.RequestType = RequestType;
        this.EntryId = EntryId;
        this.BeneficiaryNumber = BeneficiaryNumber;
        this.BeneficiaryName = BeneficiaryName;
        this.BeginAmount = BeginAmount;
        this.EndAmount = EndAmount;
    }

    public String getAccountNumber() {
        return this.AccountNumber;
    }

    public BigDecimal getBeginAmount() {
        return this.BeginAmount;
    }

    public String getBeginDate() {
        return this.BeginDate;
    }

    public String getBeneficiaryName() {
        return this.BeneficiaryName;
    }

    public String getBeneficiaryNumber() {
        return this.BeneficiaryNumber;
    }

    public String getClientNumber() {
        return this.clientNumber;
    }

    public BigDecimal getEndAmount() {
        return this.EndAmount;
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public String getEntryId() {
        return this.EntryId;
    }

    public String getRequestType() {
        return this.RequestType;
    }

    public String getTTGGroup() {
        return this.TTGGroup;
    }

    public Integer getTransactionCount() {
        return this.TransactionCount;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public void setBeginAmount(BigDecimal BeginAmount) {
        this.BeginAmount = BeginAmount;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setBeneficiaryName(String BeneficiaryName) {
        this.BeneficiaryName = BeneficiaryName;
    }

    public void setBeneficiaryNumber(String BeneficiaryNumber) {
        this.BeneficiaryNumber = BeneficiaryNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setEndAmount(BigDecimal EndAmount) {
        this.EndAmount = EndAmount;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setEntryId(String EntryId) {
        this.EntryId = EntryId;
    }

    public void setRequestType(String RequestType) {
        this.RequestType = RequestType;
    }

    public void setTTGGroup(String TTGGroup) {
        this.TTGGroup = TTGGroup;
    }

    public void setTransactionCount(Integer TransactionCount) {
        this.TransactionCount = TransactionCount;
    }

    /**
     * Makes the same assignments as the shorter constructor and adds clientNumber as the last
     * argument; callers pick between the two overloads purely by argument count.
     */
    public RequestAccountTransactions(List<ExtendedPropertie> extendedProperties, Integer TransactionCount, String AccountNumber, String BeginDate, String EndDate, String TTGGroup, String RequestType, String EntryId, String BeneficiaryNumber, String BeneficiaryName, BigDecimal BeginAmount, BigDecimal EndAmount, String clientNumber) {
        super(extendedProperties);
        this.TransactionCount = TransactionCount;
        this.AccountNumber = AccountNumber;
        this.BeginDate = BeginDate;
        this.EndDate = EndDate;
        this.TTGGroup = TTGGroup;
        this.RequestType = RequestType;
        this.EntryId = EntryId;
        this.BeneficiaryNumber = BeneficiaryNumber;
        this.BeneficiaryName = BeneficiaryName;
        this.BeginAmount = BeginAmount;
        this.EndAmount = EndAmount;
        this.clientNumber = clientNumber;
    }
}
