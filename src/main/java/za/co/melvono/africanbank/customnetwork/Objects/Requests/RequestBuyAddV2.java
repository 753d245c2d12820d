/*
 * Builds a request in which recipient and meter-token data travel as nested objects rather than
 * flat fields. The outer request holds a list of RecipientDetails, one ElectricityWaterTokens
 * object, and amount, currency, account and product values. Jackson and Gson write all three
 * classes with the same keys. The outer constructor fills every outer field and passes null to
 * RequestObject in place of extended properties. The token object's two-argument constructor sets
 * only supplier and meter number; its other fields stay null unless setters or deserialization
 * fill them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Jackson writes the seven listed keys first, in this order. ProductOfferId is not listed, so it
 * is written after ProductId. Gson ignores this annotation.
 */
@JsonPropertyOrder({
        "ReceipientDetails",
        "AccountName",
        "AccountReference",
        "Amount",
        "AmountCurrency",
        "ElectricityWaterTokens",
        "ProductId"
})
public class RequestBuyAddV2 extends RequestObject implements Serializable {
    // The constructor and setter store the caller's list itself. Items the caller adds to that
    // list later show up when the request is serialized.
    @JsonProperty("ReceipientDetails")
    @SerializedName("ReceipientDetails")
    private List<RecipientDetails> ReceipientDetails;
    @JsonProperty("AccountName")
    @SerializedName("AccountName")
    private String accountName;

    @JsonProperty("AccountReference")
    @SerializedName("AccountReference")
    private String accountReference;

    // BigDecimal carries the exact amount; its currency travels separately under AmountCurrency.
    @JsonProperty("Amount")
    @SerializedName("Amount")
    private BigDecimal amount;

    @JsonProperty("AmountCurrency")
    @SerializedName("AmountCurrency")
    private String amountCurrency;

    @JsonProperty("ElectricityWaterTokens")
    @SerializedName("ElectricityWaterTokens")
    private ElectricityWaterTokens electricityWaterTokens;

    // Boxed Integer, so it may be null here, unlike the primitive ProductId in RequestBuyAdd.
    @JsonProperty("ProductId")
    @SerializedName("ProductId")
    private Integer productId;

    // Not named in the property order above, so Jackson places it after the listed keys.
    @JsonProperty("ProductOfferId")
    @SerializedName("ProductOfferId")
    private String productOfferId;

    // Takes its eight arguments in an order that differs from both the field order and the key
    // order. accountName and productOfferId are both Strings, so passing them swapped compiles
    // without warning.
    public RequestBuyAddV2(BigDecimal amount, List<RecipientDetails> ReceipientDetails,
                           String amountCurrency,  ElectricityWaterTokens electricityWaterTokens,
                           String accountReference,Integer productId,
                           String accountName, String productOfferId) {
        // Passes null rather than a list, so this request supplies no extended properties to
        // RequestObject.
        super(null);
        this.amount = amount;
        this.ReceipientDetails = ReceipientDetails;
        this.amountCurrency = amountCurrency;
        this.electricityWaterTokens = electricityWaterTokens;
        this.accountReference = accountReference;
        this.productId = productId;
        this.accountName = accountName;
        this.productOfferId = productOfferId;
    }

    // Getters return stored references as they are, null included.
    @JsonProperty("AccountName")
    public String getAccountName() {
        return accountName;
    }
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }
    @JsonProperty("Amount")
    public BigDecimal getAmount() {
        return amount;
    }
    @JsonProperty("AmountCurrency")
    public String getAmountCurrency() {
        return amountCurrency;
    }

    @JsonProperty("ElectricityWaterTokens")
    public ElectricityWaterTokens getElectricityWaterTokens() {
        return electricityWaterTokens;
    }
    @JsonProperty("ProductId")
    public Integer getProductId() {
        return productId;
    }
    @JsonProperty("ProductOfferId")
    public String getProductOfferId() {
        return productOfferId;
    }
    // Returns the same list object the request holds, so changing it changes what gets serialized.
    @JsonProperty("ReceipientDetails")
    public List<RecipientDetails> getReceipientDetails() {
        return ReceipientDetails;
    }
    @JsonProperty("AccountName")
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }
    @JsonProperty("Amount")
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    @JsonProperty("AmountCurrency")
    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    @JsonProperty("ElectricityWaterTokens")
    public void setElectricityWaterTokens(ElectricityWaterTokens electricityWaterTokens) {
        this.electricityWaterTokens = electricityWaterTokens;
    }
    @JsonProperty("ProductId")
    public void setProductId(Integer productId) {
        this.productId = productId;
    }
    @JsonProperty("ProductOfferId")
    public void setProductOfferId(String productOfferId) {
        this.productOfferId = productOfferId;
    }
    // Replaces the whole list reference; the old list is no longer part of the request.
    @JsonProperty("ReceipientDetails")
    public void setReceipientDetails(List<RecipientDetails> ReceipientDetails) {
        this.ReceipientDetails = ReceipientDetails;
    }

    // Jackson writes its three keys alphabetically: Contact, Name, Type.
    @JsonPropertyOrder(alphabetic = true)
    public static class RecipientDetails implements Serializable {
        @JsonProperty("Contact")
        @SerializedName("Contact")
        private String Contact;
        @JsonProperty("Name")
        @SerializedName("Name")
        private String Name;
        @JsonProperty("Type")
        @SerializedName("Type")
        private String Type;

        /**
         * Arguments come as Contact, Type, Name, not in field order. For example, new
         * RecipientDetails(c, t, n) stores n as Name and t as Type.
         */
        public RecipientDetails(String Contact,String Type,String Name) {
            this.Contact = Contact;
            this.Name = Name;
            this.Type =Type;
        }

        @JsonProperty("Contact")
        public String getContact() {
            return Contact;
        }

        @JsonProperty("Name")
        public String getName() {
            return Name;
        }

        @JsonProperty("Type")
        public String getType() {
            return Type;
        }

        @JsonProperty("Contact")
        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        @JsonProperty("Name")
        public void setName(String Name) {
            this.Name = Name;
        }
        @JsonProperty("Type")
        public void setType(String Type) {
            this.Type = Type;
        }
    }

    // With alphabetical order, Supplier, although declared last, is written between ReceiptNumber
    // and Vat.
    @JsonPropertyOrder(alphabetic = true)
    public static class ElectricityWaterTokens implements Serializable {
        @JsonProperty("AdditionalToken1")
        @SerializedName("AdditionalToken1")
        private String AdditionalToken1;
        @JsonProperty("AdditionalToken2")
        @SerializedName("AdditionalToken2")
        private String AdditionalToken2;
        @JsonProperty("ArrearsMessage")
        @SerializedName("ArrearsMessage")
        private String ArrearsMessage;
        @JsonProperty("EskomMessage")
        @SerializedName("EskomMessage")
        private String EskomMessage;
        @JsonProperty("MeasurementUnit")
        @SerializedName("MeasurementUnit")
        private String MeasurementUnit;
        @JsonProperty("MeterNumber")
        @SerializedName("MeterNumber")
        private String MeterNumber;
        /**
         * NetAmount is a BigDecimal, while Vat and NumberOfUnits stay strings and are passed
         * through unparsed.
         */
        @JsonProperty("NetAmount")
        @SerializedName("NetAmount")
        private BigDecimal NetAmount;
        @JsonProperty("NetAmountCurrency")
        @SerializedName("NetAmountCurrency")
        private String NetAmountCurrency;
        @JsonProperty("NumberOfUnits")
        @SerializedName("NumberOfUnits")
        private String NumberOfUnits;
        @JsonProperty("ReceiptNumber")
        @SerializedName("ReceiptNumber")
        private String ReceiptNumber;
        @JsonProperty("Vat")
        @SerializedName("Vat")
        private String Vat;
        @JsonProperty("VatCurrency")
        @SerializedName("VatCurrency")
        private String VatCurrency;
        @JsonProperty("Supplier")
        @SerializedName("Supplier")
        private String Supplier;

        /**
         * Sets only Supplier and MeterNumber; the other eleven fields stay null and are serialized
         * as whatever the configured mappers do with null.
         */
        public ElectricityWaterTokens(String Supplier,String MeterNumber) {
            this.Supplier = Supplier;
            this.MeterNumber =MeterNumber;
        }

        /**
         * Each getter returns null until its field is set by a setter or by deserialization.
         */
        @JsonProperty("AdditionalToken1")
        public String getAdditionalToken1() {
            return AdditionalToken1;
        }

        @JsonProperty("AdditionalToken2")
        public String getAdditionalToken2() {
            return AdditionalToken2;
        }

        @JsonProperty("ArrearsMessage")
        public String getArrearsMessage() {
            return ArrearsMessage;
        }

        @JsonProperty("EskomMessage")
        public String getEskomMessage() {
            return EskomMessage;
        }

        @JsonProperty("MeasurementUnit")
        public String getMeasurementUnit() {
            return MeasurementUnit;
        }

        @JsonProperty("MeterNumber")
        public String getMeterNumber() {
            return MeterNumber;
        }

        @JsonProperty("NetAmount")
        public BigDecimal getNetAmount() {
            return NetAmount;
        }
        @JsonProperty("NetAmountCurrency")
        public String getNetAmountCurrency() {
            return NetAmountCurrency;
        }

        @JsonProperty("NumberOfUnits")
        public String getNumberOfUnits() {
            return NumberOfUnits;
        }
        @JsonProperty("ReceiptNumber")
        public String getReceiptNumber() {
            return ReceiptNumber;
        }
        @JsonProperty("Supplier")
        public String getSupplier() {
            return Supplier;
        }
        @JsonProperty("Vat")
        public String getVat() {
            return Vat;
        }
        @JsonProperty("VatCurrency")
        public String getVatCurrency() {
            return VatCurrency;
        }

        /**
         * Leaves all thirteen fields null. A deserializer can build the object with it and then
         * fill fields through the annotated setters.
         */
        public ElectricityWaterTokens() {
        }

        /**
         * The lower-case parameter names do not shadow the capitalized fields, so the plain
         * assignment reaches the field without a this prefix.
         */
        @JsonProperty("AdditionalToken1")
        public void setAdditionalToken1(String additionalToken1) {
            AdditionalToken1 = additionalToken1;
        }

        @JsonProperty("AdditionalToken2")
        public void setAdditionalToken2(String additionalToken2) {
            AdditionalToken2 = additionalToken2;
        }

        @JsonProperty("ArrearsMessage")
        public void setArrearsMessage(String arrearsMessage) {
            ArrearsMessage = arrearsMessage;
        }

        @JsonProperty("EskomMessage")
        public void setEskomMessage(String eskomMessage) {
            EskomMessage = eskomMessage;
        }

        @JsonProperty("MeasurementUnit")
        public void setMeasurementUnit(String measurementUnit) {
            MeasurementUnit = measurementUnit;
        }

        @JsonProperty("MeterNumber")
        public void setMeterNumber(String meterNumber) {
            MeterNumber = meterNumber;
        }

        /**
         * Stores the BigDecimal with its scale unchanged; nothing compares it with the outer
         * request's amount.
         */
        @JsonProperty("NetAmount")
        public void setNetAmount(BigDecimal netAmount) {
            NetAmount = netAmount;
        }

        @JsonProperty("NetAmountCurrency")
        public void setNetAmountCurrency(String netAmountCurrency) {
            NetAmountCurrency = netAmountCurrency;
        }

        @JsonProperty("NumberOfUnits")
        public void setNumberOfUnits(String numberOfUnits) {
            NumberOfUnits = numberOfUnits;
        }

        @JsonProperty("ReceiptNumber")
        public void setReceiptNumber(String receiptNumber) {
            ReceiptNumber = receiptNumber;
        }

        /**
         * Overwrites the supplier given to the two-argument constructor.
         */
        @JsonProperty("Supplier")
        public void setSupplier(String supplier) {
            Supplier = supplier;
        }

        @JsonProperty("Vat")
        public void setVat(String vat) {
            Vat = vat;
        }

        @JsonProperty("VatCurrency")
        public void setVatCurrency(String vatCurrency) {
            VatCurrency = vatCurrency;
        }
    }
}
