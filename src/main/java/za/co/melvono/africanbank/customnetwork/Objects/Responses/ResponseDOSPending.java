/*
 * Models a server response that carries a list of pending records. Each record describes an
 * account at another bank together with an AlraTec amount, date, frequency, references and
 * supplier details. Gson fills the objects by matching the JSON keys in the @SerializedName
 * annotations: the top-level "Result" object holds a "Pending" array, and each element becomes a
 * Pending. The constructors and setters let app code build or change the same objects directly.
 * All three types implement Serializable, so for Java serialization to write an instance, every
 * non-transient value they hold must itself be serializable.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The envelope fields (error, messages, success flag, meta info and message) are passed to
 * ResponseObject; this class adds only the typed Result payload.
 */
public class ResponseDOSPending extends ResponseObject implements Serializable {
    /**
     * Stays null when the JSON has no "Result" key, so callers need to check getResult() before
     * reaching the pending list.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseDOSPending(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, Result result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        Result = result;
    }

    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending.Result getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending.Result result) {
        Result = result;
    }

    /**
     * Wraps the "Pending" array and passes the extended properties to ResponseResultObject. An
     * empty array gives an empty list, while a missing key leaves pending null.
     */
    public static class Result extends ResponseResultObject implements Serializable {
        @SerializedName("Pending")
        private List<Pending> pending;

        public Result(List<ExtendedPropertie> extendedProperties, List<Pending> pending) {
            super(extendedProperties);
            this.pending = pending;
        }

        public List<Pending> getPending() {
            return pending;
        }

        public void setPending(List<Pending> pending) {
            this.pending = pending;
        }
    }

    /**
     * One pending record. Fields that are absent from the JSON, or that the chosen constructor
     * does not take, stay null. This includes the Integer and BigDecimal fields, so unboxing
     * branchCode or alraTecDate to int can throw a NullPointerException.
     */
    public static class Pending implements Serializable {
        @SerializedName("Status")
        private String status;
        @SerializedName("OldAccountReference")
        private String oldAccountReference;
        @SerializedName("OldAccountType")
        private String oldAccountType;
        @SerializedName("OldBankId")
        private String oldBankId;
        @SerializedName("BranchCode")
        private Integer branchCode;
        /**
         * BigDecimal keeps the amount exact, so 150.10 stays 150.10 instead of becoming a binary
         * double approximation. Use compareTo to compare amounts, because equals also compares
         * scale, and 150.1 is not equal to 150.10 under equals.
         */
        @SerializedName("AlraTecAmount")
        private BigDecimal alraTecAmount;
        /**
         * Held as an Integer, unlike the timestamp below, which stays a raw string; nothing here
         * converts it or checks its range.
         */
        @SerializedName("AlraTecDate")
        private Integer alraTecDate;
        @SerializedName("AlraTecFrequency")
        private String alraTecFrequency;
        @SerializedName("AlraTecReference")
        private String alraTecReference;
        @SerializedName("AlraTecThirdPartyReference")
        private String alraTecThirdPartyReference;
        @SerializedName("SupplierName")
        private String supplierName;
        @SerializedName("SupplierVatNumber")
        private String supplierVatNumber;
        @SerializedName("SupplierType")
        private String supplierType;
        @SerializedName("SupplierNotes")
        private String supplierNotes;
        /**
         * Kept exactly as the server sent it; nothing here parses it, so each caller decides how
         * to read the format.
         */
        @SerializedName("LastUpdatedTimeStamp")
        private String lastUpdatedTimeStamp;


        private String size;
        private String bankName;

        /**
         * The full constructor takes its arguments in the order the fields are declared above,
         * with alraTecDate before alraTecFrequency.
         */
        public Pending(String status, String oldAccountReference, String oldAccountType, String oldBankId, Integer branchCode, BigDecimal alraTecAmount, Integer alraTecDate, String alraTecFrequency, String alraTecReference, String alraTecThirdPartyReference, String supplierName, String supplierVatNumber, String supplierType, String supplierNotes, String lastUpdatedTimeStamp) {
            this.status = status;
            this.oldAccountReference = oldAccountReference;
            this.oldAccountType = oldAccountType;
            this.oldBankId = oldBankId;
            this.branchCode = branchCode;
            this.alraTecAmount = alraTecAmount;
            this.alraTecDate = alraTecDate;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecReference = alraTecReference;
            this.alraTecThirdPartyReference = alraTecThirdPartyReference;
            this.supplierName = supplierName;
            this.supplierVatNumber = supplierVatNumber;
            this.supplierType = supplierType;
            this.supplierNotes = supplierNotes;
            this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
        }

        /**
         * Partial constructors leave every field they do not take as null. Note that this one and
         * the two below take alraTecFrequency before alraTecDate, unlike the full
         * constructor.
         */
        public Pending(String alraTecReference, String oldAccountReference, String oldBankId, Integer branchCode, BigDecimal alraTecAmount, String alraTecFrequency, Integer alraTecDate, String supplierName, String oldAccountType) {
            this.supplierName = supplierName;
            this.alraTecReference = alraTecReference;
            this.oldAccountReference = oldAccountReference;
            this.oldBankId = oldBankId;
            this.branchCode = branchCode;
            this.alraTecAmount = alraTecAmount;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecDate = alraTecDate;
            this.oldAccountType = oldAccountType;
        }

        /**
         * Does the same as the nine-argument constructor and also sets supplierVatNumber.
         */
        public Pending(String alraTecReference, String oldAccountReference, String oldBankId, Integer branchCode, BigDecimal alraTecAmount, String alraTecFrequency, Integer alraTecDate, String supplierName, String oldAccountType, String supplierVatNumber) {
            this.supplierName = supplierName;
            this.alraTecReference = alraTecReference;
            this.oldAccountReference = oldAccountReference;
            this.oldBankId = oldBankId;
            this.branchCode = branchCode;
            this.alraTecAmount = alraTecAmount;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecDate = alraTecDate;
            this.oldAccountType = oldAccountType;
            this.supplierVatNumber = supplierVatNumber;
        }

        /**
         * Does the same as the ten-argument constructor and also sets supplierType. status,
         * alraTecThirdPartyReference, supplierNotes and lastUpdatedTimeStamp still stay null.
         */
        public Pending(String alraTecReference, String oldAccountReference, String oldBankId, Integer branchCode, BigDecimal alraTecAmount, String alraTecFrequency, Integer alraTecDate, String supplierName, String oldAccountType, String supplierVatNumber, String supplierType) {
            this.supplierName = supplierName;
            this.alraTecReference = alraTecReference;
            this.oldAccountReference = oldAccountReference;
            this.oldBankId = oldBankId;
            this.branchCode = branchCode;
            this.alraTecAmount = alraTecAmount;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecDate = alraTecDate;
            this.oldAccountType = oldAccountType;
            this.supplierVatNumber = supplierVatNumber;
            this.supplierType = supplierType;
        }

        /**
         * Sets only the reference, old account reference, bank id and amount. Java chooses between
         * this constructor and the next four-argument one by where the BigDecimal sits. For
         * example, new Pending("R1", "123", "B1", amount) lands here and sets alraTecReference to
         * "R1", while new Pending("123", "B1", amount, "2") lands in the next one and sets size to
         * "2".
         */
        public Pending(String alraTecReference, String oldAccountReference, String oldBankId, BigDecimal alraTecAmount) {
            this.alraTecReference = alraTecReference;
            this.oldAccountReference = oldAccountReference;
            this.oldBankId = oldBankId;
            this.alraTecAmount = alraTecAmount;
        }

        /**
         * Sets the old account details, the amount and size; alraTecReference and every field not
         * named here stay null.
         */
        public Pending(String oldAccountReference, String oldBankId, BigDecimal alraTecAmount, String size) {
            this.oldAccountReference = oldAccountReference;
            this.oldBankId = oldBankId;
            this.alraTecAmount = alraTecAmount;
            this.size = size;
        }

        /**
         * Returns null until setBankName is called, because no constructor sets it.
         */
        public String getBankName() {
            return bankName;
        }

        public Integer getBranchCode() {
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

        public String getAlraTecThirdPartyReference() {
            return alraTecThirdPartyReference;
        }

        public String getLastUpdatedTimeStamp() {
            return lastUpdatedTimeStamp;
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
         * Returns null unless the size-taking constructor or setSize supplied a value.
         */
        public String getSize() {
            return size;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierNotes() {
            return supplierNotes;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public String getSupplierVatNumber() {
            return supplierVatNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranchCode(Integer branchCode) {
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

        public void setAlraTecThirdPartyReference(String alraTecThirdPartyReference) {
            this.alraTecThirdPartyReference = alraTecThirdPartyReference;
        }

        public void setLastUpdatedTimeStamp(String lastUpdatedTimeStamp) {
            this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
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

        public void setSize(String size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setSupplierNotes(String supplierNotes) {
            this.supplierNotes = supplierNotes;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public void setSupplierVatNumber(String supplierVatNumber) {
            this.supplierVatNumber = supplierVatNumber;
        }
    }


}
