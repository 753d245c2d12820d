/*
 * Models a reply whose "Result" object carries a Boolean "Success", a String "Message" and an
 * "Items" array of Item. Three constructors let the envelope be built from eight, five or six
 * values, each mapping to a matching ResponseObject constructor, and all three store the same
 * result field. Callers read the outcome through getResult() and the result's getters, where any
 * missing key leaves null.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponsePocketsProcessesCheck extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePocketsProcessesCheckResult Result;

    /**
     * Full form: session, progress and validation values are passed, with MetaInfo before
     * Successful.
     */
    public ResponsePocketsProcessesCheck(ErrorObj Error, List<ApiMessages> Messages,
                                         MetaInfoObj MetaInfo, String RequestId, String SessionId,
                                         ProgressObj Progress, Boolean Successful,
                                         String ValidationExpression,
                                         ResponsePocketsProcessesCheckResult Result) {
        super(Error, Messages, MetaInfo, RequestId, SessionId, Progress, Successful,
                ValidationExpression);

        this.Result = Result;
    }

    public ResponsePocketsProcessesCheckResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsProcessesCheckResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing response instance.
     */
    public static class ResponsePocketsProcessesCheckResult extends
            ResponseResultObject implements Serializable {

        /**
         * Boxed Boolean: when the key is missing it stays null, and using it directly in an if or
         * with ! would throw NullPointerException on unboxing; Boolean.TRUE.equals(getSuccess())
         * treats null as false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Typed as List, unlike the ArrayList<Item> used by the compliance-save result, so any
         * List implementation can be set.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Arguments are stored in the given order (success, message, items) with nothing checked
         * or copied.
         */
        public ResponsePocketsProcessesCheckResult(List<ExtendedPropertie> ExtendedProperties,
                                              Boolean Success,
                                              String Message,
                                              List<Item> Items) {
            super(ExtendedProperties);
            this.success = Success;
            this.message = Message;
            this.items = Items;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }


    /**
     * Short form: Successful comes before MetaInfo, and no session, progress or validation value
     * is passed.
     */
    public ResponsePocketsProcessesCheck(ErrorObj Error,
                                         List<ApiMessages> Messages, Boolean Successful,
                                         MetaInfoObj MetaInfo, String RequestId,
                                         ResponsePocketsProcessesCheckResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);

        this.Result = Result;
    }

    /**
     * Same as the short form plus a ProgressObj, which goes to the six-argument superclass
     * constructor.
     */
    public ResponsePocketsProcessesCheck(ErrorObj Error,
                                         List<ApiMessages> Messages, Boolean Successful,
                                         MetaInfoObj MetaInfo, String RequestId,
                                         ProgressObj Progress,
                                         ResponsePocketsProcessesCheckResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId, Progress);

        this.Result = Result;
    }


}
