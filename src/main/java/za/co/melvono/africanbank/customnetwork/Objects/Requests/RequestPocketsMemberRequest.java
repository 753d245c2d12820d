/*
 * Carries details of one pocket as a RequestObject body: a code, a pocket code, name, type,
 * account number, available balance and account name. The full constructor sets all seven fields.
 * The short one sets only the account number and leaves the rest null until the setters fill them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsMemberRequest extends RequestObject implements Serializable {

    @SerializedName("PocketCode")
    public String PocketCode;

    @SerializedName("AccountNumber")
    public String AccountNumber;

    @SerializedName("Code")
    public String Code;

    @SerializedName("PocketName")
    public String PocketName;

    @SerializedName("PocketType")
    public String PocketType;

    /**
     * The balance is a String, so no number formatting or parsing happens here; it is sent as the
     * text the caller gives.
     */
    @SerializedName("AvailableBalance")
    public String AvailableBalance;

    @SerializedName("AccountName")
    public String AccountName;

    /**
     * The arguments run code, pocketCode, pocketName, pocketType, accountNumber, availableBalance,
     * accountName, which differs from the field declaration order. Match the parameters by name,
     * not by the field list.
     */
    public RequestPocketsMemberRequest(List<ExtendedPropertie> extendedProperties, String code, String pocketCode, String pocketName, String pocketType, String accountNumber, String availableBalance, String accountName) {
        super(extendedProperties);
        Code = code;
        PocketCode = pocketCode;
        PocketName = pocketName;
        PocketType = pocketType;
        AccountNumber = accountNumber;
        AvailableBalance = availableBalance;
        AccountName = accountName;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getCode() {
        return Code;
    }

    public String getPocketCode() {
        return PocketCode;
    }

    public String getPocketName() {
        return PocketName;
    }

    public String getPocketType() {
        return PocketType;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAvailableBalance(String availableBalance) {
        AvailableBalance = availableBalance;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setPocketCode(String pocketCode) {
        PocketCode = pocketCode;
    }

    public void setPocketName(String pocketName) {
        PocketName = pocketName;
    }

    public void setPocketType(String pocketType) {
        PocketType = pocketType;
    }

    /**
     * Only AccountNumber is set here. With Gson's default settings, the other six null fields are
     * left out of the JSON.
     */
    public RequestPocketsMemberRequest(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
    }
}
