/*
 * Holds the JSON reply whose Result carries two flags, SkipBeingReviewed and IsRejOrExp, alongside
 * the envelope fields of the base ResponseObject. The three outer constructors pick a base
 * constructor and then store the result. Gson fills the public fields that the getters and setters
 * also use.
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

public class ResponsePocketsUserBeingReviewedSkip extends ResponseObject implements Serializable {


    /**
     * Envelope arguments reach the base constructor in parameter order, then result is stored.
     */
    public ResponsePocketsUserBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserBeingReviewedSkipResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Null when the reply has no Result key, so check it before reading either flag.
     */
    @SerializedName("Result")
    private ResponsePocketsUserBeingReviewedSkipResult Result;

    public ResponsePocketsUserBeingReviewedSkipResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserBeingReviewedSkipResult result) {
        Result = result;
    }

    /**
     * Overload without response id, progress or server date. Success is third here.
     */
    public ResponsePocketsUserBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserBeingReviewedSkipResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponsePocketsUserBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponsePocketsUserBeingReviewedSkipResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }


    /**
     * Payload whose extended properties go to the base class. The two flags are primitive
     * booleans, so a key missing from the JSON yields false, and absence cannot be told apart from
     * an explicit false.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserBeingReviewedSkipResult extends ResponseResultObject implements Serializable  {


        public ResponsePocketsUserBeingReviewedSkipResult(List<ExtendedPropertie> extendedPropertiesList, boolean skipBeingReviewed, boolean isRejOrExp) {
            super(extendedPropertiesList);
            SkipBeingReviewed = skipBeingReviewed;
            IsRejOrExp = isRejOrExp;
        }

        /**
         * Public as well as accessible through the getters and setters, so direct writes bypass
         * the setters.
         */
        @SerializedName("SkipBeingReviewed") public boolean SkipBeingReviewed;
        @SerializedName("IsRejOrExp") public boolean IsRejOrExp;


        /**
         * The getter is named isRejOrExp and the setter setRejOrExp. Both act on the IsRejOrExp
         * field.
         */
        public boolean isRejOrExp() {
            return IsRejOrExp;
        }

        public boolean isSkipBeingReviewed() {
            return SkipBeingReviewed;
        }

        public void setRejOrExp(boolean rejOrExp) {
            IsRejOrExp = rejOrExp;
        }

        public void setSkipBeingReviewed(boolean skipBeingReviewed) {
            SkipBeingReviewed = skipBeingReviewed;
        }
    }
}
