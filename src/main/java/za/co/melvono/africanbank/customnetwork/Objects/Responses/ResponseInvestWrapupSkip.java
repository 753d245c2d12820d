/*
 * Models the reply that says whether an investment wrap-up step may be skipped and whether the
 * case is under review. The outer class offers three constructors matching three ResponseObject
 * overloads, and each also keeps the nested result. The nested result uses primitive booleans, so
 * if Gson builds it from JSON without a key, that flag reads false. A missing value therefore
 * cannot be told apart from an explicit false.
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

public class ResponseInvestWrapupSkip extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestWrapupSkipResult Result;

    /**
     * Uses the base overload that takes a reference, progress object, skipped flag and type but no
     * result code.
     */
    public ResponseInvestWrapupSkip(ErrorObj err, List<ApiMessages> msgs, MetaInfoObj metaInformation, String Msg, String Ref, ProgressObj progressEntity, Boolean skipped, String Type, ResponseInvestWrapupSkipResult Result) {
        super(err, msgs, metaInformation, Msg, Ref, progressEntity, skipped, Type);
        this.Result = Result;
    }

    public ResponseInvestWrapupSkipResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestWrapupSkipResult result) {
        Result = result;
    }

    /**
     * Overload without a progress object or reference. Like the others, it stores Result as given,
     * null included.
     */
    public ResponseInvestWrapupSkip(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestWrapupSkipResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestWrapupSkip(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ProgressObj progressEntity, ResponseInvestWrapupSkipResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg, progressEntity);
        this.Result = Result;
    }

    public static class ResponseInvestWrapupSkipResult extends ResponseResultObject implements Serializable
    {
        /**
         * Public field as well as accessors, so code may write it directly without going through
         * the setter.
         */
        @SerializedName("SkipWrapUp")
        public boolean SkipWrapUp;

        @SerializedName("UnderReview")
        public boolean UnderReview;

        public ResponseInvestWrapupSkipResult(List<ExtendedPropertie> extendedProperties, boolean skipWrapUp, boolean underReview)
        {
            super(extendedProperties);
            this.SkipWrapUp = skipWrapUp;
            this.UnderReview = underReview;
        }

        /**
         * Uses the is- prefix of a primitive boolean getter, unlike the Boolean get- accessors in
         * sibling results.
         */
        public boolean isSkipWrapUp() {
            return SkipWrapUp;
        }

        public boolean isUnderReview() {
            return UnderReview;
        }

        public void setSkipWrapUp(boolean skipWrapUp) {
            SkipWrapUp = skipWrapUp;
        }

        public void setUnderReview(boolean underReview) {
            UnderReview = underReview;
        }
    }
}
