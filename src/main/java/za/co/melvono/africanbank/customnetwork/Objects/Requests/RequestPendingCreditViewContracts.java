/*
 * Pairs one ApplicationDetails object with a document code string, serialized under the keys
 * ApplicationDetails and DocumentCode. The constructor stores both, and the accessors read and
 * overwrite them with no validation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import za.co.melvono.africanbank.Objects.ApplicationDetails;

/**
 * Unlike the other request types in this package, it neither extends RequestObject nor implements
 * Serializable. It carries no extended properties, and its constructor takes only these two
 * values.
 */
public class RequestPendingCreditViewContracts {

    @SerializedName("ApplicationDetails")
    private ApplicationDetails applicationDetails;

    @SerializedName("DocumentCode")
    private String documentCode;

    public RequestPendingCreditViewContracts(ApplicationDetails applicationDetails, String documentCode) {
        this.applicationDetails = applicationDetails;
        this.documentCode = documentCode;
    }

    public ApplicationDetails getApplicationDetails() {
        return applicationDetails;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

}
