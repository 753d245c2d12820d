/*
 * Models the reply to closing an investment wrap-up step, whose only payload is the next-state
 * text read from "NextState". Four constructors forward straight to matching ResponseObject
 * overloads. None of them sets Result, so it stays null until Gson fills it or setResult is
 * called.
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

public class ResponseInvestWrapupClose extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseInvestWrapupCloseResult Result;

    public ResponseInvestWrapupClose(ErrorObj err, List<ApiMessages> msgs, MetaInfoObj metaInformation, String Msg, String Ref, ProgressObj progressEntity, Boolean skipped, String Type) {
        super(err, msgs, metaInformation, Msg, Ref, progressEntity, skipped, Type);
    }

    public ResponseInvestWrapupClose(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg) {
        super(err, msgs, resultCode, metaInformation, Msg);
    }

    public ResponseInvestWrapupClose(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ProgressObj progressEntity) {
        super(err, msgs, resultCode, metaInformation, Msg, progressEntity);
    }

    /**
     * Same as the first constructor, plus a map from header name to a list of values, which goes
     * to the base constructor.
     */
    public ResponseInvestWrapupClose(ErrorObj err, List<ApiMessages> msgs, MetaInfoObj metaInformation, String Msg, String Ref, ProgressObj progressEntity, Boolean skipped, String Type, HashMap<String, List<String>> extraHeaders) {
        super(err, msgs, metaInformation, Msg, Ref, progressEntity, skipped, Type, extraHeaders);
    }


    public ResponseInvestWrapupCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestWrapupCloseResult result) {
        Result = result;
    }

    /**
     * Unlike sibling results, this class extends no base result and implements Serializable directly.
     * The outer object can therefore be serialized with a non-null Result.
     */
    public static class ResponseInvestWrapupCloseResult implements Serializable {
        @SerializedName("NextState")
        @Expose
        private String NextState;

        /**
         * Returns the next-state text as stored, or null when none was set. Putting the constant
         * first in an equals comparison avoids a NullPointerException.
         */
        public String getNextState() {
            return NextState;
        }

        public void setNextState(String nextState) {
            NextState = nextState;
        }
    }
}
