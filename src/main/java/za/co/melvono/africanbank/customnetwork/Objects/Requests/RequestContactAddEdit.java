/*
 * Carries a saved contact for an add or edit request: number, name, service provider, client
 * number, a category label and value, two meter numbers, a contact id and a contact-management
 * type. Three constructors fill growing subsets of these fields and leave the rest null. A
 * no-argument constructor leaves all of them null so they can be filled through setters. Gson
 * writes each non-null field under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestContactAddEdit extends RequestObject implements Serializable {
    @SerializedName("ContactNumber")
    private String ContactNumber;
    @SerializedName("ContactName")
    private String ContactName;
    @SerializedName("ServiceProvider")
    private String ServiceProvider;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("CategoryLabel")
    private String CategoryLabel;
    @SerializedName("CategoryValue")
    private String CategoryValue;
    /**
     * MeterNumber and WaterMeterNumber are separate keys, and each is sent only when it has been
     * set.
     */
    @SerializedName("MeterNumber")
    private String MeterNumber;
    @SerializedName("ContactId")
    private String ContactId;
    @SerializedName("WaterMeterNumber")
    private String WaterMeterNumber;
    /**
     * An Integer rather than an int, so it can stay null; only the eleven-argument constructor and
     * the setter assign it.
     */
    @SerializedName("ManageContactType")
    private Integer ManageContactType;

    /**
     * Has no explicit super call, so it runs RequestObject's no-argument constructor and supplies
     * no extended properties. Every field stays null until a setter runs.
     */
    public RequestContactAddEdit() {
    }

    public String getCategoryLabel() {
        return CategoryLabel;
    }

    public String getCategoryValue() {
        return CategoryValue;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getContactId() {
        return ContactId;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public Integer getManageContactType() {
        return ManageContactType;
    }

    public String getMeterNumber() {
        return MeterNumber;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public String getWaterMeterNumber() {
        return WaterMeterNumber;
    }

    /**
     * Setters overwrite one value each and perform no checks.
     */
    public void setCategoryLabel(String categoryLabel) {
        CategoryLabel = categoryLabel;
    }

    public void setCategoryValue(String categoryValue) {
        CategoryValue = categoryValue;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public void setManageContactType(Integer manageContactType) {
        ManageContactType = manageContactType;
    }

    public void setMeterNumber(String meterNumber) {
        MeterNumber = meterNumber;
    }

    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    public void setWaterMeterNumber(String waterMeterNumber) {
        WaterMeterNumber = waterMeterNumber;
    }

    /**
     * Sets only number, name and service provider. Client number, category, meter numbers, contact
     * id and management type all stay null.
     */
    public RequestContactAddEdit(List<ExtendedPropertie> extendedProperties, String contactNumber, String contactName, String serviceProvider) {
        super(extendedProperties);
        ContactNumber = contactNumber;
        ContactName = contactName;
        ServiceProvider = serviceProvider;
    }

    /**
     * The argument order differs from the three-argument form: clientNumber comes before
     * serviceProvider here, so moving a call between the two constructors means reordering its
     * arguments. ManageContactType stays null.
     */
    public RequestContactAddEdit(List<ExtendedPropertie> extendedProperties, String contactNumber, String contactName, String clientNumber, String serviceProvider, String categoryLabel, String categoryValue, String meterNumber, String contactId, String waterMeterNumber) {
        super(extendedProperties);
        ContactNumber = contactNumber;
        ContactName = contactName;
        ClientNumber = clientNumber;
        ServiceProvider = serviceProvider;
        CategoryLabel = categoryLabel;
        CategoryValue = categoryValue;
        MeterNumber = meterNumber;
        ContactId = contactId;
        WaterMeterNumber = waterMeterNumber;
    }

    /**
     * Uses the same order as the ten-argument form, with manageContactType added at the end.
     */
    public RequestContactAddEdit(List<ExtendedPropertie> extendedProperties, String contactNumber, String contactName, String clientNumber, String serviceProvider, String categoryLabel, String categoryValue, String meterNumber, String contactId, String waterMeterNumber, Integer manageContactType) {
        super(extendedProperties);
        ContactNumber = contactNumber;
        ContactName = contactName;
        ClientNumber = clientNumber;
        ServiceProvider = serviceProvider;
        CategoryLabel = categoryLabel;
        CategoryValue = categoryValue;
        MeterNumber = meterNumber;
        ContactId = contactId;
        WaterMeterNumber = waterMeterNumber;
        ManageContactType = manageContactType;
    }
}
