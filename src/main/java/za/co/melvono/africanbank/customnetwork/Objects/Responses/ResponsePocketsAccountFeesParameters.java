/*
 * Models a reply whose "Result" object carries an "Items" array, read as a list of Gson
 * LinkedTreeMap instances with one map per JSON object, each mapping a key to a String value. No
 * typed item class is involved, so callers look values up by key string. Envelope fields go to
 * ResponseObject's eight-argument constructor, and the result object is held here.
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
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

public class ResponsePocketsAccountFeesParameters extends ResponseObject implements
        Serializable {


    @SerializedName("Result")
    private ResponsePocketsAccountFeesParametersResult Result;

    public ResponsePocketsAccountFeesParameters(ErrorObj error,
                                                List<ApiMessages> messages, MetaInfoObj metaInfo,
                                                String requestId, String sessionId, ProgressObj progress,
                                                Boolean successful, String validationExpression,
                                                ResponsePocketsAccountFeesParametersResult result) {
        super(error, messages, metaInfo, requestId,
                sessionId, progress, successful,
                validationExpression);
        Result = result;
    }

    public ResponsePocketsAccountFeesParametersResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsAccountFeesParametersResult Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so it can be created on its own without an outer response.
     */
    public static class ResponsePocketsAccountFeesParametersResult extends
            ResponseResultObject implements Serializable {

        /**
         * Each JSON object in the array becomes one map with its keys in the order they were read;
         * for example, [{"Code":"A","Value":"5"}] gives a one-element list whose map returns "5"
         * for get("Value"). Values are declared as String, so turning them into numbers is left to
         * the caller.
         */
        @SerializedName("Items")
        private List<LinkedTreeMap<String,String>> items;

        public ResponsePocketsAccountFeesParametersResult(
                List<ExtendedPropertie> extendedProperties,
                List<LinkedTreeMap<String,String>> items) {
            super(extendedProperties);

            this.items = items;
        }

        public List<LinkedTreeMap<String, String>> getItems() {
            return items;
        }

        public void setItems(List<LinkedTreeMap<String, String>> items) {
            this.items = items;
        }
    }
}
