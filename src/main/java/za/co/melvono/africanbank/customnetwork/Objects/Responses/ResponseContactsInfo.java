/*
 * Holds a reply with a list of extended content items and a total count. Four constructors forward
 * different sets of envelope fields to ResponseObject, and the content sits in the nested Result
 * under the keys Content and TotalResults. No constructor sets Result, so it is null until Gson
 * fills it from the reply or setResult is called.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.ExtendedContent;

public class ResponseContactsInfo extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    /**
     * Uses the eight-argument ResponseObject overload. The other constructors add headers or drop
     * verificationError and serverDate, and two of them take success before mResponseMessage.
     */
    public ResponseContactsInfo(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                MetaInfoObj mResponseMessage, String verificationError,
                                String serverDate, ProgressObj progress, Boolean success, String serverLang) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Five arguments, with success placed before mResponseMessage.
     */
    public ResponseContactsInfo(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                Boolean success, MetaInfoObj mResponseMessage, String serverLang) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang);
    }

    /**
     * Same as the five-argument form with progress added at the end.
     */
    public ResponseContactsInfo(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                Boolean success, MetaInfoObj mResponseMessage, String serverLang,
                                ProgressObj progress) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang, progress);
    }

    /**
     * Same as the first constructor plus the headers map, passed unchanged to ResponseObject.
     */
    public ResponseContactsInfo(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                MetaInfoObj mResponseMessage, String verificationError,
                                String serverDate, ProgressObj progress, Boolean success, String serverLang,
                                HashMap<String, List<String>> headers) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang, headers);
    }

    /**
     * Serializable, like the outer class, so a response holding a non-null Result can be
     * passed through Java serialization.
     */
    public static class Result implements Serializable {
        /**
         * Null when the reply carries no Content key.
         */
        @SerializedName("Content")
        private List<ExtendedContent> Content;

        /**
         * Read from the reply on its own and never compared with Content's size. For example,
         * TotalResults 40 with 10 items in Content is kept as sent, and a missing key gives 0.
         */
        @SerializedName("TotalResults")
        private int TotalResults;

        public List<ExtendedContent> getContent() {
            return Content;
        }

        public void setContent(List<ExtendedContent> content) {
            Content = content;
        }

        public int getTotalResults() {
            return TotalResults;
        }

        public void setTotalResults(int totalResults) {
            TotalResults = totalResults;
        }
    }
}
