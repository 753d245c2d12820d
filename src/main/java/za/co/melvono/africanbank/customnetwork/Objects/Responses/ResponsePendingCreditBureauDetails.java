/*
 * Holds the reply with pending credit bureau details. The envelope, which includes a token and a
 * reset-skip-count string, goes to an eight-argument base constructor. The "Result" key maps to a
 * nested object with three lists of bureau trades, labelled added, adjusted and application.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.BureauTrades;

public class ResponsePendingCreditBureauDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditBureauDetailsResult Result;

    /**
     * The arguments reach the base constructor in the order they arrive: error, messages, meta
     * info, token, reset skip count, progress, validity flag and server name.
     */
    public ResponsePendingCreditBureauDetails(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String token, String resetSkipCount, ProgressObj progressObj, Boolean isValidApp, String serverName, ResponsePendingCreditBureauDetailsResult result) {
        super(errorObj, apiMessages, metaInfoObj, token, resetSkipCount, progressObj, isValidApp, serverName);
        Result = result;
    }

    public ResponsePendingCreditBureauDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditBureauDetailsResult result) {
        Result = result;
    }

    /**
     * Declared without static and without a base result type, so each instance is tied to an
     * enclosing reply object and carries no extended properties.
     */
    public class ResponsePendingCreditBureauDetailsResult {

        /**
         * Each of the three lists is null when its key is absent and is otherwise stored as Gson
         * built it, and the setters replace a whole list at once.
         */
        @SerializedName("AddedTradesList")
        private List<BureauTrades> AddedTradesList;

        @SerializedName("AdjustedTradesList")
        private List<BureauTrades> AdjustedTradesList;

        @SerializedName("ApplicationTradesList")
        private List<BureauTrades> ApplicationTradesList;


        public List<BureauTrades> getAddedTradesList() {
            return AddedTradesList;
        }

        public List<BureauTrades> getAdjustedTradesList() {
            return AdjustedTradesList;
        }

        public List<BureauTrades> getApplicationTradesList() {
            return ApplicationTradesList;
        }

        public void setAddedTradesList(List<BureauTrades> addedTradesList) {
            AddedTradesList = addedTradesList;
        }

        public void setAdjustedTradesList(List<BureauTrades> adjustedTradesList) {
            AdjustedTradesList = adjustedTradesList;
        }

        public void setApplicationTradesList(List<BureauTrades> applicationTradesList) {
            ApplicationTradesList = applicationTradesList;
        }
    }


}
