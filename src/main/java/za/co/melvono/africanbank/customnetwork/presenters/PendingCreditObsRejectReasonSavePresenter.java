/*
 * Sends one save request for an observation reject reason and passes the outcome to the bound
 * view. submitObsRejectReasonSave stores the task id and may show a loading indicator. It then
 * hands the request to a newly built model that reports back through the listener field's
 * onSuccess or onFailed. Both callbacks read the stored taskId, not a value captured per call. A
 * second submit with another id therefore changes which id they check. Loading is shown or hidden
 * only when BaseModel.existPendingTasks returns false for that id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditObsRejectReasonSaveModel;

import app.view.callbacks.PendingCreditObsRejectReasonSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditObsRejectReasonSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditObsRejectReasonSave;

@InjectViewState
public class PendingCreditObsRejectReasonSavePresenter extends BasePresenter<PendingCreditObsRejectReasonSaveView> {

    /**
     * Null until the first submit. It must be set before the model can call back, because the
     * listener reads it.
     */
    public Integer taskId;

    public void submitObsRejectReasonSave(int taskId, RequestPendingCreditObsRejectReasonSave requestPendingCreditObsRejectReasonSave) {
        PendingCreditObsRejectReasonSaveModel model = new PendingCreditObsRejectReasonSaveModel(listener);
        // Stored before the request starts, so that the callbacks check the same id that the
        // loading decision used.
        this.taskId = taskId;
        // If existPendingTasks(7) is true here, no indicator is shown. The callbacks skip hiding
        // as well, provided the check gives the same answer then.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.startRequest(taskId, false, null, requestPendingCreditObsRejectReasonSave);
    }

    /**
     * Built once per presenter and passed to every model this presenter creates, so all requests
     * report back through this same object.
     */
    public PendingCreditObsRejectReasonSaveModel.PendingCreditObsRejectReasonSaveListener listener =
            new PendingCreditObsRejectReasonSaveModel.PendingCreditObsRejectReasonSaveListener() {
                @Override
                public void onSuccess(Response<ResponsePendingCreditObsRejectReasonSave> response) {
                    if (!BaseModel.existPendingTasks(taskId)) {
                        getViewState().hideLoading();
                    }
                    // A null Response still reaches the view, as a null body. Retrofit's body() is
                    // also null for unsuccessful HTTP responses, so the view must accept null.
                    if (response != null) {
                        getViewState().onPendingCreditObsRejectReasonSaveReceived(response.body());
                    } else {
                        getViewState().onPendingCreditObsRejectReasonSaveReceived(null);
                    }
                }

                @Override
                public void onFailed(String errorMessage, ErrorObj error) {
                    // Hiding happens before the failure is forwarded, in the same order as
                    // onSuccess.
                    if (!BaseModel.existPendingTasks(taskId)) {
                        getViewState().hideLoading();
                    }
                    getViewState().onPendingCreditObsRejectReasonSaveFailed(errorMessage, error);
                }
            };
}
