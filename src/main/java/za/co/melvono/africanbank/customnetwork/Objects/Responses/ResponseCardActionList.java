/*
 * Shapes a reply whose "Result" holds a list of LinkedServicesOperationReasons entries. The result
 * class does not extend ResponseResultObject, so it carries no extended data. No constructor takes
 * a result, so it is filled only by Gson from "Result" or by setResult. The four constructors
 * forward to the matching ResponseObject overloads, and one of them also passes response headers.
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

import za.co.melvono.africanbank.Objects.LinkedServicesOperationReasons;

public class ResponseCardActionList extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseCardActionListResult Result;

    /**
     * Passes execution start, execution time and progress on to ResponseObject, and leaves Result
     * null.
     */
    public ResponseCardActionList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj MetaInfo, String ExecutionStart, String ExecutionTime, ProgressObj Progress, Boolean Success, String Message) {
        super(error, messages, MetaInfo, ExecutionStart, ExecutionTime, Progress, Success, Message);
    }

    public ResponseCardActionListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardActionListResult result) {
        Result = result;
    }

    public ResponseCardActionList(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message) {
        super(error, messages, Success, metaInfo, Message);
    }

    public ResponseCardActionList(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ProgressObj progress) {
        super(error, messages, Success, metaInfo, Message, progress);
    }

    /**
     * Passes the header map on to ResponseObject; each header name maps to a list of values.
     */
    public ResponseCardActionList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj MetaInfo, String ExecutionStart, String ExecutionTime, ProgressObj Progress, Boolean Success, String Message, HashMap<String, List<String>> headers) {
        super(error, messages, MetaInfo, ExecutionStart, ExecutionTime, Progress, Success, Message, headers);
    }

    /**
     * Static nested, with only the implicit no-argument constructor. Its list stays null until
     * Gson or the setter fills it.
     */
    public static class ResponseCardActionListResult implements Serializable {

        @Expose
        @SerializedName("LinkedServicesOperationReasons")
        private List<LinkedServicesOperationReasons> LinkedServicesOperationReasons;

        public List<za.co.melvono.africanbank.Objects.LinkedServicesOperationReasons> getLinkedServicesOperationReasons() {
            return LinkedServicesOperationReasons;
        }

        public void setLinkedServicesOperationReasons(List<za.co.melvono.africanbank.Objects.LinkedServicesOperationReasons> linkedServicesOperationReasons) {
            LinkedServicesOperationReasons = linkedServicesOperationReasons;
        }
    }
}
