/*
 * Holds a source-of-wealth list reply: the ResponseObject envelope and a result whose "Items" key
 * holds GenericKeyValueItem entries. The envelope is set up through the constructor that also
 * passes HTTP headers. The result's getter and setter are named after the Java field
 * sourceOfWealth, not the JSON key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseSourceOfWealth  extends ResponseObject implements Serializable{

    @Expose
    @SerializedName("Result")
    private ResponseSourceOfWealthResult result;


    /* Constructor with httpHeaders */
    public ResponseSourceOfWealth(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, HashMap<String, List<String>> httpHeaders, ResponseSourceOfWealthResult result) {
        // Passes the envelope values and headers to the base, then stores the result as given.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId, httpHeaders);
        this.result = result;
    }

    public ResponseSourceOfWealthResult getResult() {
        return result;
    }

    public void setResult(ResponseSourceOfWealthResult result) {
        this.result = result;
    }

    /**
     * Static nested with only the default constructor, so a mapper or caller can create it without
     * an outer instance.
     */
    public static class ResponseSourceOfWealthResult implements Serializable{
        @Expose
        @SerializedName("Items")
        private List<GenericKeyValueItem> sourceOfWealth;

        /**
         * Returns the stored list, or null if the reply had no "Items", because there is no
         * empty-list fallback.
         */
        public List<GenericKeyValueItem> getSourceOfWealth() {
            return sourceOfWealth;
        }

        public void setSourceOfWealth(List<GenericKeyValueItem> sourceOfWealth) {
            this.sourceOfWealth = sourceOfWealth;
        }
    }
}
