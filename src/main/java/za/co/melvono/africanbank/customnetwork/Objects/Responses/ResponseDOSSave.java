/*
 * Models the response to saving AlraTec switch accounts. Its "Result" object holds an
 * "AlraTecSwitchSaveAccountResults" array with one outcome per account, and each outcome gives an
 * account name, a numeric response status and a description. Gson maps the annotated JSON keys
 * onto the fields, and the constructors and setters let app code build the same objects directly.
 * Unlike the other results here that extend ResponseResultObject, this Result does not, so it
 * carries no extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseDOSSave extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private Result Result;

    public ResponseDOSSave(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave.Result result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        Result = result;
    }

    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave.Result getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave.Result result) {
        Result = result;
    }

    public static class Result implements Serializable {
        /**
         * Declared as ArrayList rather than List, so any value passed to the constructor or setter
         * must be an ArrayList. A missing key leaves it null.
         */
        @SerializedName("AlraTecSwitchSaveAccountResults")
        private ArrayList<AlraTecSwitchSaveAccountResult> alraTecSwitchSaveAccountResults;

        public Result(ArrayList<AlraTecSwitchSaveAccountResult> alraTecSwitchSaveAccountResults) {
            this.alraTecSwitchSaveAccountResults = alraTecSwitchSaveAccountResults;
        }

        public ArrayList<AlraTecSwitchSaveAccountResult> getAlraTecSwitchSaveAccountResults() {
            return alraTecSwitchSaveAccountResults;
        }

        public void setAlraTecSwitchSaveAccountResults(ArrayList<AlraTecSwitchSaveAccountResult> alraTecSwitchSaveAccountResults) {
            this.alraTecSwitchSaveAccountResults = alraTecSwitchSaveAccountResults;
        }

    }

    public static class AlraTecSwitchSaveAccountResult implements Serializable {
        /**
         * An Integer, so a missing "ResponseStatus" key gives null rather than 0, and unboxing it
         * without a check throws a NullPointerException.
         */
        @SerializedName("ResponseStatus")
        private Integer responseStatus;
        @SerializedName("ResponseDescription")
        private String responseDescription;
        @SerializedName("AccountName")
        private String accountName;

        /**
         * Takes accountName first, which differs from the order in which the fields are declared.
         */
        public AlraTecSwitchSaveAccountResult(String accountName, Integer responseStatus, String responseDescription) {
            this.accountName = accountName;
            this.responseStatus = responseStatus;
            this.responseDescription = responseDescription;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getResponseDescription() {
            return responseDescription;
        }

        public Integer getResponseStatus() {
            return responseStatus;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setResponseDescription(String responseDescription) {
            this.responseDescription = responseDescription;
        }

        public void setResponseStatus(Integer responseStatus) {
            this.responseStatus = responseStatus;
        }
    }

}
