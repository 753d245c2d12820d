/*
 * Maps the response to changing a payment-request notification onto Java objects. The outer class
 * passes six generic values to ResponseObject and stores the nested result. The result adds
 * Success, Message and an Items list to the extended properties kept by ResponseResultObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

/**
 * Response to changing a Selvonor payment-request notification. The nested result carries its own
 * Success and Message.
 */
public class ResponseSelvonorPaymentRequestManageNotification extends ResponseObject implements Serializable {

    /**
     * The field name is capitalised, but Gson uses the "Result" key from the annotation.
     */
    @SerializedName("Result")
    private ResponseSelvonorPaymentRequestManageNotificationResult Result;

    /**
     * The arguments are forwarded in the six-argument ResponseObject order, the same shape as
     * ResponseSelvonorPaymentRequestGetNotifications.
     */
    public ResponseSelvonorPaymentRequestManageNotification(ErrorObj error, List<ApiMessages> apiMessages,
                                                         Boolean metainf, MetaInfoObj reference,
                                                         String transientErrorCategory,
                                                         ProgressObj visualProgress,
                                                         ResponseSelvonorPaymentRequestManageNotificationResult result) {
        super(error, apiMessages, metainf, reference, transientErrorCategory, visualProgress);
        Result = result;
    }

    public ResponseSelvonorPaymentRequestManageNotificationResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorPaymentRequestManageNotificationResult result) {
        Result = result;
    }



    /**
     * Because the class is static, it can be constructed and deserialized without an instance of
     * the outer response.
     */
    public static class ResponseSelvonorPaymentRequestManageNotificationResult extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean read from "Success" inside Result is kept apart from the outer
         * response's generic fields, and it is null when the key is absent.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * The Items list is stored by reference and may be null or empty depending on the JSON.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * The values are stored as given, with no checks that success and message agree.
         */
        public ResponseSelvonorPaymentRequestManageNotificationResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Use Boolean.TRUE.equals(getSuccess()) to treat a null result as not successful without
         * an unboxing exception.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
