/*
 * Holds a selected profile's data (customer id, name, interaction id and a list of
 * ExtendedProperty) as a plain object with camel-case JSON keys. It extends no base class and does
 * not declare Serializable, so it carries no error, message or success envelope of its own.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSelectProfileExtended {

    /**
     * Uses the ExtendedProperty type, which is a different type from the ExtendedPropertie lists
     * that the ResponseResultObject subclasses pass up.
     */
    @SerializedName("extendedProperties")
    private List<ExtendedProperty> extendedProperties;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("name")
    private String name;

    @SerializedName("interactionId")
    private String interactionId;

    /**
     * Stores every argument by reference, and the list is not copied. Later changes the caller
     * makes to it show through getExtendedProperties.
     */
    public ResponseSelectProfileExtended(List<ExtendedProperty> extendedProperties, String customerId, String name, String interactionId) {
        this.extendedProperties = extendedProperties;
        this.customerId = customerId;
        this.name = name;
        this.interactionId = interactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public String getName() {
        return name;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExtendedProperties(List<ExtendedProperty> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
