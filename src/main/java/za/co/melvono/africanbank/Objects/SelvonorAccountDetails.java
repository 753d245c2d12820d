/*
 * Describes an account by type, name and reference, with Gson SerializedName and Jackson
 * JsonProperty annotations both set to the same capitalised keys, so either library gives the same
 * JSON names. The constructor sets only the name and reference.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelvonorAccountDetails implements Serializable {

    /**
     * Each field carries both annotations so Gson and Jackson use the same key. Jackson also sees
     * the getter and setter annotations below; these must stay in step with the field annotations,
     * or the two libraries write different keys.
     */
    @SerializedName("AccountType")
    @JsonProperty("AccountType")
    private String AccountType;

    @SerializedName("AccountName")
    @JsonProperty("AccountName")
    private String AccountName;

    @SerializedName("AccountReference")
    @JsonProperty("AccountReference")
    private String AccountReference;

    /**
     * Sets name and reference only; AccountType stays null until setAccountType is called or a
     * deserializer fills it.
     */
    public SelvonorAccountDetails(String accountName, String accountReference) {
        AccountName = accountName;
        AccountReference = accountReference;
    }


    @JsonProperty("AccountName")
    public String getAccountName() {
        return AccountName;
    }

    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return AccountReference;
    }

    @JsonProperty("AccountType")
    public String getAccountType() {
        return AccountType;
    }

    @JsonProperty("AccountName")
    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    @JsonProperty("AccountReference")
    public void setAccountReference(String AccountReference) {
        this.AccountReference = AccountReference;
    }

    @JsonProperty("AccountType")
    public void setAccountType(String AccountType) {
        this.AccountType = AccountType;
    }
}
