/*
 * Models the reply to a contact delete. The envelope goes to ResponseObject, and a
 * ResponseContactDeleteResult built on ResponseResultObject with its extended properties carries a
 * status number, a message and a title. The numeric fields are primitive int, so a missing key
 * reads as 0 rather than null.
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

public class ResponseContactDelete extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseContactDeleteResult Result;

    /**
     * Calls the eight-argument ResponseObject constructor, then stores result, which may be null.
     */
    public ResponseContactDelete(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                 MetaInfoObj mResponseMessage, String verificationError,
                                 String serverDate, ProgressObj progress, Boolean success,
                                 String serverLang, ResponseContactDeleteResult result) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang);
        Result = result;
    }

    public ResponseContactDeleteResult getResult() {
        return Result;
    }

    public void setResult(ResponseContactDeleteResult result) {
        Result = result;
    }

    public static class ResponseContactDeleteResult extends ResponseResultObject implements Serializable {

        /**
         * As an int this can never be null. A reply without ResultStatus gives 0, which callers
         * cannot tell apart from a 0 that was sent.
         */
        @SerializedName("ResultStatus")
        private int resultStatus;

        @SerializedName("Message")
        private String message;

        /**
         * Held as an int, so Gson can only read a numeric Title; a non-numeric text value makes
         * parsing fail.
         */
        @SerializedName("Title")
        private int title;

        /**
         * Forwards extendedProperties to ResponseResultObject before setting the three local
         * fields.
         */
        public ResponseContactDeleteResult(List<ExtendedPropertie> extendedProperties, int resultStatus, String message, int title) {
            super(extendedProperties);
            this.resultStatus = resultStatus;
            this.message = message;
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public int getTitle() {
            return title;
        }

        public void setTitle(int title) {
            this.title = title;
        }
    }
}
