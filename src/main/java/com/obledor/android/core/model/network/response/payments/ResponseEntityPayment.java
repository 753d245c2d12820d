/*
 * Models the reply to a payment made to an entity. The envelope goes through the five-argument
 * ResponseObject constructor. The JSON "Result" object maps onto the inner
 * ResponseGenericTransferResult, which adds description, service type, date and authorization type
 * strings to the inherited extended properties. Callers reach these values through getResult and
 * then the string getters; nothing is parsed or validated on the way.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseEntityPayment extends ResponseObject implements Serializable {

    /**
     * Java serialization id for the outer response; keep it stable so stored instances stay
     * readable.
     */
    private static final long serialVersionUID = 7640121187065604171L;

    @SerializedName("Result")
    private ResponseGenericTransferResult result;

    /**
     * In this argument list success comes before metaInfo; the ResponseObject call below follows
     * that same order.
     */
    public ResponseEntityPayment(ErrorObj error,
                                 List<ApiMessages> messages,
                                 Boolean success,
                                 MetaInfoObj metaInfo,
                                 String transactionId,
                                 ResponseGenericTransferResult result) {
        // Only the five-value ResponseObject constructor is used, so no operation id, progress or
        // response time is set from here.
        super(error, messages, success, metaInfo, transactionId);
        this.result = result;
    }

    public ResponseGenericTransferResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericTransferResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseEntityPayment{" +
                "Result=" + result +
                '}';
    }

    /**
     * Built with new only through an enclosing ResponseEntityPayment, because it is a non-static
     * inner class. Serializing it also writes that outer object.
     */
    public class ResponseGenericTransferResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 652588452213238245L;

        @SerializedName("Description")
        private String description;

        @SerializedName("ServiceType")
        private String serviceType;

        @SerializedName("Date")
        private String date;

        /**
         * Kept as the raw "AuthorizationType" string; no set of allowed values is enforced here.
         */
        @SerializedName("AuthorizationType")
        private String authorizationType;

        /**
         * Passes extendedProperties up first, then stores the four strings exactly as received.
         */
        public ResponseGenericTransferResult(List<ExtendedPropertie> extendedProperties, String description, String serviceType, String date, String authorizationType) {
            super(extendedProperties);
            this.description = description;
            this.serviceType = serviceType;
            this.date = date;
            this.authorizationType = authorizationType;
        }

        public String getAuthorizationType() {
            return authorizationType;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setAuthorizationType(String authorizationType) {
            this.authorizationType = authorizationType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        @Override
        public String toString() {
            // Quotes each field, so a null value shows as 'null' rather than being left out.
            return "ResponseGenericTransferResult{" +
                    "description='" + description + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", date='" + date + '\'' +
                    ", authorizationType='" + authorizationType + '\'' +
                    '}';
        }
    }

}
