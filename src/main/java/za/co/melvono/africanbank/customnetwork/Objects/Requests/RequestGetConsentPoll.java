/*
 * Builds the body of a consent poll request from a consent id plus optional operation,
 * address-details and flag values. It can be made with the one-argument constructor and setters,
 * or through the nested builder. The builder creates the object with a null id and then applies
 * every collected value through the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * operation, isAddressDetails and isSelvoNor are boxed, so fields left unset are null and Gson
 * leaves them out.
 */
public class RequestGetConsentPoll extends RequestObject implements Serializable {

    @SerializedName("ConsentId")
    private String ConsentId;

    @SerializedName("Operation")
    private Integer operation;

    @SerializedName("IsAddressDetails")
    private Boolean isAddressDetails;

    @SerializedName("IsSelvoNor")
    private Boolean isSelvoNor;


    public RequestGetConsentPoll(String consentId) {
        ConsentId = consentId;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public Integer getOperation() {
        return operation;
    }

    /**
     * The getter returns a Boolean that may be null. Using it directly in a condition unboxes it
     * and throws NullPointerException when the flag was never set.
     */
    public Boolean isSelvoNor(){
        return isSelvoNor;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public void setIsAddressDetails(Boolean addressDetails) {
        isAddressDetails = addressDetails;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public void setSelvoNor(Boolean selvoNor) {
        isSelvoNor = selvoNor;
    }

    /**
     * There is no explicit constructor, so besides aRequestGetConsentPoll, callers can also create
     * it with new RequestGetConsentPollBuilder().
     */
    public static final class RequestGetConsentPollBuilder {
        private String ConsentId;
        private Integer operation;
        private Boolean isSelvoNor;
        private Boolean isAddressDetails;

        public static RequestGetConsentPollBuilder aRequestGetConsentPoll() {
            return new RequestGetConsentPollBuilder();
        }

        public RequestGetConsentPollBuilder withConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
            return this;
        }

        public RequestGetConsentPollBuilder withOperation(Integer operation) {
            this.operation = operation;
            return this;
        }

        public RequestGetConsentPollBuilder withIsAddressDetails(Boolean isAddressDetails) {
            this.isAddressDetails = isAddressDetails;
            return this;
        }

        public RequestGetConsentPollBuilder withIsSelvoNor(Boolean isSelvoNor) {
            this.isSelvoNor = isSelvoNor;
            return this;
        }

        public RequestGetConsentPoll build() {
            // The null passed to the constructor is replaced by setConsentId below. The built id
            // is therefore the builder's ConsentId, which is still null if withConsentId was never
            // called.
            RequestGetConsentPoll requestGetConsentPoll = new RequestGetConsentPoll(null);
            requestGetConsentPoll.setOperation(operation);
            requestGetConsentPoll.setIsAddressDetails(isAddressDetails);
            requestGetConsentPoll.setConsentId(ConsentId);
            requestGetConsentPoll.setSelvoNor(isSelvoNor);
            return requestGetConsentPoll;
        }
    }

}
