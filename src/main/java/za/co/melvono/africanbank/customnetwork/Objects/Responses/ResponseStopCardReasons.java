/*
 * Models the reply that lists stop-card reasons, kept in two separate lists for credit cards and
 * transactional cards. The envelope, including session ID, progress and version, goes to the
 * eight-argument ResponseObject constructor. The payload under "Result" is a static nested class
 * extending ResponseResultObject.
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

import za.co.melvono.africanbank.Objects.ReasonsCard;

public class ResponseStopCardReasons extends ResponseObject implements Serializable {

    /**
     * Null if the reply has no "Result", and both reason lists are reached only through it.
     */
    @SerializedName("Result")
    private ResponseStopCardReasonsResult Result;

    public ResponseStopCardReasons(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String mSessionID, ProgressObj progress, Boolean isSuccess, String version, ResponseStopCardReasonsResult result) {
        super(errorObj, messages, metaInfo, requestID, mSessionID, progress, isSuccess, version);
        Result = result;
    }

    public ResponseStopCardReasonsResult getResult() {
        return Result;
    }

    public void setResult(ResponseStopCardReasonsResult result) {
        Result = result;
    }

    public static class ResponseStopCardReasonsResult extends ResponseResultObject implements Serializable {

        /**
         * Read from "ReasonsCreditCard". The two lists are independent, so one may be null or
         * empty while the other is filled, and nothing stops the same reason from appearing in
         * both.
         */
        @SerializedName("ReasonsCreditCard")
        private List<ReasonsCard> reasonsCreditCard;

        @SerializedName("ReasonsTransactionalCard")
        private List<ReasonsCard> reasonsTransactionalCard;

        /**
         * Stores both lists as given, without copying, so later changes made through the caller's
         * list references show up here too.
         */
        public ResponseStopCardReasonsResult(List<ExtendedPropertie> extendedProperties, List<ReasonsCard> reasonsCreditCard, List<ReasonsCard> reasonsTransactionalCard) {
            super(extendedProperties);
            this.reasonsCreditCard = reasonsCreditCard;
            this.reasonsTransactionalCard = reasonsTransactionalCard;
        }

        public List<ReasonsCard> getReasonsCreditCard() {
            return reasonsCreditCard;
        }

        public List<ReasonsCard> getReasonsTransactionalCard() {
            return reasonsTransactionalCard;
        }

        public void setReasonsCreditCard(List<ReasonsCard> reasonsCreditCard) {
            this.reasonsCreditCard = reasonsCreditCard;
        }

        public void setReasonsTransactionalCard(List<ReasonsCard> reasonsTransactionalCard) {
            this.reasonsTransactionalCard = reasonsTransactionalCard;
        }
    }

}
