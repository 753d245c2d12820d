/*
 * Maps a JSON response envelope whose "Result" member carries one message in four strings: a type,
 * a heading, details and a trailer, alongside ResponseResultObject's extended properties. The
 * outer class adds only the Result reference to ResponseObject, and its single constructor
 * forwards the eight envelope fields. Gson fills the payload from capitalised JSON keys while the
 * Java fields keep lowercase names, so the annotations, not the field names, fix the mapping.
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

public class ResponseAntiPhishingMessage extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAntiPhishingMessageResult Result;

    public ResponseAntiPhishingMessageResult getResult() {
        return Result;
    }

    public void setResult(ResponseAntiPhishingMessageResult result) {
        Result = result;
    }

    public ResponseAntiPhishingMessage(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAntiPhishingMessageResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }

    public static class ResponseAntiPhishingMessageResult extends ResponseResultObject implements Serializable {
        /**
         * Arguments come in the order type, heading, details, trailer, and all are Strings. Mixing
         * two up compiles cleanly and only shows as text in the wrong place. The getters below are
         * listed alphabetically, not in that order.
         */
        public ResponseAntiPhishingMessageResult(List<ExtendedPropertie> extendedProperties, String messageType, String messageHeading, String messageDetails, String messageTrailer) {
            super(extendedProperties);
            this.messageType = messageType;
            this.messageHeading = messageHeading;
            this.messageDetails = messageDetails;
            this.messageTrailer = messageTrailer;
        }

        /**
         * No value is checked here: messageType is stored as any string, and any of the four
         * fields may be null when its key is absent.
         */
        @SerializedName("MessageType")
        private String messageType;

        @SerializedName("MessageHeading")
        private String messageHeading;

        @SerializedName("MessageDetails")
        private String messageDetails;

        @SerializedName("MessageTrailer")
        private String messageTrailer;

        public String getMessageDetails() {
            return messageDetails;
        }

        public String getMessageHeading() {
            return messageHeading;
        }

        public String getMessageTrailer() {
            return messageTrailer;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageDetails(String messageDetails) {
            this.messageDetails = messageDetails;
        }

        public void setMessageHeading(String messageHeading) {
            this.messageHeading = messageHeading;
        }

        public void setMessageTrailer(String messageTrailer) {
            this.messageTrailer = messageTrailer;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }
    }
}
