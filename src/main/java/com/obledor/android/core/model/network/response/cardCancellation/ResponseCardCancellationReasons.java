/*
 * Models the server's reply listing card-cancellation reasons. Gson fills "Result" into a
 * ResponseCardCancellationReasonsResult, whose "Reasons" key becomes a list of CardReason. Both
 * classes pin their serialVersionUID, so Java serialization of a stored reply keeps working across
 * builds as long as the IDs stay as they are. Readers call getResult() and then getReasons().
 */
package com.obledor.android.core.model.network.response.cardCancellation;

import com.obledor.android.core.model.network.objects.cards.CardReason;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCardCancellationReasons extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCardCancellationReasonsResult result;
    /**
     * Fixed stream ID for Java serialization, and if it changes, reading a previously written
     * instance fails with InvalidClassException.
     */
    private static final long serialVersionUID = 770601172161309390L;

    public ResponseCardCancellationReasons(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ResponseCardCancellationReasonsResult result) {
        // Envelope values go to ResponseObject, and the result is kept here as given.
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseCardCancellationReasonsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardCancellationReasonsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCardCancellationReasons{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so it keeps a hidden reference to its
     * ResponseCardCancellationReasons, and that object is serialized along with it.
     */
    public class ResponseCardCancellationReasonsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Reasons")
        private List<CardReason> reasons = new ArrayList<>();
        /**
         * Separate from the outer class's ID, since the inner class has its own serialized form.
         */
        private static final long serialVersionUID = -8176405735532554894L;

        public ResponseCardCancellationReasonsResult(List<ExtendedPropertie> extendedProperties, List<CardReason> reasons) {
            super(extendedProperties);
            this.reasons = reasons;
        }

        public List<CardReason> getReasons() {
            return reasons;
        }

        public void setReasons(List<CardReason> reasons) {
            this.reasons = reasons;
        }

        @Override
        public String toString() {
            return "ResponseCardCancellationReasonsResult{" +
                    "reasons=" + reasons +
                    '}';
        }
    }
}
