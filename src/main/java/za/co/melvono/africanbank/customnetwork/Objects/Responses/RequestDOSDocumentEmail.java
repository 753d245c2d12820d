/*
 * Mirrors RequestDOSDocument field for field: the same eleven JSON keys, types and constructor
 * order, with extended properties passed to RequestObject. It also declares two inner classes,
 * EmailDetail and PhoneNumberDetail, each a plain holder of Gson-keyed strings. The request's own
 * lists are typed with DosEmailDetails and DosPhoneNumberDetails, not with these inner classes.
 * Neither the outer class nor the inner ones validates or converts any value.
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

public class RequestDOSDocumentEmail extends RequestObject implements Serializable {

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
     * Kept as BigDecimal, so Gson emits the exact digits and scale the caller set, e.g. 99.90
     * stays 99.90.
     */
    @SerializedName("AlraTecAmount")
    private BigDecimal  alraTecAmount;
    @SerializedName("AlraTecReference")
    private String alraTecReference;
    @SerializedName("AlraTecFrequency")
    private String  alraTecFrequency;
    /**
     * Nullable Integer; under Gson's default settings a null here means the "AlraTecDate" key is
     * absent from the JSON.
     */
    @SerializedName("AlraTecDate")
    private Integer alraTecDate;
    /**
     * Both list fields hold the caller's ArrayList by reference, so edits made after construction
     * still reach the serialized request.
     */
    @SerializedName("PhoneNumberDetails")
    private ArrayList<DosPhoneNumberDetails> phoneNumberDetails;
    @SerializedName("EmailDetails")
    private ArrayList<DosEmailDetails> emailDetails;

    /**
     * Passes extendedProperties to RequestObject and assigns the other eleven arguments as given.
     * Argument order matches RequestDOSDocument, so the two can be built from the same values.
     */
    public RequestDOSDocumentEmail(List<ExtendedPropertie> extendedProperties, String oldAccountType, String branchCode, String oldBankId, String oldAccountReference,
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
     * Returns the live list held by the request, not a copy.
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
     * Returns the same ArrayList that was stored, so changes through it alter the request.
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

    //Email Details
    public class EmailDetail implements Serializable {

        /**
         * EmailDetail is declared without static, so each instance belongs to an enclosing
         * RequestDOSDocumentEmail and is built with outer.new EmailDetail(...). Java serialization
         * of an EmailDetail also writes that enclosing object, since the implicit outer reference
         * is a field of the inner instance.
         */
        @SerializedName("ContactType")
        private String contactType;
        @SerializedName("EmailAddress")
        private String emailAddress;
        /**
         * Held as an opaque String and sent under "NixieIndicator"; no value set is checked here.
         */
        @SerializedName("NixieIndicator")
        private String nixieIndicator;
        /**
         * Stored separately from emailAddress; nothing here checks that the two are equal.
         */
        @SerializedName("ConfirmEmailAddress")
        private String confirmEmailAddress;

        /**
         * Stores all four strings unchanged; a null stays null and is subject to Gson's null
         * handling when written.
         */
        public EmailDetail(String contactType, String emailAddress, String nixieIndicator, String confirmEmailAddress) {
            this.contactType = contactType;
            this.emailAddress = emailAddress;
            this.nixieIndicator = nixieIndicator;
            this.confirmEmailAddress = confirmEmailAddress;
        }

        public String getConfirmEmailAddress() {
            return confirmEmailAddress;
        }

        public String getContactType() {
            return contactType;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getNixieIndicator() {
            return nixieIndicator;
        }

        public void setConfirmEmailAddress(String confirmEmailAddress) {
            this.confirmEmailAddress = confirmEmailAddress;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setNixieIndicator(String nixieIndicator) {
            this.nixieIndicator = nixieIndicator;
        }
    }

    // Phone number details
    public class PhoneNumberDetail implements Serializable {

        /**
         * Same inner-class rule as EmailDetail: a PhoneNumberDetail needs an enclosing
         * RequestDOSDocumentEmail, and serializing one also writes that outer object.
         */
        @SerializedName("Type")
        private String type;
        @SerializedName("AreaCode")
        private String areaCode;
        /**
         * areaCode and telephoneNumber are kept as separate Strings, never joined or checked for
         * digits, so leading zeros are preserved.
         */
        @SerializedName("TelephoneNumber")
        private String telephoneNumber;

        /**
         * Stores the three strings in the order given; all are Strings, so a swapped argument is
         * not caught by the compiler.
         */
        public PhoneNumberDetail(String type, String areaCode, String telephoneNumber) {
            this.type = type;
            this.areaCode = areaCode;
            this.telephoneNumber = telephoneNumber;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        public String getType() {
            return type;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
