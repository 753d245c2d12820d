/*
 * Maps a JSON response whose "Result" object holds a GenericResult under "Items", a message, and a
 * success value kept as text. Its constructor uses the ResponseObject overload that also takes a
 * timestamp and an error message, where most sibling responses use the six-value overload. Gson
 * fills the fields by their @SerializedName keys.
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

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseForgotPin extends ResponseObject implements Serializable
{
    @SerializedName("Result")
    private ResponseForgotPinResult Result;

    /**
     * Puts pMetaInfo before pSuccess and adds pTimeStamp and pErrorMessage. All values are
     * forwarded to the base class in the order they arrive.
     */
    public ResponseForgotPin(ErrorObj pError, List<ApiMessages> pApiMessages, MetaInfoObj pMetaInfo, String pResponseId, String pTimeStamp, ProgressObj pProgress, Boolean pSuccess, String pErrorMessage, ResponseForgotPinResult result)
    {
        super(pError, pApiMessages, pMetaInfo, pResponseId, pTimeStamp, pProgress, pSuccess, pErrorMessage);
        Result = result;
    }

    public ResponseForgotPinResult getResult()
    {
        return Result;
    }

    public void setResult(ResponseForgotPinResult result)
    {
        Result = result;
    }

    public static class ResponseForgotPinResult extends ResponseResultObject implements Serializable
    {

        /**
         * Holds one GenericResult object, so the JSON value under "Items" must be an object; Gson
         * rejects an array here.
         */
        @SerializedName("Items")
        private GenericResult Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Stored as a String, so callers compare text instead of testing a Boolean. Gson's string
         * handling turns a JSON true into the text "true", and an absent key leaves null.
         */
        @SerializedName("Success")
        private String Success;


        /**
         * The third argument is named result but is stored in Items. success and message come
         * first, in the reverse of the field order.
         */
        public ResponseForgotPinResult(List<ExtendedPropertie> pExtendedProperties, String success, String message, GenericResult result)
        {
            super(pExtendedProperties);
            Success = success;
            Message = message;
            Items = result;
        }

        public GenericResult getItems()
        {
            return Items;
        }

        public void setItems(GenericResult items)
        {
            Items = items;
        }

        public String getMessage()
        {
            return Message;
        }

        public void setMessage(String message)
        {
            Message = message;
        }

        public String getSuccess()
        {
            return Success;
        }

        public void setSuccess(String success)
        {
            Success = success;
        }
    }

}
