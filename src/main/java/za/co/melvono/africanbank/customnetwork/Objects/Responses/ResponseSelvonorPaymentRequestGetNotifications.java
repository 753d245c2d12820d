/*
 * Maps the notification-settings response onto Java objects, passing six generic values to
 * ResponseObject and keeping the nested result. Callers reach the flag through
 * getResult().getSelvonor(), and either step can return null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response for the Selvonor notification-settings lookup. It wraps a single flag under "Result".
 */
public class ResponseSelvonorPaymentRequestGetNotifications extends ResponseObject implements Serializable {

    /**
     * Gson finds this lower-case field through the "Result" annotation; the field name plays no
     * part.
     */
    @SerializedName("Result")
    private ResponseSelvonorPaymentRequestGetNotificationsResult result;

    public ResponseSelvonorPaymentRequestGetNotifications(ErrorObj error, List<ApiMessages> apiMessages,
                                                         Boolean metainf, MetaInfoObj reference,
                                                         String transientErrorCategory,
                                                         ProgressObj visualProgress,
                                                         ResponseSelvonorPaymentRequestGetNotificationsResult result) {
        // The generic values use the same six-argument ResponseObject order as the other
        // notification responses.
        super(error, apiMessages, metainf, reference, transientErrorCategory, visualProgress);
        this.result = result;
    }

    public ResponseSelvonorPaymentRequestGetNotificationsResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvonorPaymentRequestGetNotificationsResult result) {
        this.result = result;
    }



    /**
     * Unlike most results in this package, this class does not extend ResponseResultObject, so it
     * carries no extended properties.
     */
    public static class ResponseSelvonorPaymentRequestGetNotificationsResult implements Serializable {

        /**
         * Null when "Selvonor" is missing from the JSON. Treat null separately from false.
         */
        @SerializedName("Selvonor")
        private Boolean selvonor;

        public ResponseSelvonorPaymentRequestGetNotificationsResult(Boolean selvonor) {
            this.selvonor = selvonor;
        }

        /**
         * This returns the boxed value, so a condition that unboxes it, such as if
         * (getSelvonor()), throws when the key was missing.
         */
        public Boolean getSelvonor() {
            return selvonor;
        }

        public void setSelvonor(Boolean selvonor) {
            this.selvonor = selvonor;
        }
    }
}
