/*
 * Fetches the forget-data reasons list and submits a forget-data request to a workflow, reporting
 * to ReasonsListener and WorkflowListener respectively. Each constructor sets only one of the two
 * listener fields and leaves the other null. Both methods build their request first, then run the
 * Retrofit call through BaseModel.executeTask inside NetworkService's service callback, using a
 * new callback object bound to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.forgetData.RequestSendToWorkflow;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class WorkflowModel extends BaseModel {

    public ReasonsListener listener;

    public interface ReasonsListener {

        void onGetReasonsSuccess(Response<ResponseReasons> response);

        void onGetReasonsFailed(String message, ErrorObj error);

    }

    public WorkflowModel(ReasonsListener listener) {
        this.listener = listener;
    }

    public WorkflowListener workflowListener;

    public interface WorkflowListener {

        void onSendToWorkflowSuccess(Response<ResponseGenericTransfer> response);

        void onSendToWorkflowFailed(String message, ErrorObj error);

    }

    public WorkflowModel(WorkflowListener workflowListener) {
        this.workflowListener = workflowListener;
    }

    public void loadReasons(BaseInput baseInput) {
        final BaseModelInterface<ResponseReasons> reasonsCallback = new ReasonsCallback(this);
        final RequestEmpty request = new RequestEmpty(baseInput.getExtendedProperties());
        // No headers are passed here, and the input's custom extra headers are not read.
        NetworkService.getInstance().createWithCallback(null, false, service -> {
            Call<ResponseReasons> call = service.getForgetDataReasons(request);
            executeTask(baseInput.getComponentTag(), call, reasonsCallback);
        });
    }

    /**
     * mandatoryHeaders is a raw map that goes to NetworkService as given, with no merge of the
     * input's custom extra headers.
     */
    public void sendToWorkflow(HashMap mandatoryHeaders, SendToWorkflowInput baseInput) {
        final BaseModelInterface<ResponseGenericTransfer> sendToWorkflowCallback = new SendToWorkflowCallback(this);
        // The reason comes from the input and the customer id from the session singleton, and both
        // are read when the request is built.
        final RequestSendToWorkflow request = new RequestSendToWorkflow(baseInput.getExtendedProperties(), baseInput.getReason(), SessionInformation.getSingleton().getCustomerId());
        NetworkService.getInstance().createWithCallback(mandatoryHeaders, false, service -> {
            Call<ResponseGenericTransfer> call = service.sendForgetDataToWorkflow(request);
            executeTask(baseInput.getComponentTag(), call, sendToWorkflowCallback);
        });
    }
}
