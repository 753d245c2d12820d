/*
 * Data holder for one debit card record exchanged as JSON through Gson, where each field maps by
 * @SerializedName to a key spelled like the field itself. The fields are public, so code can read
 * or write them directly as well as through the getters and setters, which add no checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DebitCard implements Serializable {

    /**
     * Field names are capitalised to match the JSON keys; because the fields are public, a direct
     * assignment and a setter call have the same effect.
     */
    @SerializedName("Id")
    public String Id;

    @SerializedName("AnaNumber")
    public String AnaNumber;

    @SerializedName("AccFriendlyName")
    public String AccFriendlyName;

    @SerializedName("CnaNumber")
    public String CnaNumber;

    @SerializedName("AclCardSeqNumber")
    public String AclCardSeqNumber;

    /**
     * Status is carried both as a code and as a description string, and the two are set
     * independently, so nothing here keeps them in agreement.
     */
    @SerializedName("CasStatus")
    public String CasStatus;

    @SerializedName("CasDesc")
    public String CasDesc;

    @SerializedName("CpfInitials")
    public String CpfInitials;

    @SerializedName("CpfLastName")
    public String CpfLastName;

    @SerializedName("ExactusClientNumber")
    public String ExactusClientNumber;

    /**
     * Raw date string from the payload; it is null when the key is absent, and no parsing happens
     * here.
     */
    @SerializedName("StopCardDate")
    public String StopCardDate;


    /**
     * Eleven String parameters are assigned in order; because they all share one type, a swapped
     * argument compiles and quietly stores values in the wrong fields.
     */
    public DebitCard(String id, String anaNumber, String accFriendlyName, String cnaNumber, String aclCardSeqNumber, String casStatus, String casDesc, String cpfInitials, String cpfLastName, String exactusClientNumber, String stopCardDate) {
        Id = id;
        AnaNumber = anaNumber;
        AccFriendlyName = accFriendlyName;
        CnaNumber = cnaNumber;
        AclCardSeqNumber = aclCardSeqNumber;
        CasStatus = casStatus;
        CasDesc = casDesc;
        CpfInitials = cpfInitials;
        CpfLastName = cpfLastName;
        ExactusClientNumber = exactusClientNumber;
        StopCardDate = stopCardDate;
    }

    public String getId() {
        return Id;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getAccFriendlyName() {
        return AccFriendlyName;
    }

    public String getCnaNumber() {
        return CnaNumber;
    }

    public String getAclCardSeqNumber() {
        return AclCardSeqNumber;
    }

    public String getCasStatus() {
        return CasStatus;
    }

    public String getCasDesc() {
        return CasDesc;
    }

    public String getCpfInitials() {
        return CpfInitials;
    }

    public String getCpfLastName() {
        return CpfLastName;
    }

    public String getExactusClientNumber() {
        return ExactusClientNumber;
    }

    public String getStopCardDate() {
        return StopCardDate;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setAccFriendlyName(String accFriendlyName) {
        AccFriendlyName = accFriendlyName;
    }

    public void setCnaNumber(String cnaNumber) {
        CnaNumber = cnaNumber;
    }

    public void setAclCardSeqNumber(String aclCardSeqNumber) {
        AclCardSeqNumber = aclCardSeqNumber;
    }

    public void setCasStatus(String casStatus) {
        CasStatus = casStatus;
    }

    public void setCasDesc(String casDesc) {
        CasDesc = casDesc;
    }

    public void setCpfInitials(String cpfInitials) {
        CpfInitials = cpfInitials;
    }

    public void setCpfLastName(String cpfLastName) {
        CpfLastName = cpfLastName;
    }

    public void setExactusClientNumber(String exactusClientNumber) {
        ExactusClientNumber = exactusClientNumber;
    }

    public void setStopCardDate(String stopCardDate) {
        StopCardDate = stopCardDate;
    }
}
