/*
 * Carries four values for a consent lookup: an action type, a consent id, an id number and an id
 * type, each written by Gson under its annotated key. The class declares no constructor, so
 * instances come from Java's default constructor. The nested builder collects values and then
 * copies them in through the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestPopiaPollGet extends RequestObject implements Serializable {
    @SerializedName("ActionType")
    private Integer ActionType;

    @SerializedName("ConsentId")
    private String ConsentId;

    @SerializedName("IdNumber")
    private String IdNumber;

    @SerializedName("IdType")
    private Integer IdType;

    public Integer getActionType() {
        return ActionType;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public Integer getIdType() {
        return IdType;
    }

    public void setActionType(Integer actionType) {
        ActionType = actionType;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setIdType(Integer idType) {
        IdType = idType;
    }

    /**
     * Each with method stores one value and returns the same builder, so calls can be chained. Any
     * value that is not set stays null.
     */
    public static final class RequestPopiaPollGetBuilder {
        private Integer ActionType;
        private String ConsentId;
        private String IdNumber;
        private Integer IdType;

        /**
         * Static factory that only calls the builder's constructor, giving the chained style
         * aRequestPopiaPollGet().withConsentId(...).build().
         */
        public static RequestPopiaPollGetBuilder aRequestPopiaPollGet() {
            return new RequestPopiaPollGetBuilder();
        }

        public RequestPopiaPollGetBuilder withActionType(Integer ActionType) {
            this.ActionType = ActionType;
            return this;
        }

        public RequestPopiaPollGetBuilder withConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
            return this;
        }

        public RequestPopiaPollGetBuilder withIdNumber(String IdNumber) {
            this.IdNumber = IdNumber;
            return this;
        }

        public RequestPopiaPollGetBuilder withIdType(Integer IdType) {
            this.IdType = IdType;
            return this;
        }

        /**
         * Creates a new request on every call and copies all four current builder values into it.
         * One builder can therefore produce several independent requests, for example one per
         * action type.
         */
        public RequestPopiaPollGet build() {
            RequestPopiaPollGet requestPopiaPollGet = new RequestPopiaPollGet();
            requestPopiaPollGet.setActionType(ActionType);
            requestPopiaPollGet.setConsentId(ConsentId);
            requestPopiaPollGet.setIdNumber(IdNumber);
            requestPopiaPollGet.setIdType(IdType);
            return requestPopiaPollGet;
        }
    }
}
