/*
 * Pairs an AddressData object with the current address type under the keys AddressData and
 * CurrentAddressType, for Gson and Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientAddressDto implements Serializable {


    @SerializedName("AddressData")
    private AddressData addressData;

    @SerializedName("CurrentAddressType")
    private String currentAddressType;


    /**
     * Takes the address type first and the address data second; Java serialization of this object
     * also writes the AddressData, so that type must be serializable too.
     */
    public ClientAddressDto(String currentAddressType, AddressData addressData) {
        this.currentAddressType = currentAddressType;
        this.addressData = addressData;
    }


    public AddressData getAddressData() {
        return addressData;
    }

    public String getCurrentAddressType() {
        return currentAddressType;
    }

    public void setAddressData(AddressData addressData) {
        this.addressData = addressData;
    }

    public void setCurrentAddressType(String currentAddressType) {
        this.currentAddressType = currentAddressType;
    }
}
