/*
 * Wraps a single calculated expenses figure in the shared response envelope; callers read it
 * through getResult().getCalculatedExpenses().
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
import java.util.List;

public class ResponseCreditsCalculatedExpenses extends ResponseObject implements Serializable {

    /**
     * Declared static, so it can be built without a response instance, as new
     * ResponseCreditsCalculatedExpenses.Result(value).
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("CalculatedExpenses")
        private double CalculatedExpenses;

        public Result(double calculatedExpenses) {
            CalculatedExpenses = calculatedExpenses;
        }

        public double getCalculatedExpenses() {
            return CalculatedExpenses;
        }

        public void setCalculatedExpenses(double calculatedExpenses) {
            CalculatedExpenses = calculatedExpenses;
        }
    }

    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Forwards its first six arguments to ResponseObject and keeps the payload, which may be null.
     */
    public ResponseCreditsCalculatedExpenses(ErrorObj error, List<ApiMessages> apiMessages,
                                             Boolean success, MetaInfoObj metaInfoObj, String traceId,
                                             ProgressObj progress, Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }
}
