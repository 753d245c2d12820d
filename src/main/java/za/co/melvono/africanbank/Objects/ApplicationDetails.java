/*
 * Pairs a client number with an application id, both as Strings mapped by Gson, with plain getters
 * and setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class ApplicationDetails {
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Held as text here, while AddressListItem keeps the same key as an int; "00123" stays "00123"
     * rather than becoming 123.
     */
    @SerializedName("ApplicationId")
    private String applicationId;

    public ApplicationDetails(String clientNumber, String applicationId) {
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
