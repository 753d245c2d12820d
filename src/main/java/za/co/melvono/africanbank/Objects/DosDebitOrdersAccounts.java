/*
 * Models one debit order entry that Gson reads and writes under the capitalised keys given in each
 * @SerializedName, plus three boolean flags (checkBoxSelected, FieldsMissing and visible) that
 * have no JSON name. The amount is held twice: AlraTecAmount as text that may carry an "R", commas
 * and spaces, and AlraTecAmountValue as a BigDecimal. Only two constructors parse that number from
 * the text: the seven-argument one and the Integer-day one. Every other path leaves it as whatever
 * was passed in, or null, until setAlraTecAmountValue or Gson fills it.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DosDebitOrdersAccounts implements Serializable {

    /**
     * AlraTecDay, like AlraTecDate and the frequency fields, is a plain String, so no format is
     * checked here. The Integer-day constructor stores the number's decimal text, so 15 becomes
     * "15".
     */
    @SerializedName("AlraTecDay")
    @Expose
    private String AlraTecDay;

    @SerializedName("AlraTecReference")
    @Expose
    private String AlraTecReference;

    /**
     * Being an int, SupplierAcceptSwitching reads 0 when neither a constructor nor the JSON sets
     * it. The Integer-day constructor stores -1 instead.
     */
    @SerializedName("SupplierAcceptSwitching")
    @Expose
    private int SupplierAcceptSwitching;

    @SerializedName("ServiceProvider")
    @Expose
    private String ServiceProvider;

    @SerializedName("AlraTecAmount")
    @Expose
    private String AlraTecAmount;

    /**
     * The two constructors that fill this BigDecimal go through a double first, so its scale comes
     * from Double.toString. For example, "R1,500.00" is stored as 1500.0, not 1500.00.
     */
    @SerializedName("AlraTecAmountValue")
    @Expose
    private BigDecimal AlraTecAmountValue;


    @SerializedName("AlraTecFrequency")
    @Expose
    private String AlraTecFrequency;


    @SerializedName("ClientNotes")
    @Expose
    private String ClientNotes;

    /**
     * The reference is kept as passed, so any later change made to that DosContactDetails object
     * is visible through this entry.
     */
    @SerializedName("ContactDetails")
    @Expose
    private DosContactDetails ContactDetails;

    @SerializedName("AlraTecThirdPartyReference")
    @Expose
    private String AlraTecThirdPartyReference;

    @SerializedName("SupplierName")
    @Expose
    private String SupplierName;

    @SerializedName("ServiceProviderStatus")
    @Expose
    private int ServiceProviderStatus;

    @SerializedName("Type")
    @Expose
    private int Type;

    public String getVat() {
        return Vat;
    }

    public void setVat(String vat) {
        Vat = vat;
    }

    @SerializedName("Vat")
    @Expose
    private String Vat;

    public String getAlraTecDate() {
        return AlraTecDate;
    }

    public void setAlraTecDate(String alraTecDate) {
        AlraTecDate = alraTecDate;
    }

    @SerializedName("AlraTecDate")
    @Expose
    private String AlraTecDate;

    @SerializedName("AlraTecFrequencyText")
    @Expose
    private String AlraTecFrequencyText;

    public String getAlraTecFrequencyDescription() {
        return AlraTecFrequencyDescription;
    }

    public void setAlraTecFrequencyDescription(String alraTecFrequencyDescription) {
        AlraTecFrequencyDescription = alraTecFrequencyDescription;
    }

    @SerializedName("AlraTecFrequencyDescription")
    @Expose
    private String AlraTecFrequencyDescription;

    @SerializedName("SupportedText")
    @Expose
    private String SupportedText;

    public int getSupplierAcceptSwitching() {
        return SupplierAcceptSwitching;
    }

    public void setSupplierAcceptSwitching(int supplierAcceptSwitching) {
        SupplierAcceptSwitching = supplierAcceptSwitching;
    }

    @SerializedName("SupplierType")
    @Expose
    private String SupplierType;

    @SerializedName("SupplierNotes")
    @Expose
    private String SupplierNotes;

    private boolean checkBoxSelected = false;
    private boolean FieldsMissing = false;
    private boolean visible = true;

    /**
     * Sets all twenty serialized fields from its arguments; FieldsMissing and visible keep their
     * initial false and true. The selected argument is unboxed, so passing null throws
     * NullPointerException. With so many String parameters side by side, a swapped pair still
     * compiles.
     */
    public DosDebitOrdersAccounts(String vat, String alraTecDay, String alraTecDate, String alraTecFrequencyText, String alraTecFrequencyDescription, String alraTecFrequency, String supportedText, int supplierAcceptSwitching, String supplierType, String alraTecReference, String supplierNotes, BigDecimal alraTecAmountValue, String alraTecAmount, DosContactDetails contactDetails, String clientNotes, String alraTecThirdPartyReference, String supplierName, int serviceProviderStatus, String serviceProvider, int type, Boolean selected) {
        Vat = vat;
        AlraTecDay = alraTecDay;
        AlraTecDate = alraTecDate;
        AlraTecFrequencyText = alraTecFrequencyText;
        AlraTecFrequencyDescription = alraTecFrequencyDescription;
        AlraTecFrequency = alraTecFrequency;
        SupportedText = supportedText;
        SupplierAcceptSwitching = supplierAcceptSwitching;
        SupplierType = supplierType;
        AlraTecReference = alraTecReference;
        SupplierNotes = supplierNotes;
        AlraTecAmountValue = alraTecAmountValue;
        AlraTecAmount = alraTecAmount;
        ContactDetails = contactDetails;
        ClientNotes = clientNotes;
        AlraTecThirdPartyReference = alraTecThirdPartyReference;
        SupplierName = supplierName;
        ServiceProviderStatus = serviceProviderStatus;
        ServiceProvider = serviceProvider;
        Type = type;

        checkBoxSelected = selected;
    }

    /**
     * Derives AlraTecAmountValue from the display string, so alraTecAmount must be non-null
     * and parseable once cleaned.
     */
    public DosDebitOrdersAccounts(String serviceProvider, String alraTecAmount, String alraTecFrequency, String alraTecDay, String alraTecReference, int supplierAcceptSwitching, String vat) {
        ServiceProvider = serviceProvider;
        AlraTecAmount = alraTecAmount;
        // Strips "R", commas and spaces, then parses: "R 1,234.50" becomes "1234.50", then the
        // double 1234.5, then BigDecimal 1234.5. Any other leftover character, or an empty result,
        // makes Double.valueOf throw NumberFormatException, and the object is not built.
        AlraTecAmountValue = BigDecimal.valueOf(Double.valueOf(alraTecAmount.replace("R","").replace(",","").replace(" ","")));
        AlraTecFrequency = alraTecFrequency;
        AlraTecDay = alraTecDay;
        AlraTecReference = alraTecReference;
        SupplierAcceptSwitching = supplierAcceptSwitching;
        FieldsMissing = false;
        Vat = vat;
    }

    /**
     * Leaves AlraTecAmountValue null. The Boolean checkBoxSelect is unboxed, so null
     * throws.
     */
    public DosDebitOrdersAccounts(String serviceProvider, String alraTecAmount, String alraTecFrequency, String alraTecDay, String alraTecReference, int supplierAcceptSwitching, Boolean checkBoxSelect, String vat) {
        ServiceProvider = serviceProvider;
        AlraTecAmount = alraTecAmount;
        AlraTecFrequency = alraTecFrequency;
        AlraTecDay = alraTecDay;
        AlraTecReference = alraTecReference;
        SupplierAcceptSwitching = supplierAcceptSwitching;
        checkBoxSelected = checkBoxSelect;
        Vat = vat;
    }

    /**
     * Leaves AlraTecAmountValue and Vat null, and checkBoxSelected keeps its false default.
     */
    public DosDebitOrdersAccounts(String serviceProvider, String alraTecAmount, String alraTecFrequency, String alraTecDay, String alraTecReference, int supplierAcceptSwitching) {
        ServiceProvider = serviceProvider;
        AlraTecAmount = alraTecAmount;
        AlraTecFrequency = alraTecFrequency;
        AlraTecDay = alraTecDay;
        AlraTecReference = alraTecReference;
        SupplierAcceptSwitching = supplierAcceptSwitching;
        FieldsMissing = false;
    }

    /**
     * Always marks the entry as selected and fixes SupplierAcceptSwitching at -1 rather than
     * taking it as an argument. It cleans and parses the amount exactly as the seven-argument
     * constructor does, so the same NumberFormatException cases apply.
     */
    public DosDebitOrdersAccounts(String serviceProvider, String alraTecAmount, String alraTecFrequency, Integer alraTecDay, String alraTecReference, String vat) {
        ServiceProvider = serviceProvider;
        // alraTecAmount is used directly on the next line, so a null here throws before any
        // field depends on it.
        AlraTecAmount = alraTecAmount.toString();
        AlraTecAmountValue = BigDecimal.valueOf(Double.valueOf(alraTecAmount.replace("R","").replace(",","").replace(" ","")));
        AlraTecFrequency = alraTecFrequency;
        // A null alraTecDay throws NullPointerException here.
        AlraTecDay = alraTecDay.toString();
        AlraTecReference = alraTecReference;
        checkBoxSelected = true;
        SupplierAcceptSwitching = -1;
        Vat = vat;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public String getAlraTecAmount() {
        return AlraTecAmount;
    }

    public String getSupportedText(){return SupportedText;}

    public String getAlraTecFrequency() {
        return AlraTecFrequency;
    }

    public String getAlraTecFrequencyText() {
        return AlraTecFrequencyText;
    }

    public String getAlraTecDay(){return AlraTecDay;}

    public String getAlraTecReference(){return AlraTecReference;}

    public String getSupplierType() {
        return SupplierType;
    }

    public String getSupplierNotes() {
        return SupplierNotes;
    }

    public void setSupplierType(String supplierType) {
        SupplierType = supplierType;
    }

    public void setSupportedText(String supportedText) {
        SupportedText = supportedText;
    }

    public void setSupplierNotes(String supplierNotes) {
        SupplierNotes = supplierNotes;
    }

    public void setAlraTecReference(String alraTecReference){AlraTecReference = alraTecReference;}

    /**
     * Replaces only the text; AlraTecAmountValue keeps its previous number.
     */
    public void setAlraTecAmount(String alraTecAmount) {
        AlraTecAmount = alraTecAmount;
    }

    /**
     * Returns null for entries built by the eight-argument constructor or by the six-argument one
     * that takes an int, until setAlraTecAmountValue is called. It is never recomputed from
     * AlraTecAmount.
     */
    public BigDecimal getAlraTecAmountValue() {
        return AlraTecAmountValue;
    }

    public void setAlraTecAmountValue(BigDecimal alraTecAmountValue) {
        AlraTecAmountValue = alraTecAmountValue;
    }

    public void setAlraTecDay(String alraTecDay) {
        AlraTecDay = alraTecDay;
    }

    public void setAlraTecFrequency(String alraTecFrequency) {
        AlraTecFrequency = alraTecFrequency;
    }

    public void setAlraTecFrequencyText(String alraTecFrequencyText) {
        AlraTecFrequencyText = alraTecFrequencyText;
    }

    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    /**
     * The getter boxes the stored boolean, so it never returns null. The setter unboxes its
     * argument, so setCheckBoxSelect(null) throws NullPointerException.
     */
    public Boolean getCheckBoxSelect() {
        return checkBoxSelected;
    }

    public void setCheckBoxSelect(Boolean checkBoxSelect) {
        checkBoxSelected = checkBoxSelect;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * FieldsMissing changes only through this pair and the two constructors that write false to
     * it; nothing in the class derives it from the other fields.
     */
    public boolean getFieldsMissing() {
        return FieldsMissing;
    }

    public void setFieldsMissing(boolean missing) {
        FieldsMissing = missing;
    }

    public String getClientNotes() {
        return ClientNotes;
    }

    public void setClientNotes(String clientNotes) {
        ClientNotes = clientNotes;
    }

    public DosContactDetails getContactDetails() {
        return ContactDetails;
    }

    public void setContactDetails(DosContactDetails contactDetails) {
        ContactDetails = contactDetails;
    }

    public String getAlraTecThirdPartyReference() {
        return AlraTecThirdPartyReference;
    }

    public void setAlraTecThirdPartyReference(String alraTecThirdPartyReference) {
        AlraTecThirdPartyReference = alraTecThirdPartyReference;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public int getServiceProviderStatus() {
        return ServiceProviderStatus;
    }

    public void setServiceProviderStatus(int serviceProviderStatus) {
        ServiceProviderStatus = serviceProviderStatus;
    }

    /**
     * Type and ServiceProviderStatus are ints, so they read 0 when not supplied. This class
     * attaches no meaning to particular values.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
