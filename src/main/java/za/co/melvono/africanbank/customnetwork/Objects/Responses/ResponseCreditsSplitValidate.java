/*
 * Carries the reply to validating a credit split, in the same shape as the save reply: a
 * ResponseObject envelope plus a Result holding one Success flag read from the JSON key Success.
 * The three constructors choose among three ResponseObject overloads and store the result as
 * given. The inner flag lives in this class's Result, separate from the success value handed to
 * the superclass.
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

public class ResponseCreditsSplitValidate extends ResponseObject implements Serializable{


    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate.ResponseCreditsSplitValidateResult Result;
    /**
     * Eight-argument overload path: metaInfo precedes code and description, and success follows
     * progress. Several arguments share the type String, so a swapped argument still compiles.
     */
    public ResponseCreditsSplitValidate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String responseId, ResponseCreditsSplitValidateResult result) {
        super(error, messages, metaInfo, code, description, progress, success, responseId);
        Result = result;
    }


    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate.ResponseCreditsSplitValidateResult getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate.ResponseCreditsSplitValidateResult result) {
        Result = result;
    }


    /**
     * Five-argument path with no progress value.
     */
    public ResponseCreditsSplitValidate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate.ResponseCreditsSplitValidateResult result) {
        super(error, messages, success, metaInfo, responseId);
        Result = result;
    }

    public ResponseCreditsSplitValidate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ProgressObj progress, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate.ResponseCreditsSplitValidateResult result) {
        super(error, messages, success, metaInfo, responseId, progress);
        Result = result;
    }


    /**
     * A non-static inner class. Built through its constructor, it keeps a reference to the
     * enclosing ResponseCreditsSplitValidate, which Java serialization writes out along with it.
     */
    public class ResponseCreditsSplitValidateResult extends ResponseResultObject implements Serializable {


        /**
         * The primitive parameter means a Result built here never holds a null flag.
         */
        public ResponseCreditsSplitValidateResult(List<ExtendedPropertie> extendedProperties, boolean success) {
            super(extendedProperties);
            Success = success;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }


        /**
         * A primitive boolean that defaults to false, so a missing Success key and an explicit
         * false look the same through getSuccess.
         */
        @SerializedName("Success")
        private boolean Success;

    }
}
