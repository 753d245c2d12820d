/*
 * Bundles two nested objects, application details and communication details, under the keys
 * ApplicationDetails and CommunicationDetails. Extended properties go to RequestObject. The
 * constructor stores both references as given, and the accessors read and replace them with no
 * checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ApplicationSendProcess;
import za.co.melvono.africanbank.Objects.CommunicationSendProcess;

public class RequestPendingCreditSendContracts extends RequestObject implements Serializable {

    @SerializedName("ApplicationDetails")
    private ApplicationSendProcess applicationDetails;
    @SerializedName("CommunicationDetails")
    private CommunicationSendProcess communicationDetails;

    /**
     * Both nested objects are stored by reference, not copied. Java serialization of this request
     * also needs their classes to be Serializable.
     */
    public RequestPendingCreditSendContracts(List<ExtendedPropertie> extendedProperties, ApplicationSendProcess applicationDetails, CommunicationSendProcess communicationDetails) {
        super(extendedProperties);
        this.applicationDetails = applicationDetails;
        this.communicationDetails = communicationDetails;
    }

    public ApplicationSendProcess getApplicationDetails() {
        return applicationDetails;
    }

    public CommunicationSendProcess getCommunicationDetails() {
        return communicationDetails;
    }

    public void setApplicationDetails(ApplicationSendProcess applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public void setCommunicationDetails(CommunicationSendProcess communicationDetails) {
        this.communicationDetails = communicationDetails;
    }

}
