/*
 * Maps a JSON response whose "Result" object reports an outcome (Success, Message and Name), a
 * list of Item entries and a "BioId" object that wraps a ResultMessage. The outer class adds the
 * Result slot to the ResponseObject envelope. The static nested result class holds the payload,
 * and BioId is reached through it with getBioId. Gson fills each field from the key named in
 * @SerializedName, and a missing key leaves the field null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseFirstLoginResumeProcess extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFirstLoginProcessResult Result;

    /**
     * Forwards the six envelope values to ResponseObject unchanged and stores the payload.
     */
    public ResponseFirstLoginResumeProcess(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ResponseFirstLoginProcessResult result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ResponseFirstLoginProcessResult getResult() {
        return Result;
    }

    public void setResult(ResponseFirstLoginProcessResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an enclosing response instance.
     */
    public static class ResponseFirstLoginProcessResult extends ResponseResultObject implements Serializable
    {
        @SerializedName("BioId")
        private BioId bioId;
        @SerializedName("Items")
        private List<Item> items;
        @SerializedName("Message")
        private String message;
        @SerializedName("Name")
        private String name;
        /**
         * This success value is separate from the envelope success passed to the outer
         * constructor. The two are set independently and can differ, so callers must choose which
         * one to test.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * The parameter order (bioId, name, success, message, items) differs from the field order.
         * name and message are both Strings, so swapping them compiles without error.
         */
        public ResponseFirstLoginProcessResult(List<ExtendedPropertie> pExtendedProperties, BioId bioId, String name, Boolean success, String message, List<Item> items) {
            super(pExtendedProperties);
            this.bioId = bioId;
            this.name = name;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public BioId getBioId() {
            return bioId;
        }

        public void setBioId(BioId bioId) {
            this.bioId = bioId;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

    /**
     * Declared without static, so it is an inner class. Code outside the response needs an
     * existing ResponseFirstLoginResumeProcess to create one (response.new BioId()), and Java
     * serialization of a BioId also writes that enclosing instance. It has no constructor of its
     * own, so resultMessage is null until it is set or parsed.
     */
    public class BioId implements Serializable
    {
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }
    }
}
