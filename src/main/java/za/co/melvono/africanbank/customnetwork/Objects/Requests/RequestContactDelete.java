/*
 * Identifies a contact to delete by contact id, client number, name, service provider and number,
 * plus an optional contact-management type. The two constructors differ only in whether that type
 * is set. Gson writes each non-null field under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestContactDelete extends RequestObject implements Serializable {
    @SerializedName("ContactId")
    private String ContactId;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    /**
     * The JSON key here is Name, whereas RequestContactAddEdit uses ContactName, so the two
     * requests send the contact's name under different keys.
     */
    @SerializedName("Name")
    private String Name;
    @SerializedName("ServiceProvider")
    private String ServiceProvider;
    @SerializedName("ContactNumber")
    private String ContactNumber;
    /**
     * The field name starts lower-case, unlike its neighbours, but the JSON key is still
     * ManageContactType because the annotation sets it.
     */
    @SerializedName("ManageContactType")
    private Integer manageContactType;

    /**
     * Leaves manageContactType null, so under Gson's default settings that key is left out of the
     * JSON.
     */
    public RequestContactDelete(List<ExtendedPropertie> extendedProperties, String contactId, String clientNumber, String name, String serviceProvider, String contactNumber) {
        super(extendedProperties);
        ContactId = contactId;
        ClientNumber = clientNumber;
        Name = name;
        ServiceProvider = serviceProvider;
        ContactNumber = contactNumber;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getContactId() {
        return ContactId;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public Integer getManageContactType() {
        return manageContactType;
    }

    public String getName() {
        return Name;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public void setManageContactType(Integer manageContactType) {
        this.manageContactType = manageContactType;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    /**
     * Uses the same argument order as the six-argument form, with the management type added last.
     */
    public RequestContactDelete(List<ExtendedPropertie> extendedProperties, String contactId, String clientNumber, String name, String serviceProvider, String contactNumber, Integer manageContactType) {
        super(extendedProperties);
        ContactId = contactId;
        ClientNumber = clientNumber;
        Name = name;
        ServiceProvider = serviceProvider;
        ContactNumber = contactNumber;
        this.manageContactType = manageContactType;
    }
}
