/*
 * Request body for polling, with a consent identifier, process state, client number and operation.
 * It is built only through the nested builder, because the sole constructor takes a builder. The
 * builder collects values through chained setters, and build() passes the builder to that
 * constructor, which copies the four values and gives the superclass null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor here accepts an ExtendedPropertie list.
 */
public class RequestRegisterSelfiePoll extends RequestObject  implements Serializable
{
    @SerializedName("ConsentId")
    private String consentId;
    @SerializedName("ProcessState")
    private Integer processState;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("Operation")
    private Integer operation;

    public String getClientNumber(){
        return clientNumber;
    }

    public String getConsentId(){
        return consentId;
    }

    public Integer getOperation(){
        return operation;
    }

    public Integer getProcessState(){
        return processState;
    }

    public void setClientNumber(String clientNumber){
        this.clientNumber = clientNumber;
    }

    public void setConsentId(String consentId){
        this.consentId = consentId;
    }

    public void setOperation(Integer operation){
        this.operation = operation;
    }

    public void setProcessState(Integer processState){
        this.processState = processState;
    }

    /**
     * Implements Serializable like the request. Fields left unset stay null, and Gson's default
     * configuration then omits them.
     */
    public static final class RequestRegisterSelfiePollBuilder implements Serializable {
        private String consentId;
        private Integer processState;
        private String clientNumber;
        private Integer operation;

        public RequestRegisterSelfiePollBuilder() {
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests. Later builder changes do not reach requests already built,
         * because the String and Integer values are copied at construction.
         */
        public RequestRegisterSelfiePoll build() {
            return new RequestRegisterSelfiePoll(this);
        }

        public RequestRegisterSelfiePollBuilder setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public RequestRegisterSelfiePollBuilder setConsentId(String consentId) {
            this.consentId = consentId;
            return this;
        }

        public RequestRegisterSelfiePollBuilder setOperation(Integer operation) {
            this.operation = operation;
            return this;
        }

        public RequestRegisterSelfiePollBuilder setProcessState(Integer processState) {
            this.processState = processState;
            return this;
        }
    }

    /**
     * Reads the builder's private fields directly, which is allowed because the builder is nested
     * in this class. A null builder raises NullPointerException on the first read.
     */
    public RequestRegisterSelfiePoll(RequestRegisterSelfiePollBuilder builder) {
        super(null);
        this.consentId = builder.consentId;
        this.processState = builder.processState;
        this.clientNumber = builder.clientNumber;
        this.operation = builder.operation;
    }
}
