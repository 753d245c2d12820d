/*
 * Builds a save request from two parts: one BankDetails object and a list of AlraTec entries, each
 * a set of Gson-keyed fields, plus the extended properties passed to RequestObject. When
 * serialized, Gson nests BankDetails as a JSON object and writes the list as a JSON array of
 * AlraTec objects. Both nested classes are static, so they can be built on their own before being
 * handed to the RequestDOSSave constructor. Nothing is validated or computed; every value goes out
 * as stored.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RequestDOSSave extends RequestObject implements Serializable {

    /**
     * Serialized as a nested JSON object under "BankDetails", using the keys declared in the
     * BankDetails class below.
     */
    @SerializedName("BankDetails")
    private BankDetails bankDetails;
    /**
     * Each AlraTec in the list becomes one element of the "DebitOrders" array. The ArrayList is
     * held by reference, so later changes by the caller show up in the request.
     */
    @SerializedName("DebitOrders")
    private ArrayList<AlraTec> debitOrders;

    /**
     * Passes extendedProperties to RequestObject and keeps bankDetails and debitOrders exactly as
     * given; a null or empty list is accepted.
     */
    public RequestDOSSave(List<ExtendedPropertie> extendedProperties, BankDetails bankDetails, ArrayList<AlraTec> debitOrders) {
        super(extendedProperties);
        this.bankDetails = bankDetails;
        this.debitOrders = debitOrders;
    }

    public BankDetails getBankDetails() {
        return bankDetails;
    }

    public ArrayList<AlraTec> getDebitOrders() {
        return debitOrders;
    }

    public void setBankDetails(BankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setDebitOrders(ArrayList<AlraTec> debitOrders) {
        this.debitOrders = debitOrders;
    }

    /**
     * Static, so it can be built without a RequestDOSSave, e.g. new
     * RequestDOSSave.BankDetails(...), and Java serialization writes no outer reference.
     */
    public static class BankDetails implements Serializable {

        /**
         * The field name keeps the upper-case MW prefix of its key; its accessors are
         * getMWAccountNumber and setMWAccountNumber.
         */
        @SerializedName("MWAccountNumber")
        private String MWAccountNumber;
        @SerializedName("AccountType")
        private String accountType;
        @SerializedName("BranchCode")
        private String branchCode;
        @SerializedName("BankName")
        private String bankName;
        /**
         * Unlike the other keys, this one starts in lower case. Gson writes the key exactly as
         * annotated, so changing its case changes the JSON.
         */
        @SerializedName("oldAccountNumber")
        private String oldAccountNumber;

        /**
         * Takes five Strings in field order. Because all are Strings, swapping two arguments, such
         * as branchCode and bankName, compiles and silently sends wrong data.
         */
        public BankDetails(String MWAccountNumber, String accountType, String branchCode, String bankName, String oldAccountNumber) {
            this.MWAccountNumber = MWAccountNumber;
            this.accountType = accountType;
            this.branchCode = branchCode;
            this.bankName = bankName;
            this.oldAccountNumber = oldAccountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getMWAccountNumber() {
            return MWAccountNumber;
        }

        public String getOldAccountNumber() {
            return oldAccountNumber;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setMWAccountNumber(String MWAccountNumber) {
            this.MWAccountNumber = MWAccountNumber;
        }

        public void setOldAccountNumber(String oldAccountNumber) {
            this.oldAccountNumber = oldAccountNumber;
        }
    }

    /**
     * Static nested class, so entries can be created independently and collected into the
     * debitOrders list before the request is built.
     */
    public static class AlraTec implements Serializable {

        @SerializedName("ServiceProvider")
        private String serviceProvider;
        @SerializedName("SupplierName")
        private String supplierName;
        /**
         * Sent alongside, and separate from, alraTecReference; each entry can carry both
         * references.
         */
        @SerializedName("AlraTecThirdPartyReference")
        private String alraTecThirdPartyReference;
        @SerializedName("ClientNotes")
        private String clientNotes;
        /**
         * BigDecimal keeps the amount exact. Note the key here is "AlraTecAmountValue", not
         * "AlraTecAmount" as in RequestDOSDocument.
         */
        @SerializedName("AlraTecAmountValue")
        private BigDecimal alraTecAmountValue;
        @SerializedName("SupplierNotes")
        private String supplierNotes;
        @SerializedName("AlraTecReference")
        private String alraTecReference;
        @SerializedName("SupplierType")
        private String supplierType;
        @SerializedName("AlraTecFrequency")
        private String alraTecFrequency;
        /**
         * Nullable Integer sent as "AlraTecDay", a different key from "AlraTecDate" in the
         * document requests. No range check is made.
         */
        @SerializedName("AlraTecDay")
        private Integer alraTecDay;
        /**
         * vat is a String, so no arithmetic, rounding or format check is applied to it here.
         */
        @SerializedName("Vat")
        private String vat;

        /**
         * Eleven parameters: nine Strings, a BigDecimal in fifth place and an Integer in tenth.
         * Only those two positions are type-checked, so any mix-up among the Strings compiles.
         * Every value is stored unchanged.
         */
        public AlraTec(String serviceProvider, String supplierName, String alraTecThirdPartyReference, String clientNotes, BigDecimal alraTecAmountValue,
                          String supplierNotes, String alraTecReference, String supplierType, String alraTecFrequency, Integer alraTecDay, String vat) {
            this.serviceProvider = serviceProvider;
            this.supplierName = supplierName;
            this.alraTecThirdPartyReference = alraTecThirdPartyReference;
            this.clientNotes = clientNotes;
            this.alraTecAmountValue = alraTecAmountValue;
            this.supplierNotes = supplierNotes;
            this.alraTecReference = alraTecReference;
            this.supplierType = supplierType;
            this.alraTecFrequency = alraTecFrequency;
            this.alraTecDay = alraTecDay;
            this.vat = vat;
        }

        public String getClientNotes() {
            return clientNotes;
        }

        /**
         * Returns the exact BigDecimal that was stored; BigDecimal is immutable, so callers cannot
         * change the amount through it.
         */
        public BigDecimal getAlraTecAmountValue() {
            return alraTecAmountValue;
        }

        /**
         * May return null, since the field is a boxed Integer and is set with no default.
         */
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

        public String getServiceProvider() {
            return serviceProvider;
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

        public String getVat() {
            return vat;
        }

        public void setClientNotes(String clientNotes) {
            this.clientNotes = clientNotes;
        }

        public void setAlraTecAmountValue(BigDecimal alraTecAmountValue) {
            this.alraTecAmountValue = alraTecAmountValue;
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

        public void setServiceProvider(String serviceProvider) {
            this.serviceProvider = serviceProvider;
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

        public void setVat(String vat) {
            this.vat = vat;
        }
    }
}
