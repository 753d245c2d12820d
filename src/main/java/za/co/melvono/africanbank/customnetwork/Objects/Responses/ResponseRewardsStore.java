/*
 * Holds a parsed rewards store reply whose "Result" object carries four strings: StoreUrl, Token,
 * TimeStamp and TravelUrl. The envelope fields belong to the ResponseObject superclass, and the
 * four constructors fill only those. Result is filled by Gson or setResult. The result type is a
 * non-static inner class, so each result is tied to an enclosing ResponseRewardsStore.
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

public class ResponseRewardsStore extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseRewardsStoreResult Result;

    public ResponseRewardsStoreResult getResult() {
        return Result;
    }

    public void setResult(ResponseRewardsStoreResult result) {
        Result = result;
    }

    /**
     * Result stays null after any of these constructors, so callers should check getResult()
     * before using it.
     */
    public ResponseRewardsStore(ErrorObj error, List<ApiMessages> apiMessages,
                                MetaInfoObj metaData, String apiWarningMessages,
                                String exceptions, ProgressObj progress,
                                Boolean success, String processId) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId);
    }

    public ResponseRewardsStore(ErrorObj error, List<ApiMessages> apiMessages,
                                Boolean success, MetaInfoObj metaData, String exceptions) {
        super(error, apiMessages, success, metaData, exceptions);
    }

    public ResponseRewardsStore(ErrorObj error, List<ApiMessages> apiMessages, Boolean success,
                                MetaInfoObj metaData, String exceptions, ProgressObj progress) {
        super(error, apiMessages, success, metaData, exceptions, progress);
    }

    /**
     * Works like the first constructor, but also passes the headers map to the superclass.
     */
    public ResponseRewardsStore(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData,
                                String apiWarningMessages, String exceptions, ProgressObj progress,
                                Boolean success, String processId, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId, headers);
    }

    /**
     * Inner result Object
     */
    public class ResponseRewardsStoreResult implements Serializable
    {
        /**
         * The inner class declares no constructor, so building one by hand needs an outer
         * instance: store.new ResponseRewardsStoreResult().
         */
        @Expose
        @SerializedName("StoreUrl")
        private  String StoreUrl;

        /**
         * Like the other three strings, this is null if the JSON omits its key.
         */
        @Expose
        @SerializedName("Token")
        private  String Token;

        /**
         * Kept as the raw string; nothing here parses it as a date.
         */
        @Expose
        @SerializedName("TimeStamp")
        private  String TimeStamp;

        @Expose
        @SerializedName("TravelUrl")
        private  String TravelUrl;



        /**
         * The getters return the stored strings unchanged; URL values are not validated or
         * normalised here.
         */
        public String getStoreUrl() {
            return StoreUrl;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getToken() {
            return Token;
        }

        public String getTravelUrl() {
            return TravelUrl;
        }

        public void setStoreUrl(String storeUrl) {
            StoreUrl = storeUrl;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }

        public void setToken(String token) {
            Token = token;
        }

        public void setTravelUrl(String travelUrl) {
            TravelUrl = travelUrl;
        }
    }

}
