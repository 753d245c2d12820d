/*
 * Fetches audit data types and export files, and sends chosen export data to a workflow, each
 * through its own request method. Every method first builds its request object and merged headers,
 * then asks NetworkService for an api service and runs the call through executeTask with a
 * callback object that is given this model. Each constructor sets just one of the three listener
 * fields, so on a new instance only the listener passed in is non-null.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.exportData.GetAuditDataFilesInput;
import com.obledor.android.core.model.input.exportData.SendDataToWorkflowInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.exportData.RequestGetAuditDataFiles;
import com.obledor.android.core.model.network.request.exportData.RequestSendExportDataToWorkflow;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AuditDataExportModel extends BaseModel {
    /**
     * No constructor sets more than one of these three fields; they are public and not final, so a
     * caller can fill the others later.
     */
    public AuditTypesListener auditTypesListener;
    public AuditDataFilesListener auditDataFilesListener;
    public SendToWorkflowListener workflowListener;

    public AuditDataExportModel(AuditTypesListener listener) {
        this.auditTypesListener = listener;
    }

    public AuditDataExportModel(AuditDataFilesListener listener) {
        this.auditDataFilesListener = listener;
    }


    public AuditDataExportModel(SendToWorkflowListener listener) {
        this.workflowListener = listener;
    }

    public void getAuditDataTypes(BaseInput baseInput) {
        BaseModelInterface<ResponseAuditDataTypes> callback = new AuditTypesCallback(this);
        // The types request carries only the input's extended properties inside an empty request
        // body.
        RequestEmpty requestEmpty = new RequestEmpty(baseInput.getExtendedProperties());
        // No caller headers are given here, so only the input's extra headers go into mergeMaps.
        HashMap<String, String> customHeaders = mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponseAuditDataTypes> call = apiService.getAuditDataTypes(requestEmpty);
            executeTask(baseInput.getComponentTag(), call, callback);
        });
    }

    public void getAuditDataFiles(GetAuditDataFilesInput getAuditDataFilesInput) {
        BaseModelInterface<ResponseGetAuditDataFiles> callback = new AuditDataFilesCallback(this);
        // The file id goes into the request body and also, as a string, into the first argument of
        // the call.
        RequestGetAuditDataFiles requestGetAuditDataFiles = new RequestGetAuditDataFiles(getAuditDataFilesInput.getExtendedProperties(), getAuditDataFilesInput.getIdExportDataFile());
        HashMap<String, String> customHeaders = mergeMaps(null, getAuditDataFilesInput.getCustomExtraHeaders());
        // Holds the export data file id as text: a null id becomes an empty string rather than
        // "null", and an id of 42 becomes "42".
        String idAccountStr = getAuditDataFilesInput.getIdExportDataFile() == null ? "" : String.valueOf(getAuditDataFilesInput.getIdExportDataFile());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponseGetAuditDataFiles> call = apiService.getAuditDataFiles(idAccountStr, requestGetAuditDataFiles);
            executeTask(getAuditDataFilesInput.getComponentTag(), call, callback);
        });
    }

    /**
     * Unlike the other two methods, this one takes caller headers, which are merged with the
     * input's extra headers.
     */
    public void sendDataToWorkflow(HashMap<String, String> headers, SendDataToWorkflowInput input) {
        BaseModelInterface<ResponseGenericTransfer> callback = new SendDataToWorkflowCallback(this);
        // Sends the chosen audit data type list together with the input's total for all data
        // types.
        RequestSendExportDataToWorkflow requestSendExportDataToWorkflow = new RequestSendExportDataToWorkflow(input.getExtendedProperties(), input.getAuditDataTypeList(), input.getAllDataTypesTotal());
        HashMap<String, String> customHeaders = mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, apiService -> {
            Call<ResponseGenericTransfer> call = apiService.sendExportDataToWorkflow(requestSendExportDataToWorkflow);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Result methods for audit type requests; only the first constructor sets a field of this
     * type.
     */
    public interface AuditTypesListener {
        void onGetAuditTypesFailed(String callId, ErrorObj error);

        void onGetAuditTypesSuccess(Response<ResponseAuditDataTypes> response);
    }

    public interface AuditDataFilesListener {
        void onGetAuditDataFilesFailed(String callId, ErrorObj error);

        void onGetAuditDataFilesSuccess(Response<ResponseGetAuditDataFiles> response);
    }

    public interface SendToWorkflowListener {
        void onSendDataToWorkflowFailed(String callId, ErrorObj error);

        void onSendDataToWorkflowSuccess(Response<ResponseGenericTransfer> response);
    }
}
