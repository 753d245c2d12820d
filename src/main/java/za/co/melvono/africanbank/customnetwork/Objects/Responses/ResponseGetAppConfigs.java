/*
 * Holds the app configuration reply. Its Result carries a list of GenericKeyValueItem entries
 * under the JSON key Items, plus the extended properties taken by its ResponseResultObject base.
 * Each of the three constructors forwards to a different ResponseObject constructor and then
 * stores the given Result. Result and Items are public fields that also have getters and setters,
 * so direct field writes and setter calls change the same value.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseGetAppConfigs extends ResponseObject implements Serializable
{

    /**
     * In expressions such as Result = result, the name refers to this field, because Java lets a
     * variable obscure a type of the same name. In type positions it names the nested class.
     */
    @SerializedName("Result")
    public Result Result;

    /**
     * Takes the eight base arguments first, in the base class's order, then the result.
     */
    public ResponseGetAppConfigs(
            ErrorObj error,
            List<ApiMessages> info,
            MetaInfoObj metaInfo,
            String requestIdentifier,
            String serverTime,
            ProgressObj progress,
            Boolean success, String token, ResponseGetAppConfigs.Result result)
    {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token);
        Result = result;
    }

    public ResponseGetAppConfigs.Result getResult() {
        return Result;
    }

    public void setResult(ResponseGetAppConfigs.Result result) {
        Result = result;
    }

    public ResponseGetAppConfigs(
            ErrorObj error,
            List<ApiMessages> info,
            Boolean success,
            MetaInfoObj metaInfo,
            String requestIdentifier,
            ResponseGetAppConfigs.Result result)
    {
        // Uses the five-argument base form, with no serverTime, progress or token, and still
        // stores the result.
        super(error, info, success, metaInfo, requestIdentifier);
        Result = result;
    }

    public ResponseGetAppConfigs(
            ErrorObj error,
            List<ApiMessages> info,
            Boolean success,
            MetaInfoObj metaInfo,
            String requestIdentifier, ProgressObj progress,
            ResponseGetAppConfigs.Result result)
    {
        super(error, info, success, metaInfo, requestIdentifier, progress);
        Result = result;
    }


    /**
     * Static, so a Result can be made on its own, as it must be before it is passed to a
     * constructor above.
     */
    public static class Result extends ResponseResultObject implements Serializable
    {
        @SerializedName("Items")
        public List<GenericKeyValueItem> Items;

        /**
         * Sends extendedProperties to the base before storing items. A null items list is stored
         * as is.
         */
        public Result(
                List<ExtendedPropertie> extendedProperties,
                List<GenericKeyValueItem> items)
        {
            super(extendedProperties);
            Items = items;
        }

        public List<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            Items = items;
        }
    }

}
