/*
 * Gson-mapped request body that carries an account reference together with a list of
 * AlraTecSwitchDetail entries, each describing one supplier payment record with its amount,
 * timing, references, status and the old bank account it comes from. The caller builds each detail
 * with its fifteen-argument constructor and collects the details into a list. It then passes that
 * list, the account reference and the extended properties to the request constructor, which hands
 * the extended properties to RequestObject. Every field maps to a JSON key through
 * @SerializedName, so the server sees the annotation strings, not the Java names. Getters and
 * setters only read and replace fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestDOSSaveForLater extends RequestObject implements Serializable {

    /**
     * Serialized under the key AccountReference, so renaming the Java field is harmless, but
     * changing the annotation string changes the JSON the server receives.
     */
    @SerializedName("AccountReference")
    private String accountReference;
    /**
     * Held by reference: the list passed to the constructor or setter is the one serialized, so
     * adding to it afterwards still changes the request, and getAlraTecSwitchDetails hands back
     * that same list. A null list is stored as it is.
     */
    @SerializedName("AlraTecSwitchDetails")
    private List<AlraTecSwitchDetail> alraTecSwitchDetails;

    /**
     * The extended properties go up to RequestObject first, because Java requires the super call
     * before anything else; the other two arguments are stored without checks.
     */
    public RequestDOSSaveForLater(List<ExtendedPropertie> extendedProperties, String accountReference, List<AlraTecSwitchDetail> alraTecSwitchDetails) {
        super(extendedProperties);
        this.accountReference = accountReference;
        this.alraTecSwitchDetails = alraTecSwitchDetails;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public List<AlraTecSwitchDetail> getAlraTecSwitchDetails() {
        return alraTecSwitchDetails;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAlraTecSwitchDetails(List<AlraTecSwitchDetail> alraTecSwitchDetails) {
        this.alraTecSwitchDetails = alraTecSwitchDetails;
    }

    /**
     * One supplier entry in the request list. It is a static nested class, so it can be created
     * without an outer request instance, as in new
     * RequestDOSSaveForLater.AlraTecSwitchDetail(...).
     */
    public static class AlraTecSwitchDetail {
        @SerializedName("SupplierType")
        private String supplierType;
        @SerializedName("SupplierVatNumber")
        private String supplierVatNumber;
        @SerializedName("SupplierName")
        private String supplierName;
        @SerializedName("SupplierNotes")
        private String supplierNotes;
        /**
         * BigDecimal keeps the amount as an exact decimal, so a value such as 150.10 is sent
         * without the binary rounding a double could add; Gson writes it as a JSON number.
         */
        @SerializedName("AlraTecAmount")
        private BigDecimal alraTecAmount;
        /**
         * Kept as a String, so the date format sent is whatever text the caller supplies; nothing
         * here parses or checks it.
         */
        @SerializedName("AlraTecDate")
        private String alraTecDate;
        /**
         * A boxed Integer, so it can be null as well as any int value; no range is enforced here.
         */
        @SerializedName("AlraTecDay")
        private Integer alraTecDay;
        @SerializedName("AlraTecFrequency")
        private String alraTecFrequency;
        @SerializedName("AlraTecReference")
        private String alraTecReference;
        @SerializedName("AlraTecThirdPartyReference")
        private String alraTecThirdPartyReference;
        @SerializedName("Status")
        private String status;
        @SerializedName("OldAccountType")
        private String oldAccountType;
        @SerializedName("BranchCode")
        private String branchCode;
        @SerializedName("OldBankId")
        private String oldBankId;
        @SerializedName("OldAccountReference")
        private String oldAccountReference;

        /**
         * Arguments are assigned in the order shown, and thirteen of the fifteen are Strings.
         * Swapping two adjacent String arguments, for example supplierName and supplierNotes,
         * still compiles and sends each value under the other's key. The getters and setters below
         * follow a different order from this parameter list.
         */
        public AlraTecSwitchDetail(String supplierType, String supplierVatNumber, String supplierName, String supplierNotes, BigDecimal alraTecAmount, String alraTecDate, Integer alraTecDay, String alraTecFrequency, String alraTecReference, String alraTecThirdPartyReference, String status, String oldAccountType, String branchCode, String oldBankId, String oldAccountReference) {
            this.supplierType = supplierType;
            this.supplierVatNumber = supplierVatNumber;
            this.supplierName = supplierName;
            this.supplierNotes = supplierNotes;
            this.alraTecAmount = alraTecAmount;
            this.alraTecDate = alraTecDate;
            this.alraTecDay = alraTecDay;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecReference = alraTecReference;
            this.alraTecThirdPartyReference = alraTecThirdPartyReference;
            this.status = status;
            this.oldAccountType = oldAccountType;
            this.branchCode = branchCode;
            this.oldBankId = oldBankId;
            this.oldAccountReference = oldAccountReference;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public BigDecimal getAlraTecAmount() {
            return alraTecAmount;
        }

        public String getAlraTecDate() {
            return alraTecDate;
        }

        public Integer getAlraTecDay() {
            return alraTecDay;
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

        public String getOldAccountReference() {
            return oldAccountReference;
        }

        public String getOldAccountType() {
            return oldAccountType;
        }

        public String getOldBankId() {
            return oldBankId;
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

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setAlraTecAmount(BigDecimal alraTecAmount) {
            this.alraTecAmount = alraTecAmount;
        }

        public void setAlraTecDate(String alraTecDate) {
            this.alraTecDate = alraTecDate;
        }

        public void setAlraTecDay(Integer alraTecDay) {
            this.alraTecDay = alraTecDay;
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

        public void setOldAccountReference(String oldAccountReference) {
            this.oldAccountReference = oldAccountReference;
        }

        public void setOldAccountType(String oldAccountType) {
            this.oldAccountType = oldAccountType;
        }

        public void setOldBankId(String oldBankId) {
            this.oldBankId = oldBankId;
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
