/*
 * Carries the reply to saving a credit split: a ResponseObject envelope and a Result whose single
 * Success flag is read from the JSON key Success. Three constructors map to three ResponseObject
 * overloads and differ only in which envelope values they pass on. The inner flag lives in this
 * file's Result, while the success argument of each constructor goes to ResponseObject instead.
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

public class ResponseCreditsSplitSave extends ResponseObject implements Serializable{


    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave.ResponseCreditsSplitSaveResult Result;
    /**
     * Also passes code and description, through the eight-argument ResponseObject overload. Here
     * metaInfo comes before those two strings and success comes after progress.
     */
    public ResponseCreditsSplitSave(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String responseId, ResponseCreditsSplitSaveResult result) {
        super(error, messages, metaInfo, code, description, progress, success, responseId);
        Result = result;
    }


    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave.ResponseCreditsSplitSaveResult getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave.ResponseCreditsSplitSaveResult result) {
        Result = result;
    }


    /**
     * Five-argument superclass path, with no progress supplied.
     */
    public ResponseCreditsSplitSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave.ResponseCreditsSplitSaveResult result) {
        super(error, messages, success, metaInfo, responseId);
        Result = result;
    }

    public ResponseCreditsSplitSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ProgressObj progress, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave.ResponseCreditsSplitSaveResult result) {
        super(error, messages, success, metaInfo, responseId, progress);
        Result = result;
    }


    /**
     * A non-static inner class. An instance created through its constructor keeps a reference to
     * the enclosing ResponseCreditsSplitSave, and Java serialization writes that outer object
     * along with it.
     */
    public class ResponseCreditsSplitSaveResult extends ResponseResultObject implements Serializable {


        /**
         * Takes a primitive boolean, so a Result built here always holds a definite true or false.
         */
        public ResponseCreditsSplitSaveResult(List<ExtendedPropertie> extendedProperties, boolean success) {
            super(extendedProperties);
            Success = success;
        }

        /**
         * Returns the primitive field. Because Success is a primitive it reads false whenever
         * nothing has set it, so a false result cannot tell an explicit false in the payload from
         * a missing key.
         */
        public boolean getSuccess() {


            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }


        @SerializedName("Success")
        private boolean Success;

    }
}
