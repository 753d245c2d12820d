/*
 * Models a reply that returns a list of messages as a ResponseObject envelope whose private Result
 * field holds a ResponseMessagesListResult. That result wraps the list read from the JSON key
 * "Messages". Each constructor calls a different base-class constructor and then stores the
 * result.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.Message;

public class ResponseMessagesList extends ResponseObject implements Serializable {
    /**
     * Full-envelope constructor: success is the seventh argument here, but the third in the two
     * shorter constructors below.
     */
    public ResponseMessagesList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, ResponseMessagesListResult result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    @SerializedName("Result")
    private ResponseMessagesListResult Result;

    public static class ResponseMessagesListResult extends ResponseResultObject implements Serializable {

        /**
         * Declared as ArrayList, so the JSON array is read into an ArrayList of Message; it is
         * public, readable directly or through getMessages, and null if never set.
         */
        @SerializedName("Messages")
        public ArrayList<Message> Messages;

        public ResponseMessagesListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<Message> messages) {
            super(extendedPropertiesList);
            Messages = messages;
        }

        /**
         * Returns the stored list itself, so adding or removing entries changes this result.
         */
        public ArrayList<Message> getMessages() {
            return Messages;
        }

        public void setMessages(ArrayList<Message> messages) {
            Messages = messages;
        }

    }

    public ResponseMessagesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseMessagesListResult result) {
        Result = result;
    }

    /**
     * Forwards no description, progress or requestId to the base class.
     */
    public ResponseMessagesList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code,  ResponseMessagesListResult result) {
        super(error, messages, success, metaInfo, code);
        Result = result;
    }

    public ResponseMessagesList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progressObj, ResponseMessagesListResult result) {
        super(error, messages, success, metaInfo, code, progressObj);
        Result = result;
    }


}
