/*
 * Builds a Gson-mapped request that carries old-account details, supplier name, and amount,
 * reference, frequency and date values, plus lists of phone and email details. The
 * extended-property list is handed to RequestObject. All eleven own fields are set together by the
 * constructor and can be read or replaced one by one. No value is checked, converted or derived,
 * so the JSON holds exactly what the caller stored, under the keys given in the @SerializedName
 * annotations.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.DosEmailDetails;
import za.co.melvono.africanbank.Objects.DosPhoneNumberDetails;

public class RequestDOSDocument extends RequestObject implements Serializable {

    @SerializedName("OldAccountType")
    private String oldAccountType;
    @SerializedName("BranchCode")
    private String branchCode;
    @SerializedName("OldBankId")
    private String oldBankId;
    @SerializedName("OldAccountReference")
    private String  oldAccountReference;
    @SerializedName("SupplierName")
    private String supplierName;
    /**
     * Gson writes a BigDecimal as a JSON number with its scale kept, so 150.50 goes out as 150.50
     * rather than as a rounded double.
     */
    @SerializedName("AlraTecAmount")
    private BigDecimal  alraTecAmount;
    @SerializedName("AlraTecReference")
    private String alraTecReference;
    @SerializedName("AlraTecFrequency")
    private String  alraTecFrequency;
    /**
     * A boxed Integer, so it may be null. With Gson's default settings a null field is left out of
     * the JSON rather than sent as null. No range is enforced.
     */
    @SerializedName("AlraTecDate")
    private Integer alraTecDate;
    /**
     * Declared as ArrayList, not List, so callers must pass an ArrayList. The reference is kept,
     * not copied, so later changes to the caller's list show up in the request.
     */
    @SerializedName("PhoneNumberDetails")
    private ArrayList<DosPhoneNumberDetails> phoneNumberDetails;
    /**
     * Same storage rule as phoneNumberDetails: the caller's ArrayList itself is held and sent.
     */
    @SerializedName("EmailDetails")
    private ArrayList<DosEmailDetails> emailDetails;

    /**
     * Passes extendedProperties to RequestObject and stores the remaining eleven arguments
     * unchanged. Several neighbouring parameters are Strings, so swapping two of them compiles and
     * quietly sends each value under the other's key.
     */
    public RequestDOSDocument(List<ExtendedPropertie> extendedProperties, String oldAccountType, String branchCode, String oldBankId, String oldAccountReference,
                              String supplierName, BigDecimal alraTecAmount, String alraTecReference, String alraTecFrequency,
                              Integer alraTecDate, ArrayList<DosPhoneNumberDetails> phoneNumberDetails, ArrayList<DosEmailDetails> emailDetails) {
        super(extendedProperties);
        this.oldAccountType = oldAccountType;
        this.branchCode = branchCode;
        this.oldBankId = oldBankId;
        this.oldAccountReference = oldAccountReference;
        this.supplierName = supplierName;
        this.alraTecAmount = alraTecAmount;
        this.alraTecReference = alraTecReference;
        this.alraTecFrequency = alraTecFrequency;
        this.alraTecDate = alraTecDate;
        this.phoneNumberDetails = phoneNumberDetails;
        this.emailDetails = emailDetails;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public BigDecimal getAlraTecAmount() {
        return alraTecAmount;
    }

    public Integer getAlraTecDate() {
        return alraTecDate;
    }

    public String getAlraTecFrequency() {
        return alraTecFrequency;
    }

    public String getAlraTecReference() {
        return alraTecReference;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it or clears it changes what this
     * request will send.
     */
    public ArrayList<DosEmailDetails> getEmailDetails() {
        return emailDetails;
    }

    public String getOldAccountReference() {
        return oldAccountReference;
    }

    public String getOldAccountType() {
        return oldAccountType;
    }

    public String getOldBankId() {
        return oldBankId;
    }

    /**
     * Like getEmailDetails, this hands out the live list rather than a copy.
     */
    public ArrayList<DosPhoneNumberDetails> getPhoneNumberDetails() {
        return phoneNumberDetails;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setAlraTecAmount(BigDecimal alraTecAmount) {
        this.alraTecAmount = alraTecAmount;
    }

    public void setAlraTecDate(Integer alraTecDate) {
        this.alraTecDate = alraTecDate;
    }

    public void setAlraTecFrequency(String alraTecFrequency) {
        this.alraTecFrequency = alraTecFrequency;
    }

    public void setAlraTecReference(String alraTecReference) {
        this.alraTecReference = alraTecReference;
    }

    public void setEmailDetails(ArrayList<DosEmailDetails> emailDetails) {
        this.emailDetails = emailDetails;
    }

    public void setOldAccountReference(String oldAccountReference) {
        this.oldAccountReference = oldAccountReference;
    }

    public void setOldAccountType(String oldAccountType) {
        this.oldAccountType = oldAccountType;
    }

    public void setOldBankId(String oldBankId) {
        this.oldBankId = oldBankId;
    }

    public void setPhoneNumberDetails(ArrayList<DosPhoneNumberDetails> phoneNumberDetails) {
        this.phoneNumberDetails = phoneNumberDetails;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
